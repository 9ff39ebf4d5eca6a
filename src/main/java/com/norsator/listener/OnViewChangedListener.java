/*
 * Callbacks for when the view at an adapter position attaches to or detaches from the window.
 */
package com.norsator.listener;

public interface OnViewChangedListener {

     void onViewAttachToWindow(int position);

     void onViewDetachFromWindow(int position);
}
