package Yi;

/** kotlin.jvm.internal.Intrinsics under the name the code uses (f = checkNotNullParameter). */
public final class E_2 {
  private E_2() {}

  public static void f(Object value, String paramName) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
  }
}
