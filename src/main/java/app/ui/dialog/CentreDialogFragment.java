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

import c.NonNull;

import java.lang.reflect.Field;

import l1.DialogFragment;
import l1.FragmentManager;
import l1.FragmentTransaction;

public class CentreDialogFragment extends DialogFragment {
   private static final String TAG = "CentreDialogFragment";

   public CentreDialogFragment() {
   }

   public void show(FragmentManager fragmentManager, boolean cancelable) {
      // cancelable goes to d2 before the transaction is built.
      d2(cancelable);
      forceShow(fragmentManager);
   }

   @Override
   public void onDismiss(@NonNull DialogInterface dialog) {
      try {
         View view = this.I1().getWindow().getDecorView().getRootView();
         InputMethodManager imm = (InputMethodManager)this.I1().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
         imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      } catch (Exception e) {
         e.printStackTrace();
      }
      super.onDismiss(dialog);
   }

   @Override
   public void onStart() {
      super.onStart();
      // Centre gravity, full width and a transparent background are reapplied on every start.
      Window window = this.I1().getWindow();
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      layoutParams.gravity = Gravity.CENTER;
      layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
      window.setAttributes(layoutParams);
      window.setBackgroundDrawable(new ColorDrawable(0));
   }

   @Override
   public void x1() {
      // super.x1() runs only while the fragment is added.
      if (isAdded()) {
         super.x1();
      }
   }

   // Resets the base class's private show/dismiss flags by reflection before adding the dialog
   public void forceShow(FragmentManager fragmentManager) {
      try {
         // The fields are looked up by name on DialogFragment. If a name is missing, the exception
         // is printed and the later steps still run.
         Field dismissedField = DialogFragment.class.getDeclaredField("t");
         dismissedField.setAccessible(true);
         dismissedField.set(this, false);
      } catch (NoSuchFieldException e) {
         e.printStackTrace();
      } catch (IllegalAccessException e) {
         e.printStackTrace();
      }
      try {
         Field dismissedField = DialogFragment.class.getDeclaredField("u");
         dismissedField.setAccessible(true);
         dismissedField.set(this, true);
      } catch (NoSuchFieldException e) {
         e.printStackTrace();
      } catch (IllegalAccessException e) {
         e.printStackTrace();
      }
      try {
         FragmentTransaction transaction = fragmentManager.b();
         // The fixed TAG means an existing fragment under that tag is found even if it is another
         // instance.
         Fragment fragment = fragmentManager.g(TAG);
         if (fragment != null) {
            transaction.x(fragment);
         }
         transaction.i(this, TAG);
         transaction.q();
         fragmentManager.e();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

}
