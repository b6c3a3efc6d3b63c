package zk;

import dagger.internal.Preconditions;

/**
 * dagger.internal.Preconditions under the name the DI files use: a = checkBuilderRequirement,
 * b = checkNotNull, c = checkNotNull with a message.
 */
public final class o_2 {
  private o_2() {}

  public static <T> void a(T requirement, Class<T> clazz) {
    Preconditions.checkBuilderRequirement(requirement, clazz);
  }

  public static <T> T b(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static <T> T c(T reference, String errorMessage) {
    return Preconditions.checkNotNull(reference, errorMessage);
  }
}
