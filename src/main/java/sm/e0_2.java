package sm;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.jvm.internal.Intrinsics under the name the code uses: q = checkNotNullParameter,
 * h = checkNotNullExpressionValue, Q = throwUninitializedPropertyAccessException.
 */
public final class e0_2 {
  private e0_2() {}

  public static void q(Object value, String paramName) {
    Intrinsics.checkNotNullParameter(value, paramName);
  }

  public static void h(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void Q(String propertyName) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }
}
