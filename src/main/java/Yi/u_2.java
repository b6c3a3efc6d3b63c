package Yi;

/** kotlin.jvm.internal.DefaultConstructorMarker under the name the code uses. */
public final class u_2 {
  private u_2() {}
}
