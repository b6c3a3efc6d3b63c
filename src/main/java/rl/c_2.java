package rl;

/** The javax.inject.Provider under the name the DI files use. */
public interface c_2<T> extends javax.inject.Provider<T> {
}
