package app.circle.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ui.dialog.BottomDialogFragment;

import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.ui.activity.information.DiscoverPostActivity;
import com.renvenia.yiping.mvp.ui.activity.information.survey.SurveyPostActivity;
import com.renvenia.yiping.mvp.ui.activity.information.vote.PostVoteActivity;

import java.util.HashMap;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u000e\u0010\u0004J\u000f\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004J-\u0010\f\u001a\u0004\u0018\u00010\u000b2\u0006\u0010\u0006\u001a\u00020\u00052\b\u0010\b\u001a\u0004\u0018\u00010\u00072\b\u0010\n\u001a\u0004\u0018\u00010\tH\u0016\u00a2\u0006\u0004\b\f\u0010\r\u00a8\u0006\u000f"}, d2 = {"Lni/v0;", "Loi/d;", "Lwl/j1;", "onStart", "()V", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;", "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "<init>", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
public final class PostTypeDialog extends BottomDialogFragment {
   private HashMap _$_findViewCache;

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

   @Override
   @Nullable
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.dlg_post, container, false);
      ((TextView)view.findViewById(R.id.tv_post_vote)).setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View v) {
            FragmentActivity activity = PostTypeDialog.this.getActivity();
            if (activity != null) {
               PostVoteActivity.Companion companion = PostVoteActivity.launcher;
               companion.start(activity, PostVoteActivity.Companion.Tab.Public, "", "1", "", Constant.Dict.PostSource.Plain);
            }

            PostTypeDialog.this.dismiss();
         }
      });
      ((TextView)view.findViewById(R.id.tv_discover)).setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View v) {
            FragmentActivity activity = PostTypeDialog.this.getActivity();
            if (activity != null) {
               DiscoverPostActivity.Launcher launcher = DiscoverPostActivity.launcher;
               launcher.start(activity, null, "1", "", Constant.Dict.PostSource.Plain);
            }

            PostTypeDialog.this.dismiss();
         }
      });
      ((TextView)view.findViewById(R.id.tv_post_survey)).setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View v) {
            FragmentActivity activity = PostTypeDialog.this.getActivity();
            if (activity != null) {
               SurveyPostActivity.Launcher launcher = SurveyPostActivity.launcher;
               launcher.start(activity, null, "1", "", Constant.Dict.PostSource.Plain);
            }

            PostTypeDialog.this.dismiss();
         }
      });
      view.findViewById(R.id.bottom).setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View v) {
            PostTypeDialog.this.dismiss();
         }
      });
      return view;
   }

   @Override
   public void onStart() {
      super.onStart();
      Dialog dialog = this.requireDialog();
      Window window = dialog.getWindow();
      WindowManager.LayoutParams attributes = window.getAttributes();
      attributes.windowAnimations = 0;
      window.setAttributes(attributes);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }
}
