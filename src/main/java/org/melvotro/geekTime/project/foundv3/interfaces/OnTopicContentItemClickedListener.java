/*
 * Single callback reporting which topic content item was clicked, by position.
 */
package org.melvotro.geekTime.project.foundv3.interfaces;

public interface OnTopicContentItemClickedListener {

    void onTopicContentItemClicked(int position);
}
