/*
 * Draws a rounded badge, holding a count or a plain dot, at a gravity corner of a view that covers
 * its target. bindTarget first detaches the badge from any old parent. It then either joins an
 * existing BadgeContainer around the target, or puts a new one in the target's slot with the
 * target's layout params and adds the target and then the badge, so the badge is drawn on top.
 * Each setter stores its value, turning dp or sp into pixels when asked, and calls invalidate.
 * onDraw works out the size and place of the badge from those values on every draw.
 */
package com.smallelement.badageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The Badge view. bindTarget puts the target and this view together in a frame that takes the
 * target's place in its parent, and the badge is drawn over the target's corner.
 */
public class QBadgeView extends View implements Badge {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    private Drawable badgeBackground;
    private View targetView;
    private int badgeNumber;
    /**
     * END and START are resolved against the layout direction in onDraw, so the default is the top
     * right in left-to-right layouts.
     */
    private int badgeGravity = Gravity.END | Gravity.TOP;
    /**
     * Offsets and padding are held in pixels.
     */
    private float gravityOffsetX;
    private float gravityOffsetY;
    private float badgePadding;
    private boolean showShadow = true;
    private boolean draggable;

    public QBadgeView(Context context) {
        super(context);
        // Defaults: this fill, white centred text of 11sp, 5dp padding and 1dp offsets from the
        // gravity edges.
        backgroundPaint.setColor(Color.parseColor("#E84E40"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        badgePadding = dp(5);
        gravityOffsetX = dp(1);
        gravityOffsetY = dp(1);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public Badge bindTarget(View targetView) {
        // The target must already sit in a ViewGroup, because its frame takes the target's slot
        // there.
        if (targetView == null || !(targetView.getParent() instanceof ViewGroup)) {
            throw new IllegalStateException("targetView must have a parent");
        }
        // A view can have only one parent, so the badge leaves its old one before it is added
        // again.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        this.targetView = targetView;
        ViewGroup parent = (ViewGroup) targetView.getParent();
        // A target already wrapped by an earlier badge keeps its frame. This badge is added to
        // that frame with FrameLayout's default match-parent params, so several badges can share
        // one target.
        if (parent instanceof BadgeContainer) {
            parent.addView(this);
            return this;
        }
        // The index and layout params are read before removal, so the frame lands in the same
        // place with the same size rules.
        int index = parent.indexOfChild(targetView);
        ViewGroup.LayoutParams targetParams = targetView.getLayoutParams();
        parent.removeView(targetView);
        FrameLayout container = new BadgeContainer(getContext());
        parent.addView(container, index, targetParams);
        // Both fill the frame, and the badge is added last so it draws above the target.
        container.addView(targetView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        this.badgeNumber = badgeNum;
        invalidate();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return badgeNumber;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.badgeGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        // Clearing the drawable lets the colour show, because a set drawable is drawn in place of
        // the fill.
        badgeBackground = null;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackground(Drawable drawable) {
        this.badgeBackground = drawable;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        gravityOffsetX = isDpValue ? dp(offsetX) : offsetX;
        gravityOffsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        badgePadding = isDpValue ? dp(padding) : padding;
        invalidate();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        invalidate();
        return this;
    }

    /** The badge cannot be dragged off; this only records the wish. */
    @Override
    public Badge setDraggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    /** The text drawn: the count, "99+" above 99, nothing for a dot. */
    private String badgeText() {
        // Example: 7 gives "7", 100 gives "99+" and -1 gives empty text.
        if (badgeNumber < 0) {
            return "";
        }
        return badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 0 hides the badge: nothing is drawn, though the view stays in place over the target.
        if (badgeNumber == 0) {
            return;
        }
        String text = badgeText();
        float height;
        float width;
        // A dot is a square twice the padding wide, drawn as a circle by the round corners.
        if (text.isEmpty()) {
            height = width = badgePadding * 2;
        } else {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // The text height is the font's ascent-to-descent height plus the padding once, half
            // above and half below, and the width is never less than the height. With padding 10,
            // font height 30 and text width 14, the badge is 40 by 40, a circle; a text width of
            // 50 makes it 70 wide.
            height = (fm.descent - fm.ascent) + badgePadding;
            width = Math.max(height, textPaint.measureText(text) + badgePadding * 2);
        }
        // Only the horizontal part needs resolving for START and END. Besides LEFT and centre,
        // every value, including none, falls to the right edge, with the offset counted inward.
        int horizontal = Gravity.getAbsoluteGravity(badgeGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = badgeGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left;
        if (horizontal == Gravity.LEFT) {
            left = gravityOffsetX;
        } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
            left = (getWidth() - width) / 2f + gravityOffsetX;
        } else {
            left = getWidth() - width - gravityOffsetX;
        }
        float top;
        // TOP and an unset vertical gravity both place the badge at the top offset.
        if (vertical == Gravity.BOTTOM) {
            top = getHeight() - height - gravityOffsetY;
        } else if (vertical == Gravity.CENTER_VERTICAL) {
            top = (getHeight() - height) / 2f + gravityOffsetY;
        } else {
            top = gravityOffsetY;
        }
        badgeRect.set(left, top, left + width, top + height);
        if (badgeBackground != null) {
            // The drawable gets the badge rect cut to whole pixels and draws instead of the fill,
            // so the shadow setting does not apply to it.
            badgeBackground.setBounds((int) badgeRect.left, (int) badgeRect.top, (int) badgeRect.right, (int) badgeRect.bottom);
            badgeBackground.draw(canvas);
        } else {
            if (showShadow) {
                // The shadow is set or cleared on every draw, so a change to showShadow takes
                // effect on the next one.
                backgroundPaint.setShadowLayer(dp(1), 0, dp(1), Color.parseColor("#33000000"));
            } else {
                backgroundPaint.clearShadowLayer();
            }
            // A corner radius of half the height rounds the ends into a pill or a circle.
            canvas.drawRoundRect(badgeRect, height / 2f, height / 2f, backgroundPaint);
        }
        if (!text.isEmpty()) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // ascent is negative, so this centres the glyphs vertically: with ascent -24 and
            // descent 6, the baseline falls 9 pixels below the centre.
            float baseline = badgeRect.centerY() - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, badgeRect.centerX(), baseline, textPaint);
        }
    }

    /** The frame that holds a target and its badges. */
    private static class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
        }
    }
}
