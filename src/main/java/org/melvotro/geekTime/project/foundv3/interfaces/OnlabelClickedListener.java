/*
 * Single callback with no arguments, for a label click.
 */
package org.melvotro.geekTime.project.foundv3.interfaces;

/**
 * 顶部更多
 */
public interface OnlabelClickedListener {
    void onLabelClicked();
}
