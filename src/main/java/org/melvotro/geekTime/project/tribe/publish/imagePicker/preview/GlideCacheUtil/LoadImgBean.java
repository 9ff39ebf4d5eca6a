/*
 * Result handed from background image preparation to the main thread: file, start scale and
 * full-image flag.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.GlideCacheUtil;

import java.io.File;
import java.io.Serializable;

public class LoadImgBean implements Serializable {
  public boolean isRealImage = false;
  public File cacheFile;
  public float scale = 0;
}
