/*
 * Dialog fragment pinned to the bottom of the screen at full width, with a bottom-to-top animation
 * and a transparent background. Callers may set a dim level, which onActivityCreated applies only
 * when it lies between 0 and 1, and a dismiss listener that is called after normal dismissal. show
 * and showWithTag first remove any fragment registered under the tag and then show this one.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;

import com.renvenia.vote.R;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class BottomDialogFragment extends DialogFragment {
   private static final String TAG = "BottomDialogFragment";
   /**
    * -1 means unset: the range check in onActivityCreated skips it, so the window keeps its
    * theme's dim.
    */
   private float dimAmount = -1.0F;
   private DialogInterface.OnDismissListener dismissListener;

   public BottomDialogFragment() {
   }

   public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
      this.dismissListener = listener;
   }

   /**
    * Uses the fixed TAG, so a second dialog shown this way replaces the first. The removal is
    * committed with commit() in its own transaction, separate from the one show(fragmentManager,
    * TAG) creates.
    */
   public void show(FragmentManager fragmentManager) {
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      Fragment fragment = fragmentManager.findFragmentByTag(TAG);
      if (fragment != null) {
         transaction.remove(fragment);
      }
      transaction.commit();
      // show runs after transaction.commit(), so the existing fragment is handled first.
      this.show(fragmentManager, TAG);
   }

   /**
    * Same steps as show, but with a caller-chosen tag, so several of these dialogs can exist at
    * once under distinct tags.
    */
   public void showWithTag(FragmentManager fragmentManager, String tag) {
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      Fragment fragment = fragmentManager.findFragmentByTag(tag);
      if (fragment != null) {
         transaction.remove(fragment);
      }

      transaction.commit();
      this.show(fragmentManager, tag);
   }

   @Override
   public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // Both ends are inclusive: 0.0 removes dimming and 1.0 dims fully, while 1.5 or the default
      // -1 leaves the attributes untouched.
      if (this.dimAmount >= 0.0F && this.dimAmount <= 1.0F) {
         Window window = this.requireDialog().getWindow();
         WindowManager.LayoutParams attributes = window.getAttributes();
         attributes.dimAmount = this.dimAmount;
         window.setAttributes(attributes);
      }

   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      try {
         View view = this.requireDialog().getWindow().getDecorView().getRootView();
         InputMethodManager imm = (InputMethodManager)this.requireDialog().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
         imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      } catch (Exception e) {
         e.printStackTrace();
      }
      super.onDismiss(dialog);
      // Runs after the base class's own dismiss handling, and only when a listener was set.
      if (this.dismissListener != null) {
         this.dismissListener.onDismiss(dialog);
      }

   }

   @Override
   public void onStart() {
      super.onStart();
      Window window = this.requireDialog().getWindow();
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      layoutParams.gravity = Gravity.BOTTOM;
      layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
      // A fixed style from R; unlike BaseArmDialogFragment, there is no subclass hook for gravity
      // or animation.
      layoutParams.windowAnimations = R.style.AnimDlgBottomToTop;
      window.setAttributes(layoutParams);
      window.setBackgroundDrawable(new ColorDrawable(0));
   }

   public void setDimAmount(float dimAmount) {
      this.dimAmount = dimAmount;
   }
}
