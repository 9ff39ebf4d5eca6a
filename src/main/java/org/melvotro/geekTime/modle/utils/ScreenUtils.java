package org.melvotro.geekTime.modle.utils;

import com.core.util.DisplayUtil;

/**
 * The old screens' name for the screen-size helper (DisplayUtil): getScreenWidth, getScreenHeight.
 */
public class ScreenUtils extends DisplayUtil {
}
