/*
 * Formats an amount with exactly two decimals in the US locale, so the separator is always a dot:
 * 3.456 gives "3.46" and 5 gives "5.00".
 */
package helpers;

import java.util.Locale;

/** Formats money amounts for display: two decimals. */
public final class EditTextHelper {
    public static final Companion Companion = new Companion();

    private EditTextHelper() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final String formatAmount(double amount) {
            return String.format(Locale.US, "%.2f", amount);
        }
    }
}
