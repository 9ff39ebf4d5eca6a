/*
 * Animates a Point by moving each of its four edges in a straight line from start to end as
 * fraction runs from 0 to 1. For example, at fraction 0.25 a left edge going from 0 to 100 becomes
 * 25. Each call returns a new Point.
 */
package org.melvotro.geekTime.framework.widget.loadingview;

import android.animation.TypeEvaluator;

public class PointEvaluator implements TypeEvaluator {
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Point startPoint = (Point) startValue;
        Point endPoint = (Point) endValue;

        float left = startPoint.getLeft() + (endPoint.getLeft() - startPoint.getLeft()) * fraction;
        float top = startPoint.getTop() + (endPoint.getTop() - startPoint.getTop()) * fraction;
        float right = startPoint.getRight() + (endPoint.getRight() - startPoint.getRight()) * fraction;
        float bottom = startPoint.getBottom() + (endPoint.getBottom() - startPoint.getBottom()) * fraction;

        Point newPoint = new Point(left, top, right, bottom);
        return newPoint;
    }
}
