/* Stand-in for IndicatorSeekBar (com.warkiz.widget), which no registry serves: only the members this app calls.
 * A SeekBar that draws an indicator text above its thumb while it is dragged. */
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
