/*
 * Lets a fragment meet MVPArms' IFragment through short-named methods. Each default IFragment
 * method (provideCache, useEventBus, initView) only returns the result of its short counterpart
 * (e0, F or a1), with the same arguments. An implementing class supplies just e0, F and a1.
 */
package we;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.cache.Cache;

/**
 * The MVPArms IFragment under the name the code uses: e0 = provideCache, F = useEventBus,
 * a1 = initView.
 */
public interface i_2 extends IFragment {
  ff.a_2<String, Object> e0();

  @Override
  default Cache<String, Object> provideCache() {
    return e0();
  }

  boolean F();

  @Override
  default boolean useEventBus() {
    return F();
  }

  View a1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

  @Override
  default View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return a1(inflater, container, savedInstanceState);
  }
}
