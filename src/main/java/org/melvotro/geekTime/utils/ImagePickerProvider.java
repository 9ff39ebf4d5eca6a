/*
 * Subclasses FileProvider without adding or overriding any behavior.
 */
package org.melvotro.geekTime.utils;

import androidx.core.content.FileProvider;

public class ImagePickerProvider extends FileProvider{

}
