package common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps an amount field to a number between a minimum and a maximum with at most a given number
 * of decimals. Mode 0 takes whole numbers only; any other mode also takes a decimal point.
 */
public class NumberInputFilter implements InputFilter {
    private final int mode;
    private int min = 0;
    private double max = Double.MAX_VALUE;
    private int decimals = 2;

    public NumberInputFilter(int mode) {
        this.mode = mode;
    }

    public NumberInputFilter limit(int min, double max, int decimals) {
        this.min = min;
        this.max = max;
        this.decimals = decimals;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        int point = result.indexOf('.');
        if (point >= 0) {
            if (mode == 0 || result.indexOf('.', point + 1) >= 0 || result.length() - point - 1 > decimals) {
                return "";
            }
        }
        if (result.equals(".")) {
            return "";
        }
        try {
            double value = Double.parseDouble(result);
            if (value < Math.min(min, 0) || value > max) {
                return "";
            }
        } catch (NumberFormatException e) {
            return "";
        }
        return null;
    }
}
