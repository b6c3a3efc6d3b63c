package am;

import kotlin.comparisons.ComparisonsKt;

/** kotlin.comparisons.ComparisonsKt under the name the code uses: g = compareValues. */
public final class b_2 {
  private b_2() {}

  public static <T extends Comparable<?>> int g(T a, T b) {
    return ComparisonsKt.compareValues(a, b);
  }
}
