/*
 * Subclass of androidx FileProvider that adds no behaviour of its own.
 */
package org.melvotro.geekTime.framework.util;

import androidx.core.content.FileProvider;

public class GkFileProvider extends FileProvider {

}
