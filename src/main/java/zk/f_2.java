package zk;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/** dagger.internal.DoubleCheck under the name the DI files use: b = provider. */
public final class f_2 {
  private f_2() {}

  public static <T> Provider<T> b(Provider<T> delegate) {
    Provider<T> scoped = DoubleCheck.provider(delegate);
    return scoped::get;
  }
}
