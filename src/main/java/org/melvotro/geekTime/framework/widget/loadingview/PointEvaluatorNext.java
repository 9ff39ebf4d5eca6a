/*
 * Animates a Point by moving only its bottom edge from the start value toward the end value,
 * keeping the start's left, top and right. For example, a bottom of 200 going to 100 is 150 at
 * fraction 0.5. The end Point's other three edges are ignored.
 */
package org.melvotro.geekTime.framework.widget.loadingview;

import android.animation.TypeEvaluator;

public class PointEvaluatorNext implements TypeEvaluator {
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Point startPoint = (Point) startValue;
        Point endPoint = (Point) endValue;

        float left = startPoint.getLeft();
        float top = startPoint.getTop();
        float right = startPoint.getRight();
        float bottom = startPoint.getBottom() - (startPoint.getBottom() - endPoint.getBottom()) * fraction;
        Point newPoint = new Point(left, top, right, bottom);
        return newPoint;
    }
}
