package internal;

/**
 * dagger.internal.Factory under the name the DI files use; a factory is also an inject.Provider.
 */
public interface Factory<T> extends dagger.internal.Factory<T>, inject.Provider<T> {
}
