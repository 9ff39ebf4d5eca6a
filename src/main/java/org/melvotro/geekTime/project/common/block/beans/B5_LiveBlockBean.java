/*
 * Gives AbsBlockBean the nested LiveBlockBean as its item type and adds block-level fields: a
 * status string, a MoreBean with a count, and isPrev, which reads the first item of the inherited
 * list. Item fields are plain stored values; isPrev is the only member that computes anything.
 */
package org.melvotro.geekTime.project.common.block.beans;

import com.core.util.CollectionUtil;

public class B5_LiveBlockBean extends AbsBlockBean<B5_LiveBlockBean.LiveBlockBean>{

	/**
	 * Starts as the empty string, so getLiveStaus gives "" rather than null until setLiveStaus is
	 * called; it is kept apart from each item's int live_status.
	 */
	private String liveStaus = "";
	private MoreBean more;

	public String getLiveStaus() {
		return liveStaus;
	}

	public MoreBean getMore() {
		return more;
	}

	/**
	 * Looks only at the first item: returns false when CollectionUtil.isEmpty reports the list
	 * empty, otherwise that item's subed flag, so a list whose items are subed false then true
	 * gives false.
	 */
	public boolean isPrev() {
		if(CollectionUtil.isEmpty(getList())){
			return false;
		}
		return getList().get(0).isSubed();
	}
	
	public void setLiveStaus(String liveStaus) {
		this.liveStaus = liveStaus;
	}


	public void setMore(MoreBean more) {
		this.more = more;
	}

	public static class LiveBlockBean{
		private int id;
		private String live_cover;
		private String live_guest;
		private long live_id;
		private String live_position;
		private int live_start;
		private int live_status;
		private String live_title;
		private String live_url;
		private long score;
		private boolean subed;

		public int getId() {
			return id;
		}
		public String getLive_cover() {
			return live_cover;
		}

		public String getLive_guest() {
			return live_guest;
		}
		public long getLive_id() {
			return live_id;
		}

		public String getLive_position() {
			return live_position;
		}
		public int getLive_start() {
			return live_start;
		}

		public int getLive_status() {
			return live_status;
		}

		public String getLive_title() {
			return live_title;
		}
		
		public String getLive_url() {
			return live_url;
		}
		
		public long getScore() {
			return score;
		}

		public boolean isSubed() {
			return subed;
		}
		public void setId(int id) {
			this.id = id;
		}
		public void setLive_cover(String live_cover) {
			this.live_cover = live_cover;
		}

		public void setLive_guest(String live_guest) {
			this.live_guest = live_guest;
		}
		public void setLive_id(long live_id) {
			this.live_id = live_id;
		}

		public void setLive_position(String live_position) {
			this.live_position = live_position;
		}
		public void setLive_start(int live_start) {
			this.live_start = live_start;
		}
		public void setLive_status(int live_status) {
			this.live_status = live_status;
		}
		public void setLive_title(String live_title) {
			this.live_title = live_title;
		}
		public void setLive_url(String live_url) {
			this.live_url = live_url;
		}
		public void setScore(long score) {
			this.score = score;
		}

		public void setSubed(boolean subed) {
			this.subed = subed;
		}
	}

	public static class MoreBean {
		/**
		 * count is public and also has accessors, so it can be changed directly without going
		 * through setCount.
		 */
		public int count;

		public int getCount() {
			return count;
		}

		public void setCount(int count) {
			this.count = count;
		}
	}
}
