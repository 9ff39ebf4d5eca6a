/*
 * Sends taps in a TextView to the ClickableSpan under the finger. On DOWN or UP it turns the touch
 * point into a character offset and looks for spans there. A span that is hit is selected on DOWN,
 * clicked on UP, and the event is consumed. A miss clears the selection and returns false, so the
 * parent view can handle the touch.
 */
package org.melvotro.geekTime.fuction.live.util;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link handling for chat rows: a tap on a ClickableSpan clicks it; any other touch is left to
 * the row, so the list still scrolls and the row still gets its own clicks.
 */
public class LocalLinkMovementMethod extends LinkMovementMethod {
    /**
     * Created on the first getInstance call and shared by every caller after that.
     */
    private static LocalLinkMovementMethod sInstance;

    public static LocalLinkMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new LocalLinkMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Subtracting the padding and adding the scroll turns view coordinates into layout
            // coordinates.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            // When several spans overlap at the offset, only the first one is used.
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget);
                } else {
                    Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
                }
                return true;
            }
            // Touch still scrolls the text, but returning false lets the parent take the event.
            Selection.removeSelection(buffer);
            Touch.onTouchEvent(widget, buffer, event);
            return false;
        }
        // Other actions, such as MOVE, go only to Touch, and its result is returned.
        return Touch.onTouchEvent(widget, buffer, event);
    }
}
