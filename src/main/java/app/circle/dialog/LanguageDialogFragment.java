package app.circle.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.dialog.BottomDialogFragment;

import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;

import java.util.HashMap;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 语言设置
 */
@Metadata(
        bv = {1, 0, 3},
        d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001:\u0001\u0012B\u000f\u0012\u0006\u0010\u000f\u001a\u00020\u000b\u00a2\u0006\u0004\b\u0010\u0010\u0011J-\u0010\t\u001a\u0004\u0018\u00010\b2\u0006\u0010\u0003\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u00042\b\u0010\u0007\u001a\u0004\u0018\u00010\u0006H\u0016\u00a2\u0006\u0004\b\t\u0010\nR\u0016\u0010\u000e\u001a\u00020\u000b8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\f\u0010\r\u00a8\u0006\u0013",
        d2 = {"Lni/k0;", "Loi/d;", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;", "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "Lni/k0$a;", "y", "Lni/k0$a;", "mListener", "listener", "<init>", "(Lni/k0$a;)V", "a", "sp_vote_yybRelease"},
        k = 1,
        mv = {1, 4, 0}
)
public final class LanguageDialogFragment extends BottomDialogFragment {
  private HashMap viewCache;
  private LanguageListener mListener;

  public LanguageDialogFragment() {
    super();
  }

  public LanguageDialogFragment(@NotNull LanguageListener listener) {
    super();
    this.mListener = listener;
  }

  @Override @Nullable
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dlg_language_alter, container, false);
    TextView tv_chinese = view.findViewById(R.id.tv_chinese);
    tv_chinese.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        LanguageListener listener = LanguageDialogFragment.this.mListener;
        Constant.Dict.Language language = Constant.Dict.Language.zh_CN;
        if (listener != null) {
          listener.onLanguageSelected(language);
        }
        LanguageDialogFragment.this.dismiss();
      }
    });
    TextView tv_english = view.findViewById(R.id.tv_english);
    tv_english.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        LanguageListener listener = LanguageDialogFragment.this.mListener;
        Constant.Dict.Language language = Constant.Dict.Language.en_US;
        if (listener != null) {
          listener.onLanguageSelected(language);
        }
        LanguageDialogFragment.this.dismiss();
      }
    });
    TextView tv_cancel = view.findViewById(R.id.tv_cancel);
    tv_cancel.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        LanguageDialogFragment.this.dismiss();
      }
    });
    return view;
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

  @Metadata(
          bv = {1, 0, 3},
          d1 = "\0\u0014\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007",
          d2 = {"ni/k0$a", "", "Lcom/renvenia/yiping/Constant$Dict$Language;", "lang", "Lwl/j1;", "a", "(Lcom/renvenia/yiping/Constant$Dict$Language;)V", "sp_vote_yybRelease"},
          k = 1,
          mv = {1, 4, 0}
  )
  public interface LanguageListener {
    void onLanguageSelected(@NotNull Constant.Dict.Language lang);
  }
}
