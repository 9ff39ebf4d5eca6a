// Stand-in for the Android-PickerView / wheelview library, which no registry serves: only the members this app calls.
package com.contrarywind.interfaces;

/**
 * An item a picker wheel can show: the wheel displays the text this returns.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
