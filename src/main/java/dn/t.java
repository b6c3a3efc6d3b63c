package dn;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the name the code uses: G0 = toLongOrNull. */
public final class t {
  private t() {}

  public static Long G0(String text) {
    return StringsKt.toLongOrNull(text);
  }
}
