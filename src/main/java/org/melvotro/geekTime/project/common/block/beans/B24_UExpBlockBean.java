/*
 * Ties AbsBlockBean to the nested UExpBlockBean, a plain field holder whose setters store values
 * unchecked and whose getters return them unchanged.
 */
package org.melvotro.geekTime.project.common.block.beans;

public class B24_UExpBlockBean extends AbsBlockBean<B24_UExpBlockBean.UExpBlockBean>{

	public static class UExpBlockBean{

		/**
		 * acount and subcount are two separate int counters; nothing keeps them related, and both
		 * read 0 when unset.
		 */
		private int acount;
		private String cover;

		/**
		 * duration is kept as a String and is never parsed here.
		 */
		private String duration;
		/**
		 * Prices are int in this bean, while the training item bean in the same package uses long
		 * for the same names, so code shared between the two must widen or narrow accordingly.
		 */
		private int price_market;

		private int price_sale;
		private String redirect_param;

		private String redirect_type;
		/**
		 * sku and sub_sku are both long and are set independently of each other.
		 */
		private long sku;
		private long sub_sku;
		private int subcount;
		private String subtitle;
		private String title;

		public int getAcount() {
			return acount;
		}
		public String getCover() {
			return cover;
		}

		public String getDuration() {
			return duration;
		}
		public int getPrice_market() {
			return price_market;
		}
		public int getPrice_sale() {
			return price_sale;
		}

		public String getRedirect_param() {
			return redirect_param;
		}
		public String getRedirect_type() {
			return redirect_type;
		}

		public long getSku() {
			return sku;
		}
		public long getSub_sku() {
			return sub_sku;
		}

		public int getSubcount() {
			return subcount;
		}

		public String getSubtitle() {
			return subtitle;
		}

		public String getTitle() {
			return title;
		}
		public void setAcount(int acount) {
			this.acount = acount;
		}
		public void setCover(String cover) {
			this.cover = cover;
		}

		public void setDuration(String duration) {
			this.duration = duration;
		}
		public void setPrice_market(int price_market) {
			this.price_market = price_market;
		}
		public void setPrice_sale(int price_sale) {
			this.price_sale = price_sale;
		}
		public void setRedirect_param(String redirect_param) {
			this.redirect_param = redirect_param;
		}

		public void setRedirect_type(String redirect_type) {
			this.redirect_type = redirect_type;
		}
		public void setSku(long sku) {
			this.sku = sku;
		}

		public void setSub_sku(long sub_sku) {
			this.sub_sku = sub_sku;
		}
		public void setSubcount(int subcount) {
			this.subcount = subcount;
		}
		public void setSubtitle(String subtitle) {
			this.subtitle = subtitle;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}
}
