/* Stand-in for the easy_dialog library (com.example.easy_dialog), which no registry serves: only the members this
 * app calls, under names chosen from their use. A bubble: the given view in a pop-up beside an anchor view, with a
 * triangle pointing at it. */
package com.example.easy_dialog;

/** Told when the bubble is shown and dismissed. */
public interface ITriangleDialog {
    void onDismiss();

    void onShow();
}
