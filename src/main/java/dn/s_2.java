package dn;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the name the code uses: o0 = toDoubleOrNull. */
public final class s_2 {
  private s_2() {}

  public static Double o0(String text) {
    return StringsKt.toDoubleOrNull(text);
  }
}
