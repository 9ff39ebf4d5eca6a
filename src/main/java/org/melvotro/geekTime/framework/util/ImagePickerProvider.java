/*
 * Subclasses FileProvider unchanged, adding no behaviour of its own.
 */
package org.melvotro.geekTime.framework.util;

import androidx.core.content.FileProvider;

public class ImagePickerProvider extends FileProvider {
}
