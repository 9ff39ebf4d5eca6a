package org.melvotro.geekTime.project.columnIntro.columnUtils;

/**
 * The same status bar helpers, under the package some pages import.
 */
public class ColumnStatusBarUtils extends org.melvotro.geekTime.project.columnIntro.utils.ColumnStatusBarUtils {
}
