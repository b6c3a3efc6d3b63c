package inject;

/** The javax.inject.Provider under the name the DI files use. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
