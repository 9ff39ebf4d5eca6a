/*
 * Holds a block of live items with a has-more flag, and passes scroll visibility from the outer
 * list down to the nested list bound in holder. When an outer event arrives, it checks whether
 * this block's position lies in the completely visible range. If it does not, it marks the holder
 * as not fully visible and tells each nested living item. If it does, it reads the nested list's
 * own visible range into a new event and passes that to each nested living item. position and
 * holder are set from outside, and events are ignored while holder is null.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.core.log.PrintLog;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.fuction.live.visibleEvent.LiveVisibleEvent;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB4;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundLiveItemBinders;

public class FoundLiveEntity {
  /**
   * Starts as an empty list rather than null, so lives.size() in the log lines is safe until
   * setLives is given null.
   */
  private List<ExploreProductB4> lives = new ArrayList<>();

  private boolean hasMore;

  public List<ExploreProductB4> getLives() {
    return lives;
  }

  public boolean isHasMore() {
    return hasMore;
  }

  /**
   * Position of this block in the outer list; -1 means unset, and an unset position is always
   * treated as not visible.
   */
  public int position = -1;

  /**
   * Called with the outer list's visible range; the nested items only ever learn visibility
   * through this method.
   */
  public void onScrollStateChanged(LiveVisibleEvent rxEvent) {
    if (rxEvent == null || holder == null) {
      return;
    }
    // A -1 range bound means the outer list has no completely visible item. Example: position 3
    // with range 2..5 goes to the visible branch, while position 6 goes to the hidden one.
    if (position == -1 || rxEvent.firstCompletelyVisibleItemPosition == -1 || rxEvent.lastCompletelyVisibleItemPosition == -1 || position < rxEvent.firstCompletelyVisibleItemPosition || position > rxEvent.lastCompletelyVisibleItemPosition) {
      PrintLog.i("SCROLL_EVENT", "FoundLiveEntity  lives=" + lives.size() + "  NNN不可见 ,entityPosition=" + position);
      // The flag is stored on the shared holder so code holding the view can tell whether the
      // parent block is fully shown.
      holder.parentCompletelyVisible = false;
      for (Object item : holder.items) {
        if (item instanceof FoundLiveContentLivingEntity) {
          ((FoundLiveContentLivingEntity) item).onItemNotCompletelyVisible(position);
        }
      }
    } else {
      PrintLog.i("SCROLL_EVENT", "FoundLiveEntity  lives=" + lives.size() + "  YYY可见 ,entityPosition=" + position);
      if (holder != null) {
        holder.parentCompletelyVisible = true;
        // The cast assumes the nested RecyclerView uses a LinearLayoutManager, because the four
        // find-position calls exist only there.
        LinearLayoutManager layoutManager = (LinearLayoutManager) holder.rv.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        // A fresh event carries the nested list's range, so each child compares its position
        // against the inner list rather than the outer one.
        LiveVisibleEvent visibleEvent = new LiveVisibleEvent();
        visibleEvent.foundLiveEntity = this;
        visibleEvent.parentCompletelyVisible = true;
        visibleEvent.firstVisibleItemPosition = firstVisibleItemPosition;
        visibleEvent.firstCompletelyVisibleItemPosition = firstCompletelyVisibleItemPosition;
        visibleEvent.lastVisibleItemPosition = lastVisibleItemPosition;
        visibleEvent.lastCompletelyVisibleItemPosition = lastCompletelyVisibleItemPosition;
        for (Object item : holder.items) {
          if (item instanceof FoundLiveContentLivingEntity) {
            ((FoundLiveContentLivingEntity) item).onScrollStateChanged(visibleEvent);
          }
        }
      }
    }
  }

  public void setHasMore(boolean hasMore) {
    this.hasMore = hasMore;
  }

  public void setLives(List<ExploreProductB4> lives) {
    this.lives = lives;
  }

  /**
   * View holder of the currently bound nested list; it supplies both rv and the items iterated
   * above.
   */
  public FoundLiveItemBinders.VH holder;
}
