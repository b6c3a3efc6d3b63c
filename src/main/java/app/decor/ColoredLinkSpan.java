package app.decor;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import org.jetbrains.annotations.NotNull;

/** A clickable span drawn in the link colour, without an underline. */
public abstract class ColoredLinkSpan extends ClickableSpan {

    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
