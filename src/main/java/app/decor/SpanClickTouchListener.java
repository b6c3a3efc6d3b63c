package app.decor;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * Touches on a text view that shows links: a tap on a link runs the link, a tap elsewhere runs
 * the click listener, and a press held for the long-press time runs the long-click listener.
 */
public class SpanClickTouchListener implements View.OnTouchListener {
    private final View.OnClickListener clickListener;
    private final View.OnLongClickListener longClickListener;
    private long downTime;

    public SpanClickTouchListener(View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = event.getEventTime();
                return true;
            case MotionEvent.ACTION_UP:
                if (event.getEventTime() - downTime >= ViewConfiguration.getLongPressTimeout()) {
                    return longClickListener == null || longClickListener.onLongClick(view);
                }
                ClickableSpan span = findSpan(view, event);
                if (span != null) {
                    span.onClick(view);
                } else if (clickListener != null) {
                    clickListener.onClick(view);
                }
                return true;
            default:
                return true;
        }
    }

    /** The link under the touch point, if the view is a text view showing spanned text. */
    private static ClickableSpan findSpan(View view, MotionEvent event) {
        if (!(view instanceof TextView)) {
            return null;
        }
        TextView textView = (TextView) view;
        CharSequence text = textView.getText();
        Layout layout = textView.getLayout();
        if (!(text instanceof Spanned) || layout == null) {
            return null;
        }
        int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        int line = layout.getLineForVertical(y);
        if (y > layout.getLineBottom(line) || x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
