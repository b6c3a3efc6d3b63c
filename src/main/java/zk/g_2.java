package zk;

/**
 * dagger.internal.Factory under the name the DI files use; a factory is also an rl.c_2 provider.
 */
public interface g_2<T> extends dagger.internal.Factory<T>, rl.c_2<T> {
}
