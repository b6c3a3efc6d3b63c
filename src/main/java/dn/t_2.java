package dn;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the name the code uses: E0 = toIntOrNull. */
public final class t_2 {
  private t_2() {}

  public static Integer E0(String text) {
    return StringsKt.toIntOrNull(text);
  }
}
