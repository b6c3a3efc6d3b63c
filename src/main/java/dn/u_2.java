package dn;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the name the code uses: L1 = replace$default. */
public final class u_2 {
  private u_2() {}

  public static String L1(
      String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
    if ((mask & 4) != 0) {
      ignoreCase = false;
    }
    return StringsKt.replace(text, oldValue, newValue, ignoreCase);
  }
}
