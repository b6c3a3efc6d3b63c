package sm;

/**
 * kotlin.jvm.internal.DefaultConstructorMarker under the name the code uses: the type of the
 * extra parameter of synthetic constructors; never instantiated, always passed as null.
 */
public final class u_2 {
  private u_2() {}
}
