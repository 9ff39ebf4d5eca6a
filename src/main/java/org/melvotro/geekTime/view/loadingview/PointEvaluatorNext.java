/*
 * Animator evaluator that copies the start Point's left, top and right edges and moves only its
 * bottom edge toward the end value, returning a new Point per call.
 */
package org.melvotro.geekTime.view.loadingview;

import android.animation.TypeEvaluator;

import org.melvotro.geekTime.framework.widget.loadingview.Point;

public class PointEvaluatorNext implements TypeEvaluator {
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // 获取到起点坐标值
        Point point1 = (Point)startValue;
        // 获取到终点坐标值
        Point point2 = (Point)endValue;
        // 左、上、右保持起点值，只有底边做动画
        float x1 = point1.getLeft();
        float y1 = point1.getTop();
        float x2 = point1.getRight() ;
        // Same as start + fraction * (end - start); bottom going from 100 to 40 at fraction 0.5
        // gives 100 - 0.5 * 60 = 70.
        float y2 = point1.getBottom() - fraction * (point1.getBottom() - point2.getBottom());
        // 将动画值保存到Point对象中
        Point point = new Point(x1, y1, x2, y2);
        // 返回Point对象
        return point;
    }
}
