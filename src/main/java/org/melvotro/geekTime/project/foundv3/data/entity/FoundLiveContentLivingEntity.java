/*
 * A live item that decides on each scroll event whether it is fully on screen and forwards the
 * result to a FoundLiveVisibleEventProcessor. Callers must fill the public foundLiveEntity,
 * position and holder fields first. Until they do, onScrollStateChanged does nothing while the
 * event, holder or parent entity is null.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

import androidx.recyclerview.widget.RecyclerView;

import com.core.log.PrintLog;

import org.melvotro.geekTime.fuction.live.visibleEvent.FoundLiveVisibleEventProcessor;
import org.melvotro.geekTime.fuction.live.visibleEvent.LiveVisibleEvent;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB4;

public class FoundLiveContentLivingEntity {
    private ExploreProductB4 liveData;

    private FoundLiveVisibleEventProcessor visibleEventProcessor;

    public FoundLiveEntity foundLiveEntity;
    public int position;
    public RecyclerView.ViewHolder holder;

    public FoundLiveContentLivingEntity() {
        liveData = new ExploreProductB4();
        // -1 marks an unset position. Any event received while it is unset reports
        // not-completely-visible with -1.
        position = -1;
        visibleEventProcessor = new FoundLiveVisibleEventProcessor();
    }

    private void onItemCompletelyVisible(int entityPosition) {
        PrintLog.i("SCROLL_EVENT",
                "FoundLiveContentLivingEntity  content=" + liveData.getLiveId() + "  YYY可见 ,entityPosition=" + entityPosition);
        visibleEventProcessor.onItemCompletelyVisible(entityPosition, liveData, holder);
    }

    public ExploreProductB4 getLiveData() {
        return liveData;
    }

    public void onItemNotCompletelyVisible(int entityPosition) {
        visibleEventProcessor.onItemNotCompletelyVisible(entityPosition, liveData, holder);
    }

    public void onScrollStateChanged(LiveVisibleEvent rxEvent) {
        if (rxEvent != null && holder != null && foundLiveEntity != null) {
            boolean hasChecked = false;
            // Reference equality limits the check to events from this item's own parent entity.
            // For example, first 2, last 5 and position 3 give a completely-visible call. Position
            // 6, or a bound of -1, falls through to the not-visible call.
            if (rxEvent.foundLiveEntity == foundLiveEntity && rxEvent.parentCompletelyVisible) {
                if (position != -1 && rxEvent.firstCompletelyVisibleItemPosition != -1 && rxEvent.lastCompletelyVisibleItemPosition != -1) {
                    if (position >= rxEvent.firstCompletelyVisibleItemPosition && position <= rxEvent.lastCompletelyVisibleItemPosition) {
                        hasChecked = true;
                        onItemCompletelyVisible(position);
                    }
                }
            }
            if (!hasChecked) {
                onItemNotCompletelyVisible(position);
            }
        }
    }

    public void setLiveData(ExploreProductB4 liveData) {
        this.liveData = liveData;
    }
}
