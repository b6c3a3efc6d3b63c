package internal;

/**
 * kotlin.jvm.internal.Intrinsics under the name the code uses, with the real member names and the
 * short ones (q = checkNotNullParameter, h = checkNotNullExpressionValue,
 * Q = throwUninitializedPropertyAccessException).
 */
public final class Intrinsics {
  private Intrinsics() {}

  public static boolean areEqual(Object first, Object second) {
    return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
  }

  public static void q(Object value, String paramName) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
  }

  public static void h(Object value, String expression) {
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void Q(String propertyName) {
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }
}
