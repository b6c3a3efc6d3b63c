package ve;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * The MVPArms BaseFragment under the name the code uses. Its steps go to the short names the
 * subclasses override: F0 = setupFragmentComponent, a1 = initView, i0 = initData, t0 = setData,
 * P0 = showMessage, t3 = showLoading, a3 = hideLoading, c2 = launchActivity, X2 = killMyself.
 */
public abstract class e_2<P extends IPresenter> extends BaseFragment<P> {
  public abstract void F0(xe.AppComponent appComponent);

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    F0((xe.AppComponent) appComponent);
  }

  public abstract View a1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return a1(inflater, container, savedInstanceState);
  }

  public abstract void i0(Bundle savedInstanceState);

  @Override
  public void initData(Bundle savedInstanceState) {
    i0(savedInstanceState);
  }

  public abstract void t0(Object data);

  @Override
  public void setData(Object data) {
    t0(data);
  }

  public abstract void P0(String message);

  @Override
  public void showMessage(String message) {
    P0(message);
  }

  @Override
  public void showLoading() {
    t3();
  }

  public void t3() {
    super.showLoading();
  }

  @Override
  public void hideLoading() {
    a3();
  }

  public void a3() {
    super.hideLoading();
  }

  @Override
  public void launchActivity(Intent intent) {
    c2(intent);
  }

  public void c2(Intent intent) {
    super.launchActivity(intent);
  }

  @Override
  public void killMyself() {
    X2();
  }

  public void X2() {
    super.killMyself();
  }
}
