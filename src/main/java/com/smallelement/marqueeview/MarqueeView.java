/*
 * Shows one line at a time from a copied list: startWithList builds a single-line TextView for
 * each item as a child of the ViewFlipper. It starts the flipper's timed advance only when there
 * are two or more items. Each flip slides the shown line up and out while the next slides in from
 * below, over ANIM_MS, once every INTERVAL_MS. Clicks report the item's position and value through
 * a listener field read at click time.
 */
package com.smallelement.marqueeview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of items one line at a time, rolling up to the next every few seconds. An item
 * shows as its text (a CharSequence) or its toString().
 */
public class MarqueeView<T> extends ViewFlipper {
    /**
     * Milliseconds between flips, passed to setFlipInterval.
     */
    private static final int INTERVAL_MS = 3000;
    private static final int ANIM_MS = 500;
    private final List<T> items = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
        // Y values are fractions of the view's own height: the incoming line starts one height
        // below (1) and ends at rest (0). The outgoing line goes from rest to one height above
        // (-1). Both last ANIM_MS, so the two lines move together.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_MS);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_MS);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item, TextView textView);
    }

    /** Shows items, starting with the first, and rolls through them when there is more than one. */
    public void startWithList(List<T> list) {
        // Stopping and clearing first lets this be called again with a new list without the old
        // children or the running timer carrying over.
        stopFlipping();
        removeAllViews();
        items.clear();
        if (list != null) {
            // The list's elements are copied into items, so adding to or removing from the
            // caller's list afterwards does not change this view.
            items.addAll(list);
        }
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final T item = items.get(i);
            final TextView textView = new TextView(getContext());
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(Color.parseColor("#353535"));
            // A CharSequence is kept as it is, so styled text survives; anything else goes through
            // String.valueOf, and a null item shows as null.
            textView.setText(item instanceof CharSequence ? (CharSequence) item : String.valueOf(item));
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, item, textView);
                    }
                }
            });
            addView(textView);
        }
        // A single item stays still, and an empty list leaves the view blank.
        if (items.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
