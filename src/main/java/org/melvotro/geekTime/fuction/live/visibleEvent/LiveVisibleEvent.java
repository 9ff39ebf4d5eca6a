package org.melvotro.geekTime.fuction.live.visibleEvent;

import org.melvotro.geekTime.project.foundv3.data.entity.FoundLiveEntity;

/**
 * Posted when a list scrolls: which positions are visible and completely visible (-1 when
 * unknown), for the live block foundLiveEntity, and whether that block is completely shown.
 */
public class LiveVisibleEvent {
    public FoundLiveEntity foundLiveEntity;
    public boolean parentCompletelyVisible;
    public int firstVisibleItemPosition = -1;
    public int lastVisibleItemPosition = -1;
    public int firstCompletelyVisibleItemPosition = -1;
    public int lastCompletelyVisibleItemPosition = -1;
}
