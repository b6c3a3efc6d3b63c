package app.circle.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ui.dialog.CentreDialogFragment;
import app.util.ToastUtils2;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.ui.activity.common.WebActivity;
import com.renvenia.yiping.mvp.ui.widget.roundview.RoundTextView;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
        bv = {1, 0, 3},
        d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\0 \u00112\u00020\u0001:\u0001\u0012B\u0007\u00a2\u0006\u0004\b\u000f\u0010\u0010J-\u0010\t\u001a\u0004\u0018\u00010\b2\u0006\u0010\u0003\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u00042\b\u0010\u0007\u001a\u0004\u0018\u00010\u0006H\u0016\u00a2\u0006\u0004\b\t\u0010\nJ!\u0010\r\u001a\u00020\f2\u0006\u0010\u000b\u001a\u00020\b2\b\u0010\u0007\u001a\u0004\u0018\u00010\u0006H\u0016\u00a2\u0006\u0004\b\r\u0010\u000e\u00a8\u0006\u0013",
        d2 = {"Lni/q;", "Loi/e;", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;", "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "view", "Lwl/j1;", "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "<init>", "()V", "w", "a", "sp_vote_yybRelease"},
        k = 1,
        mv = {1, 4, 0}
)
public final class CircleUnfreezeInfoDialogFragment extends CentreDialogFragment {
  public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
  private HashMap viewCache;

  @Override @Nullable
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.dlg_circle_unfreeze_info, container, false);
  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ((TextView)this.findCachedView(R.id.tv_kown)).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        dismiss();
      }
    });
    ((RoundTextView)this.findCachedView(R.id.tv_see_unfreeze)).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
          WebActivity.WebLauncher launcher = WebActivity.launcher;
          String title = ToastUtils2.getString(activity, R.string.frg_my_func_8);
          launcher.launch(activity, title, "https://mobile.example/inform/help?mode=1#circle-frozen");
        }

        dismiss();
      }
    });
  }

  public void clearViewCache() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    Object view = this.viewCache.get(id);
    View root;
    if ((View)view == null) {
      root = this.getView();
      if (root != null) {
        view = root.findViewById(id);
        this.viewCache.put(id, view);
      } else {
        view = null;
      }
    }

    return (View)view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  public CircleUnfreezeInfoDialogFragment() {
    super();
  }

  @JvmStatic
  @NotNull
  public static CircleUnfreezeInfoDialogFragment newInstance() {
    return CircleUnfreezeInfoDialogFragment.Companion.newInstance();
  }

  @Metadata(
          bv = {1, 0, 3},
          d1 = "\0\u000e\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007",
          d2 = {"ni/q$a", "", "Lni/q;", "a", "()Lni/q;", "<init>", "()V", "sp_vote_yybRelease"},
          k = 1,
          mv = {1, 4, 0}
  )
  public static final class Companion {
    private Companion() {
    }

    @JvmStatic
    @NotNull
    public final CircleUnfreezeInfoDialogFragment newInstance() {
      return new CircleUnfreezeInfoDialogFragment();
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
