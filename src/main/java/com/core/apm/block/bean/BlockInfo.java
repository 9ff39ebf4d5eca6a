package com.core.apm.block.bean;

import androidx.annotation.Keep;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One main-thread block: how long the message took, when it started and ended, and the main
 * thread's stack samples taken while it ran. Serialised whole with Gson for the report.
 */
@Keep
public class BlockInfo {
    /**
     * Wall-clock time of the dispatch, in ms.
     */
    public long timeCost;
    /**
     * Thread CPU time of the dispatch, in ms.
     */
    public long threadTimeCost;
    public long timeStart;
    public long timeEnd;
    /**
     * When the block was reported, in epoch ms.
     */
    public long time;
    /**
     * The stack entries that best show the cause: the app's own frames of the sampled stacks.
     */
    public String concernStackString;
    public List<String> threadStackEntries = new ArrayList<>();

    /**
     * Start and end of the dispatch as "HH:mm:ss.SSS-HH:mm:ss.SSS".
     */
    public String getTimeStr() {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);
        return format.format(new Date(timeStart)) + "-" + format.format(new Date(timeEnd));
    }
}
