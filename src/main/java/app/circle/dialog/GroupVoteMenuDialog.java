package app.circle.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.dialog.BottomDialogFragment;

import com.renvenia.vote.R;

import java.util.HashMap;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 群投票选项菜单
 */
@Metadata(
        bv = {1, 0, 3},
        d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\u0018\u00002\u00020\u0001:\u0001\u0015B\u0007\u00a2\u0006\u0004\b\u0013\u0010\u0014J-\u0010\t\u001a\u0004\u0018\u00010\b2\u0006\u0010\u0003\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u00042\b\u0010\u0007\u001a\u0004\u0018\u00010\u0006H\u0016\u00a2\u0006\u0004\b\t\u0010\nJ\u0015\u0010\u000e\u001a\u00020\r2\u0006\u0010\f\u001a\u00020\u000b\u00a2\u0006\u0004\b\u000e\u0010\u000fR\u0018\u0010\u0012\u001a\u0004\u0018\u00010\u000b8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\u0011\u00a8\u0006\u0016",
        d2 = {"Lni/h0;", "Loi/d;", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;", "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "Lni/h0$a;", "operation", "Lwl/j1;", "d3", "(Lni/h0$a;)V", "y", "Lni/h0$a;", "mOperation", "<init>", "()V", "a", "sp_vote_yybRelease"},
        k = 1,
        mv = {1, 4, 0}
)
public final class GroupVoteMenuDialog extends BottomDialogFragment {
  private HashMap viewCache;
  private MenuOperation operation;

  public GroupVoteMenuDialog() {
  }

  public final void setOperation(@NotNull MenuOperation operation) {
    this.operation = operation;
  }

  @Override @Nullable
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dlg_group_vote_menu, container, false);
    TextView tv_change_pwd = view.findViewById(R.id.tv_change_pwd);
    tv_change_pwd.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        MenuOperation operation = GroupVoteMenuDialog.this.operation;
        if (operation != null) {
          operation.changePassword();
        }

        GroupVoteMenuDialog.this.dismiss();
      }
    });
    TextView tv_modify = view.findViewById(R.id.tv_modify);
    tv_modify.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        MenuOperation operation = GroupVoteMenuDialog.this.operation;
        if (operation != null) {
          operation.modify();
        }

        GroupVoteMenuDialog.this.dismiss();
      }
    });
    TextView tv_delete = view.findViewById(R.id.tv_delete);
    tv_delete.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        MenuOperation operation = GroupVoteMenuDialog.this.operation;
        if (operation != null) {
          operation.delete();
        }

        GroupVoteMenuDialog.this.dismiss();
      }
    });
    TextView tv_cancel = view.findViewById(R.id.tv_cancel);
    tv_cancel.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        GroupVoteMenuDialog.this.dismiss();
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
          d1 = "\0\u000e\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0005\bf\u0018\u00002\u00020\u0001J\u000f\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0005\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0006\u0010\u0004\u00a8\u0006\u0007",
          d2 = {"ni/h0$a", "", "Lwl/j1;", "c", "()V", "b", "a", "sp_vote_yybRelease"},
          k = 1,
          mv = {1, 4, 0}
  )
  public interface MenuOperation {
    void changePassword();

    void modify();

    void delete();
  }
}
