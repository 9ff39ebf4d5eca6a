package org.melvotro.geekTime.utils;

import android.support.v4.content.FileProvider;

/**
 * Empty subclass, giving the manifest a distinct provider class name.
 */
public class ImagePickerProvider extends FileProvider{

}
