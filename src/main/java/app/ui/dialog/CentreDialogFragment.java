/*
 * Centred, full-width dialog fragment with a transparent background that can be shown again even
 * after DialogFragment has recorded it as dismissed. forceShow sets DialogFragment's private
 * mDismissed and mShownByMe fields by reflection, then replaces any fragment under its fixed tag
 * and runs the transaction immediately. The keyboard is hidden on dismissal.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class CentreDialogFragment extends DialogFragment {
   private static final String TAG = "CentreDialogFragment";

   public CentreDialogFragment() {
   }

   public void show(FragmentManager fragmentManager, boolean cancelable) {
      // cancelable is set before the transaction is built.
      setCancelable(cancelable);
      forceShow(fragmentManager);
   }

   @Override
   public void onDismiss(@NonNull DialogInterface dialog) {
      try {
         View view = this.requireDialog().getWindow().getDecorView().getRootView();
         InputMethodManager imm = (InputMethodManager)this.requireDialog().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
         imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      } catch (Exception e) {
         e.printStackTrace();
      }
      super.onDismiss(dialog);
   }

   @Override
   public void onStart() {
      super.onStart();
      // Gravity is always CENTER here; no subclass hook changes it.
      Window window = this.requireDialog().getWindow();
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      layoutParams.gravity = Gravity.CENTER;
      layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
      window.setAttributes(layoutParams);
      window.setBackgroundDrawable(new ColorDrawable(0));
   }

   public void dismissDialog() {
      // dismiss() runs only while the fragment is added.
      if (isAdded()) {
         super.dismiss();
      }
   }

   // Resets the base class's private show/dismiss flags by reflection before adding the dialog
   public void forceShow(FragmentManager fragmentManager) {
      // A missing or inaccessible field is only printed, and showing continues with that flag as
      // it was.
      try {
         Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
         dismissedField.setAccessible(true);
         dismissedField.set(this, false);
      } catch (NoSuchFieldException e) {
         e.printStackTrace();
      } catch (IllegalAccessException e) {
         e.printStackTrace();
      }
      try {
         // The local variable is named dismissedField but holds mShownByMe, which is set to true
         // just as DialogFragment.show would set it.
         Field dismissedField = DialogFragment.class.getDeclaredField("mShownByMe");
         dismissedField.setAccessible(true);
         dismissedField.set(this, true);
      } catch (NoSuchFieldException e) {
         e.printStackTrace();
      } catch (IllegalAccessException e) {
         e.printStackTrace();
      }
      try {
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         Fragment fragment = fragmentManager.findFragmentByTag(TAG);
         if (fragment != null) {
            transaction.remove(fragment);
         }
         transaction.add(this, TAG);
         // commitAllowingStateLoss followed by executePendingTransactions adds the dialog right
         // away, even after the host has saved its state. Any failure is printed and swallowed.
         transaction.commitAllowingStateLoss();
         fragmentManager.executePendingTransactions();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

}
