/*
 * Forwards each of four null-check and error-throwing helpers to kotlin.jvm.internal.Intrinsics
 * with the same arguments. The class has no state, and its private constructor keeps it from being
 * instantiated.
 */
package app.lang.internal;

/** kotlin.jvm.internal.Intrinsics under the name the code uses. */
public final class Intrinsics {
  private Intrinsics() {}

  public static void checkNotNullExpressionValue(Object value, String expression) {
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void checkNotNullParameter(Object value, String paramName) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
  }

  public static void throwNpe() {
    // Delegates entirely, so whatever exception the Kotlin helper throws reaches the caller
    // unchanged.
    kotlin.jvm.internal.Intrinsics.throwNpe();
  }

  public static void throwUninitializedPropertyAccessException(String propertyName) {
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }
}
