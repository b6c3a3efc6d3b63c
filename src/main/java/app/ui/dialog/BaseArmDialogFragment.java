/*
 * Abstract base for MVPArms-style dialog fragments with an injected presenter: onCreate runs
 * component set-up, onActivityCreated calls initData, and onDestroy has the presenter release
 * resources and then drops it. onStart styles the window from the subclass's getGravity and
 * getWindowAnimations. show replaces any earlier instance found under the same class-name tag. A
 * BehaviorSubject of fragment events is returned by I0, and e0 returns a cache that is created
 * only on its first call.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.android.FragmentEvent;

import gf.g_2;

import com.jess.arms.utils.ArmsUtils;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import javax.inject.Inject;


import we.i_2;

public abstract class BaseArmDialogFragment<P extends hf.b_2> extends DialogFragment
        implements i_2, g_2 {

   /**
    * Uses the simple class name, so all instances of one subclass share a tag. show relies on this
    * to find an earlier instance.
    */
   public final String tag = getClass().getSimpleName();
   @Nullable
   @Inject
   public P mPresenter;
   public Context context;
   /**
    * Null until e0 first runs; after that the same cache is returned for the fragment's lifetime.
    */
   private ff.a_2<String, Object> dataCache;
   /**
    * A BehaviorSubject replays its latest event to each new subscriber, and every I0 call returns
    * this same instance.
    */
   private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

   /**
    * Removes a fragment found under the same tag and adds this one in a single transaction, then
    * executePendingTransactions applies it immediately rather than later. commitAllowingStateLoss
    * lets this run after the host has saved its state. Any exception is printed and swallowed, so
    * the dialog may then simply not appear.
    */
   public void show(FragmentManager fragmentManager) {
      try {
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         Fragment fragment = fragmentManager.findFragmentByTag(tag);
         if (fragment != null) {
            transaction.remove(fragment);
         }
         transaction.add(this, tag);
         transaction.commitAllowingStateLoss();
         fragmentManager.executePendingTransactions();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }


   /**
    * 用于管理页面的生命周期
    */
   @NonNull
   @Override
   public final Subject<FragmentEvent> I0() {
      return lifecycleSubject;
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // This keeps the keyboard visible when the window gets focus. onActivityCreated sets the
      // same mode again on the dialog that requireDialog returns.
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      //设置Window软键盘弹出模式
      dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
      return dialog;
   }


   @NonNull
   @Override
   public synchronized ff.a_2<String, Object> e0() {
      if (dataCache == null) {
         dataCache = ((xe.a_2) ArmsUtils.obtainAppComponentFromContext(getActivity())).c().a(ff.b_2.j);
      }
      return dataCache;
   }

   /**
    * 创建 dialogFragment 时,得到或者创建出来的实例都会调用 activityCreated() 这个方法
    *
    * @param savedInstanceState
    */
   @Override
   public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // initData runs once the dialog exists and the host activity is created, so it can use both.
      requireDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
      initData(savedInstanceState);
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Held from attach until onDetach clears it, so it is null outside that span.
      this.context = context;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // MVPArms' fragment set-up step: the subclass builds its component and injects mPresenter.
      setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(requireContext()));
   }

   @Nullable
   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                            @Nullable Bundle savedInstanceState) {
      // The base class adds no view of its own; the content is whatever a1 returns for these
      // arguments.
      return a1(inflater, container, savedInstanceState);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();

      // The field is @Nullable, so injection may leave it null. It is cleared afterwards so the
      // destroyed fragment no longer holds the presenter.
      if (mPresenter != null) {
         mPresenter.onDestroy();//释放资源
      }
      this.mPresenter = null;
   }

   @Override
   public void onDetach() {
      super.onDetach();
      this.context = null;
   }

   @Override
   public void onDismiss(@NonNull DialogInterface dialog) {
      try {
         // Hides the keyboard for the dialog's window before normal dismissal. If requireDialog
         // throws because there is no dialog, the catch prints the exception and dismissal still
         // goes ahead.
         View view = requireDialog().getWindow().getDecorView().getRootView();
         InputMethodManager imm = (InputMethodManager)requireDialog().getContext()
                 .getSystemService(Context.INPUT_METHOD_SERVICE);
         imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      } catch (Exception e) {
         e.printStackTrace();
      }
      super.onDismiss(dialog);
   }

   @Override
   public void onStart() {
      super.onStart();
      Window window = requireDialog().getWindow();
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      // Falls back to CENTER when the subclass returns null; for example, a subclass returning
      // Gravity.BOTTOM gets a dialog anchored to the bottom.
      if (getGravity() != null) {
         layoutParams.gravity = getGravity();
      } else {
         layoutParams.gravity = Gravity.CENTER;
      }
      // When this is null the attribute is left alone, so the window keeps its default animations.
      if (getWindowAnimations() != null) {
         layoutParams.windowAnimations = getWindowAnimations();//添加动画
      }


      layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; // 以便Dialog 宽度充满整个屏幕
      window.setAttributes(layoutParams);
      // Fully transparent background, so only the content view draws and there is no default
      // dialog frame colour.
      window.setBackgroundDrawable(new ColorDrawable(0x00000000));
   }

   @Override
   public boolean F() {
      return true;
   }

   @Override
   public void dismiss() {
      // super.dismiss() runs only while the fragment is added; otherwise the call does nothing.
      if (isAdded()) {
         super.dismiss();
      }
   }

   /**
    * Dialog的位置
    *
    * @return Gravity.CENTER, Gravity.BOTTOM etc.
    */
   @Nullable
   public abstract Integer getGravity();

   /**
    * window的背景动画
    *
    * @return R.style.DialogAnimation etc.
    */
   @Nullable
   public abstract Integer getWindowAnimations();
}
