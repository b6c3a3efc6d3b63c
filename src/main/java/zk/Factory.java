package zk;

/** dagger.internal.Factory under the name the DI files use; a factory is also an rl.Provider. */
public interface Factory<T> extends dagger.internal.Factory<T>, rl.Provider<T> {
}
