package zk;

/**
 * dagger.internal.Preconditions under the name the DI files use, with both the real member names
 * and the short ones (a = checkBuilderRequirement, b = checkNotNull, c = checkNotNull with a
 * message).
 */
public final class Preconditions {
  private Preconditions() {}

  public static <T> T checkNotNull(T reference) {
    return dagger.internal.Preconditions.checkNotNull(reference);
  }

  public static <T> T checkNotNull(T reference, String errorMessage) {
    return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
  }

  public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
    dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
  }

  public static <T> void a(T requirement, Class<T> clazz) {
    checkBuilderRequirement(requirement, clazz);
  }

  public static <T> T b(T reference) {
    return checkNotNull(reference);
  }

  public static <T> T c(T reference, String errorMessage) {
    return checkNotNull(reference, errorMessage);
  }
}
