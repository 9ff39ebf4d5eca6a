/*
 * Empty class in this package; it declares no fields or methods.
 */
package org.melvotro.geekTime.bean.project.mine.dailylesson;

public class DailyClassifyTagResult {
}
