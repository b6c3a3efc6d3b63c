/*
 * Kotlin runtime null checks for Java callers. Each method passes its arguments unchanged to
 * kotlin.jvm.internal.Intrinsics.
 */
package sm;

/**
 * kotlin.jvm.internal.Intrinsics under the name the code uses, with the real member names and the
 * short ones (q = checkNotNullParameter, Q = throwUninitializedPropertyAccessException).
 */
public final class Intrinsics {
  private Intrinsics() {}

  /**
   * checkParameterIsNotNull and checkNotNullParameter both reach a runtime parameter check, so
   * callers written against either name compile.
   */
  public static void checkParameterIsNotNull(Object value, String paramName) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, paramName);
  }

  public static void checkExpressionValueIsNotNull(Object value, String expression) {
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
  }

  public static void checkNotNullExpressionValue(Object value, String expression) {
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void checkNotNullParameter(Object value, String paramName) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
  }

  /**
   * q makes the same call as checkNotNullParameter: a null value throws, and paramName is named in
   * the message.
   */
  public static void q(Object value, String paramName) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
  }

  /**
   * Q always throws, as the runtime method does, so code after a call to it does not run.
   */
  public static void Q(String propertyName) {
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }
}
