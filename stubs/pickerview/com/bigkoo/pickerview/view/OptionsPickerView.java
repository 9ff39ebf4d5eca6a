/* Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: only the members this app
 * calls. The app's picker layout is shown over the activity; its wheels pick from the items given. */
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to three linked wheels (ids options1, options2, options3 in the layout): the second wheel
 * shows the sub-list of the first wheel's item.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> items1 = new ArrayList<>();
    private List<List<T>> items2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = wheel("options1");
        wheel2 = wheel("options2");
        wheel3 = wheel("options3");
        if (wheel1 != null) {
            wheel1.setCyclic(false);
            // Picking in the first wheel always puts the second wheel back at item 0, where the
            // library, unless told to restore items, keeps the second wheel's position clamped to
            // the new sub-list.
            wheel1.setOnItemSelectedListener(index -> {
                fillSecond(index, 0);
                notifyChanged();
            });
        }
        if (wheel2 != null) {
            wheel2.setCyclic(false);
            wheel2.setOnItemSelectedListener(index -> notifyChanged());
        }
        if (wheel3 != null) {
            wheel3.setCyclic(false);
            wheel3.setOnItemSelectedListener(index -> notifyChanged());
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items1 = options1Items == null ? new ArrayList<>() : options1Items;
        items2 = options2Items;
        if (wheel1 != null) {
            wheel1.setAdapter(new ArrayWheelAdapter<>(items1));
        }
        fillSecond(0, 0);
        if (wheel3 != null) {
            wheel3.setAdapter(new ArrayWheelAdapter<>(new ArrayList<T>()));
            wheel3.setVisibility(android.view.View.GONE);
        }
    }

    private void fillSecond(int option1, int option2) {
        if (wheel2 == null) {
            return;
        }
        if (items2 == null || option1 < 0 || option1 >= items2.size()) {
            wheel2.setAdapter(new ArrayWheelAdapter<>(new ArrayList<T>()));
            wheel2.setVisibility(items2 == null ? android.view.View.GONE : android.view.View.VISIBLE);
            return;
        }
        wheel2.setVisibility(android.view.View.VISIBLE);
        wheel2.setAdapter(new ArrayWheelAdapter<>(items2.get(option1)));
        wheel2.setCurrentItem(option2);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        if (wheel1 != null) {
            wheel1.setCurrentItem(option1);
        }
        fillSecond(wheel1 == null ? option1 : wheel1.getCurrentItem(), option2);
    }

    private int current(WheelView wheel) {
        return wheel == null ? 0 : wheel.getCurrentItem();
    }

    private void notifyChanged() {
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(current(wheel1), current(wheel2), current(wheel3));
        }
    }

    /** Hands the selected positions to the select listener. */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            // Passes the picker's contentView as the view, where the library passes the view that
            // was clicked to confirm.
            options.optionsSelectListener.onOptionsSelect(current(wheel1), current(wheel2), current(wheel3), contentView);
        }
    }
}
