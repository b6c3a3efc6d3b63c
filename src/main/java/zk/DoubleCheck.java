package zk;

import javax.inject.Provider;

/** dagger.internal.DoubleCheck under the name the DI files use: b = provider. */
public final class DoubleCheck {
  private DoubleCheck() {}

  public static <T> Provider<T> provider(Provider<T> delegate) {
    Provider<T> scoped = dagger.internal.DoubleCheck.provider(delegate);
    return scoped::get;
  }

  public static <T> Provider<T> b(Provider<T> delegate) {
    return provider(delegate);
  }
}
