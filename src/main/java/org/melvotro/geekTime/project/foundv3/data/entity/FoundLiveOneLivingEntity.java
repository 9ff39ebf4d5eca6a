/*
 * Represents one live item that decides from a visibility event whether its own position is fully
 * on screen. It forwards that result, with its live data and view holder, to its own
 * FoundLiveVisibleEventProcessor. A position of -1, or a -1 range bound, always counts as not
 * fully visible.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

import androidx.recyclerview.widget.RecyclerView;

import com.core.log.PrintLog;

import org.melvotro.geekTime.fuction.live.visibleEvent.FoundLiveVisibleEventProcessor;
import org.melvotro.geekTime.fuction.live.visibleEvent.LiveVisibleEvent;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB4;

public class FoundLiveOneLivingEntity {
  private ExploreProductB4 liveData = new ExploreProductB4();

  public ExploreProductB4 getLiveData() {
    return liveData;
  }

  public void setLiveData(ExploreProductB4 liveData) {
    this.liveData = liveData;
  }

  /**
   * Each item owns its own processor instance, so any state the processor keeps is per item.
   */
  private FoundLiveVisibleEventProcessor visibleEventProcessor = new FoundLiveVisibleEventProcessor();
  /**
   * Must be set before events take effect; onScrollStateChanged returns early while it is null.
   */
  public RecyclerView.ViewHolder holder;

  /**
   * Private because it is reached only when onScrollStateChanged finds the position inside the
   * range.
   */
  private void onItemCompletelyVisible(int position) {
    PrintLog.i("SCROLL_EVENT", "FoundLiveOneLivingEntity  content=" + liveData.getLiveId() + "  YYY可见 ,entityPosition=" + position);
    visibleEventProcessor.onItemCompletelyVisible(position, liveData, holder);
  }

  /**
   * Public so the parent block can report hidden directly, even when no range check was done.
   */
  public void onItemNotCompletelyVisible(int position) {
    new StringBuilder().append("FoundLiveOneLivingEntity  content=").append(liveData.getLiveId())
        .append("  NNN不可见 ,entityPosition=").append(position);
    visibleEventProcessor.onItemNotCompletelyVisible(position, liveData, holder);
  }

  public int position = -1;

  /**
   * Example: position 2 with range 0..3 is reported visible, while position 4 with the same range
   * is reported hidden.
   */
  public void onScrollStateChanged(LiveVisibleEvent rxEvent) {
    if (rxEvent == null || holder == null) {
      return;
    }
    if (position == -1 || rxEvent.firstCompletelyVisibleItemPosition == -1 || rxEvent.lastCompletelyVisibleItemPosition == -1 || position < rxEvent.firstCompletelyVisibleItemPosition || position > rxEvent.lastCompletelyVisibleItemPosition) {
      onItemNotCompletelyVisible(position);
    } else {
      onItemCompletelyVisible(position);
    }
  }
}
