package injector;

/** dagger.MembersInjector under the name the DI files use. */
public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}
