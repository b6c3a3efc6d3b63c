package yk;

/** dagger.MembersInjector under the name the DI files use: a = injectMembers. */
public interface g_2<T> extends dagger.MembersInjector<T> {
  void a(T instance);

  @Override
  default void injectMembers(T instance) {
    a(instance);
  }
}
