/*
 * Animator evaluator that linearly interpolates all four edges of a Point from the start value to
 * the end value for the given fraction, building a new Point on each call, so fraction 0 gives the
 * start edges and 1 the end edges.
 */
package org.melvotro.geekTime.view.loadingview;

import android.animation.TypeEvaluator;

import org.melvotro.geekTime.framework.widget.loadingview.Point;

public class PointEvaluator implements TypeEvaluator {
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // 获取到起点坐标值
        Point point1 = (Point)startValue;
        // 获取到终点坐标值
        Point point2 = (Point)endValue;
        // 计算x的动画值
        float x1 = point1.getLeft() + (point2.getLeft() - point1.getLeft()) * fraction;
        // 计算y的动画值
        float y1 = point1.getTop() + (point2.getTop() - point1.getTop()) * fraction;
        // Right and bottom use the same linear formula; for example right going from 10 to 30 at
        // fraction 0.25 gives 10 + 20 * 0.25 = 15.
        float x2 = point1.getRight() + (point2.getRight() - point1.getRight()) * fraction;
        float y2 = point1.getBottom() + fraction * (point2.getBottom() - point1.getBottom());
        // 将x、y的动画值保存到Point对象中
        Point point = new Point(x1, y1, x2, y2);
        // 返回Point对象
        return point;
    }
}
