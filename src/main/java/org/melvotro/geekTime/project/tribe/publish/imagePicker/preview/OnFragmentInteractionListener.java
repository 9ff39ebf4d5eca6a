/*
 * Callback a preview page's host implements to hear taps on the page content.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.preview;

public interface OnFragmentInteractionListener {
    void onClick();
}
