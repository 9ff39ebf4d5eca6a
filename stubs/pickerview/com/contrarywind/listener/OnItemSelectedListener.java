/* Stand-in for the WheelView library (com.contrarywind), which no registry serves: only the members this app
 * calls. A wheel that shows its adapter's items around the current one and picks from them by dragging. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
