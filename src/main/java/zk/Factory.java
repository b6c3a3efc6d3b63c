package zk;

import javax.inject.Provider;

/** dagger.internal.Factory under the name the DI files use; a factory is also a javax.inject Provider. */
public interface Factory<T> extends dagger.internal.Factory<T>, Provider<T> {
}
