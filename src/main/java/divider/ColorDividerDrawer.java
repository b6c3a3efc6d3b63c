package divider;

import android.graphics.drawable.ColorDrawable;

/**
 * A DividerDrawer that paints the strips in one colour.
 */
public class ColorDividerDrawer extends DividerDrawer {

    public ColorDividerDrawer(int color, int width, int height) {
        super(new ColorDrawable(color), width, height);
    }

}
