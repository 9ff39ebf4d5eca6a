/*
 * Spins a view one full turn about its vertical centre line in 500 ms at constant speed.
 * initialize records the view's centre, and each frame applyTransformation builds a Camera
 * rotation and shifts its pivot to that centre.
 */
package org.melvotro.geekTime.project.found.shake;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * Turns a view once around its vertical centre line (the red packet's "open" coin).
 */
public class MyYAnimation extends Animation {

    private int centerX;
    private int centerY;
    private final Camera camera = new Camera();

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2;
        centerY = height / 2;
        setDuration(500);
        setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateY(360 * interpolatedTime);
        camera.getMatrix(matrix);
        camera.restore();
        // Camera turns about the origin, so for a 200 px wide view the matrix first moves x by
        // -100 and afterwards by +100, keeping it on its own centre.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
