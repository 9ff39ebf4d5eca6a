/*
 * Declares a single no-argument saveImg callback for code that saves an image.
 */
package org.melvotro.geekTime.third.shareBoxSaveImg;

public interface ShareBoxSaveImg {
    void saveImg();
}
