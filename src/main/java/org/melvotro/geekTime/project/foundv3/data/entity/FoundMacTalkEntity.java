/*
 * Holds an author, an avatar and a list of items, and answers playback questions by comparing the
 * first item with the audio player's current track. The column id is also taken from the first
 * item. A null or empty item list makes every query return 0 or false.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;

import java.util.List;

import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB6;

public class FoundMacTalkEntity {
  private String author;
  private String avatar;

  private List<ExploreProductB6> items;

  private boolean isPlaying;

  public String getAuthor() {
    return author;
  }

  public String getAvatar() {
    return avatar;
  }

  /**
   * Returns 0 for a null or empty list; otherwise only the first item's sku is used.
   */
  public long getColumnId() {
    if (CollectionUtil.isEmpty(items)) return 0;
    return items.get(0).getSku();
  }

  public List<ExploreProductB6> getItems() {
    return items;
  }

  /**
   * True only when the player reports playing and the current audio matches the first item.
   */
  public boolean isPlaying() {
    if (!AudioPlayer.isPlaying()) return false;
    return playIsMackTallFirst();
  }

  /**
   * Matching is by article id: both the current audio's and the first item's ids must be non-empty
   * and equal. A null current audio or an empty list gives false.
   */
  public boolean playIsMackTallFirst() {
    PlayListBean playListBean = AudioPlayer.getCurrentAudio();
    if (playListBean == null) return false;
    if (CollectionUtil.isEmpty(items)) return false;
    if (!StrOperationUtil.isEmpty(playListBean.getArticle_id())
            && !StrOperationUtil.isEmpty(items.get(0).getArticle_id())
            && playListBean.getArticle_id().equals(items.get(0).getArticle_id())) {
      return true;
    } else return false;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public void setItems(List<ExploreProductB6> items) {
    this.items = items;
  }

  public void setPlaying(boolean playing) {
    isPlaying = playing;
  }
}
