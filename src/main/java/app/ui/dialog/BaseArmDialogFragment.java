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

import c.NonNull;
import c.Nullable;

import com.trello.rxlifecycle2.android.FragmentEvent;

import gf.g_2;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import l1.DialogFragment;
import l1.FragmentManager;
import l1.FragmentTransaction;

import rl.Inject;

import we.i_2;

/**
 * Base for dialogs whose presenter may be injected into the nullable mPresenter field. It also
 * exposes a lifecycle subject and a lazily built cache.
 */
public abstract class BaseArmDialogFragment<P extends hf.b_2> extends DialogFragment
        implements i_2, g_2 {

   /**
    * Uses the simple class name, so all instances of one subclass share a tag. G2 relies on this
    * to find an earlier instance.
    */
   public final String tag = getClass().getSimpleName();
   @Nullable
   @Inject
   public P mPresenter;
   public Context context;
   private ff.a_2<String, Object> dataCache;
   /**
    * As a BehaviorSubject, it gives each new subscriber the latest event before later ones.
    */
   private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

   /**
    * Any exception while showing is printed and swallowed, so the caller cannot tell whether the
    * dialog appeared.
    */
   public void G2(FragmentManager fragmentManager) {
      try {
         FragmentTransaction transaction = fragmentManager.b();
         Fragment fragment = fragmentManager.g(tag);
         if (fragment != null) {
            transaction.x(fragment);
         }
         transaction.i(this, tag);
         transaction.p();
         fragmentManager.e();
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
   public Dialog a2(Bundle savedInstanceState) {
      Dialog dialog = super.a2(savedInstanceState);
      //设置Window软键盘弹出模式
      dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
      return dialog;
   }


   @NonNull
   @Override
   public synchronized ff.a_2<String, Object> e0() {
      if (dataCache == null) {
         // getActivity() is passed in, so the first call should come while the fragment is
         // attached.
         dataCache = if_.a_2.y(getActivity()).c().a(ff.b_2.j);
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
      I1().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // context is non-null only between onAttach and onDetach. Code running outside that window
      // sees null.
      this.context = context;
   }

   @Nullable
   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                            @Nullable Bundle savedInstanceState) {
      return a1(inflater, container, savedInstanceState);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();

      // mPresenter is @Nullable, so injection may not have set it. Nulling it afterwards stops a
      // second onDestroy from calling it again.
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
      // Keyboard hiding runs before super.onDismiss. Any failure is swallowed so dismissal always
      // continues.
      try {
         View view = I1().getWindow().getDecorView().getRootView();
         InputMethodManager imm = (InputMethodManager)I1().getContext()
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
      Window window = I1().getWindow();
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      // A null gravity falls back to centre. For example, returning Gravity.BOTTOM pins the dialog
      // to the bottom edge.
      if (getGravity() != null) {
         layoutParams.gravity = getGravity();
      } else {
         layoutParams.gravity = Gravity.CENTER;
      }
      // A null value leaves the window's existing animation in place.
      if (getWindowAnimations() != null) {
         layoutParams.windowAnimations = getWindowAnimations();//添加动画
      }


      layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; // 以便Dialog 宽度充满整个屏幕
      window.setAttributes(layoutParams);
      // An ARGB value of 0 is fully transparent, so only the dialog's own layout is drawn across
      // the full width.
      window.setBackgroundDrawable(new ColorDrawable(0x00000000));
   }

   @Override
   public boolean F() {
      return true;
   }

   @Override
   public void x1() {
      // super.x1() runs only while the fragment is added; otherwise the call does nothing.
      if (isAdded()) {
         super.x1();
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
