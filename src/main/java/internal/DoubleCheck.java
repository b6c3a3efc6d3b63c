package internal;

import javax.inject.Provider;

/** dagger.internal.DoubleCheck under the name the DI files use. */
public final class DoubleCheck {
  private DoubleCheck() {}

  public static <T> inject.Provider<T> provider(Provider<T> delegate) {
    Provider<T> scoped = dagger.internal.DoubleCheck.provider(delegate);
    return scoped::get;
  }
}
