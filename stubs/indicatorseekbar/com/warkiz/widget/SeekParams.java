/* Stand-in for IndicatorSeekBar (com.warkiz.widget), which no registry serves: only the members this app calls.
 * A SeekBar that draws an indicator text above its thumb while it is dragged. */
package com.warkiz.widget;

/** The state of a seek bar while it moves. */
public class SeekParams {
    public IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
