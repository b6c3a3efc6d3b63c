package internal;

/**
 * kotlin.jvm.internal.DefaultConstructorMarker under the name the code uses: the type of the
 * extra parameter of synthetic constructors; never instantiated, always passed as null.
 */
public final class DefaultConstructorMarker {
  private DefaultConstructorMarker() {}
}
