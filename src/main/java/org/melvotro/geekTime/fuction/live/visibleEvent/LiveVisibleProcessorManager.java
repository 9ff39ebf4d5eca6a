package org.melvotro.geekTime.fuction.live.visibleEvent;

/**
 * Shared among the list items' live processors, so that only one live preview plays at a time.
 */
public class LiveVisibleProcessorManager {
    private static final LiveVisibleProcessorManager INSTANCE = new LiveVisibleProcessorManager();
    private volatile boolean hasLiving;

    private LiveVisibleProcessorManager() {
    }

    public static LiveVisibleProcessorManager getInstance() {
        return INSTANCE;
    }

    public boolean hasLiving() {
        return hasLiving;
    }

    public void setHasLiving(boolean hasLiving) {
        this.hasLiving = hasLiving;
    }
}
