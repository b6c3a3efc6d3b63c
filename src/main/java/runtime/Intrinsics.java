/*
 * Kotlin's null checks for Java callers: each method passes its value and name unchanged to the
 * Kotlin runtime check, which throws when the value is null.
 */
package runtime;

/** kotlin.jvm.internal.Intrinsics under the name the code uses. */
public final class Intrinsics {
  private Intrinsics() {}

  public static void checkParameterIsNotNull(Object value, String paramName) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, paramName);
  }

  public static void checkExpressionValueIsNotNull(Object value, String expression) {
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
  }
}
