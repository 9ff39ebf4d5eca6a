/*
 * Defines a callback type whose single method hands an Android Bitmap to its implementer.
 */
package org.melvotro.geekTime.view.interfaces;

import android.graphics.Bitmap;

public interface IconBitmap {
    public void returnBitmap(Bitmap bitmap);
}
