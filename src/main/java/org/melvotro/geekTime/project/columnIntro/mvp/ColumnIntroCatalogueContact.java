/*
 * Declares no members; only the lint suppression is attached.
 */
package org.melvotro.geekTime.project.columnIntro.mvp;

@SuppressWarnings("AlibabaAvoidManuallyCreateThread")
public interface ColumnIntroCatalogueContact {
}
