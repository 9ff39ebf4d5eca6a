package com.smallelement.badageview;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A count or dot drawn on a corner of a target view. A number above 0 shows the count, below 0 a
 * plain dot, and 0 hides the badge.
 */
public interface Badge {

    Badge setBadgeNumber(int badgeNum);

    int getBadgeNumber();

    Badge bindTarget(View targetView);

    Badge setBadgeGravity(int gravity);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeBackground(Drawable drawable);

    /** Distance from the gravity edges; dp when isDpValue, else pixels. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);

    Badge setDraggable(boolean draggable);
}
