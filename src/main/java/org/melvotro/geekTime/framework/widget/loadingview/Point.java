package org.melvotro.geekTime.framework.widget.loadingview;

/**
 * The four edges of a rectangle the loading animation moves, as PointEvaluator and
 * PointEvaluatorNext read and build them.
 */
public class Point {
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    public Point(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }
}
