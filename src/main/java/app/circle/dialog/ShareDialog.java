package app.circle.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ui.dialog.BottomDialogFragment;

import com.renvenia.vote.R;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u000b\u0018\0 \u00152\u00020\u0001:\u0002\u0016\u0017B\u0007\u00a2\u0006\u0004\b\u0013\u0010\u0014J-\u0010\t\u001a\u0004\u0018\u00010\b2\u0006\u0010\u0003\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u00042\b\u0010\u0007\u001a\u0004\u0018\u00010\u0006H\u0016\u00a2\u0006\u0004\b\t\u0010\nJ\u0015\u0010\u000e\u001a\u00020\r2\u0006\u0010\f\u001a\u00020\u000b\u00a2\u0006\u0004\b\u000e\u0010\u000fR\u0018\u0010\u0012\u001a\u0004\u0018\u00010\u000b8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\u0011\u00a8\u0006\u0018"}, d2 = {"Lni/y0;", "Loi/d;", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;", "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "Lni/y0$b;", "operation", "Lwl/j1;", "d3", "(Lni/y0$b;)V", "z", "Lni/y0$b;", "mOperation", "<init>", "()V", "y", "a", "b", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
public class ShareDialog extends BottomDialogFragment {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private HashMap _$_findViewCache;
   private Callback mOperation;

   public static final Callback access$getMOperation$p(ShareDialog dialog) {
      return dialog.mOperation;
   }

   public static final void access$setMOperation$p(ShareDialog dialog, Callback operation) {
      dialog.mOperation = operation;
   }

   public void _$_clearFindViewByIdCache() {
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   // Looks a view up by id once and keeps it until the view is destroyed.
   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cached = (View)this._$_findViewCache.get(id);
      View view = cached;
      if (cached == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   public final void setOperation(@NotNull Callback operation) {
      this.mOperation = operation;
   }

   @Override
   @Nullable
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.dlg_share_platform, container);
      ((TextView)view.findViewById(R.id.tv_wx)).setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View v) {
            Callback callback = ShareDialog.access$getMOperation$p(ShareDialog.this);
            if (callback != null) {
               callback.shareToFirstPlatform();
            }

            ShareDialog.this.dismiss();
         }
      });
      ((TextView)view.findViewById(R.id.tv_wx_circle)).setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View v) {
            Callback callback = ShareDialog.access$getMOperation$p(ShareDialog.this);
            if (callback != null) {
               callback.shareToSecondPlatform();
            }

            ShareDialog.this.dismiss();
         }
      });
      ((TextView)view.findViewById(R.id.tv_qq)).setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View v) {
            Callback callback = ShareDialog.access$getMOperation$p(ShareDialog.this);
            if (callback != null) {
               callback.shareToThirdPlatform();
            }

            ShareDialog.this.dismiss();
         }
      });
      ((TextView)view.findViewById(R.id.tv_qzone)).setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View v) {
            Callback callback = ShareDialog.access$getMOperation$p(ShareDialog.this);
            if (callback != null) {
               callback.shareToQzone();
            }

            ShareDialog.this.dismiss();
         }
      });
      ((TextView)view.findViewById(R.id.tv_weibo)).setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View v) {
            Callback callback = ShareDialog.access$getMOperation$p(ShareDialog.this);
            if (callback != null) {
               callback.shareToFifthPlatform();
            }

            ShareDialog.this.dismiss();
         }
      });
      ((ImageButton)view.findViewById(R.id.share_btn_close)).setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View v) {
            ShareDialog.this.dismiss();
         }
      });
      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   // Receives the share target picked in the dialog.
   @Metadata(bv = {1, 0, 3}, d1 = {"\0\u000e\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0007\bf\u0018\u00002\u00020\u0001J\u000f\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0005\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0006\u0010\u0004J\u000f\u0010\u0007\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0007\u0010\u0004J\u000f\u0010\b\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\b\u0010\u0004\u00a8\u0006\t"}, d2 = {"ni/y0$b", "", "Lwl/j1;", "b", "()V", "c", "a", "e", "d", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
   public interface Callback {
      void shareToThirdPlatform();

      void shareToFirstPlatform();

      void shareToSecondPlatform();

      void shareToFifthPlatform();

      void shareToQzone();
   }

   @Metadata(bv = {1, 0, 3}, d1 = {"\0\u000e\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007"}, d2 = {"ni/y0$a", "", "Lni/y0;", "a", "()Lni/y0;", "<init>", "()V", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
   public static final class Companion {
      private Companion() {
      }

      @NotNull
      public final ShareDialog newInstance() {
         Bundle arguments = new Bundle();
         ShareDialog dialog = new ShareDialog();
         dialog.setArguments(arguments);
         return dialog;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
