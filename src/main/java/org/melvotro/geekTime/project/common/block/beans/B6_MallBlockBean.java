/*
 * Block 6 data: the shop items from the block base plus one 'more' entry with its own title.
 */
package org.melvotro.geekTime.project.common.block.beans;

import java.io.Serializable;

/**
 * Block 6 (mall): the goods of the shop (price in cents) and a link to see more.
 */
public class B6_MallBlockBean extends AbsBlockBean<B6_MallBlockBean.MallBlockBean> {

	/**
	 * Null when the data has no more entry.
	 */
	private MallBlockMore more;

	public MallBlockMore getMore() {
		return more;
	}

	public void setMore(MallBlockMore more) {
		this.more = more;
	}

	public static class MallBlockBean implements Serializable {
		private String cover;
		private String title;
		private String subtitle;
		/**
		 * In cents: 1990 stands for 19.90, so divide by 100 before display; an int holds at most
		 * about 21 million in whole units.
		 */
		private int price;

		public String getCover() {
			return cover;
		}

		public void setCover(String cover) {
			this.cover = cover;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getSubtitle() {
			return subtitle;
		}

		public void setSubtitle(String subtitle) {
			this.subtitle = subtitle;
		}

		public int getPrice() {
			return price;
		}

		public void setPrice(int price) {
			this.price = price;
		}

	}

	public static class MallBlockMore implements Serializable {
		private String title;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

	}

}
