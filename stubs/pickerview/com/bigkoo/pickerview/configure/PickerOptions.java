/* Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: only the members this app
 * calls. The app's picker layout is shown over the activity; its wheels pick from the items given. */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/** The settings a builder collects for its picker. */
public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColor = 0xFFD5D5D5;
    public float lineSpacingMultiplier = 1.6f;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
