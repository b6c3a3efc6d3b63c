package comment;

import common.NumberInputFilter;

/** NumberInputFilter under the name the top-up screen uses: setRange = limit. */
public class DecimalInputFilter extends NumberInputFilter {
    public DecimalInputFilter(int mode) {
        super(mode);
    }

    public DecimalInputFilter setRange(int min, double max, int decimals) {
        limit(min, max, decimals);
        return this;
    }
}
