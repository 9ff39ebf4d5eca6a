/*
 * Holds a charge configuration as a tree of Serializable beans, mapped to JSON keys by Gson's
 * @SerializedName where keys differ from field names, such as vip_config and pvip_auto_renewal.
 * The top level groups several nested beans and one promo tip string. Auto-renewal pricing nests
 * one level deeper, with separate month and year beans of identical shape. Every nested class
 * implements Serializable, which Java serialization of the outer object needs for its non-null
 * fields.
 */
package org.melvotro.geekTime.bean.function.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChargeConfigBeanV4 implements Serializable {

	@SerializedName("aibot_entry")
	private AibotEntry aibotEntry;
	/**
	 * The JSON key abtest maps to a field named abTestLand, and its accessors follow the field
	 * name rather than the key.
	 */
	@SerializedName("abtest")
	private AbTestBean abTestLand;
	@SerializedName("vip_config")
	private VipConfig vipConfig;
	@SerializedName("password_tip")
	private PasswordVip passwordVip;
	@SerializedName("pvip_auto_renewal")
	private PvipAutoRenewalBean pvipAutoRenewal;

	/**
	 * promoTip is a plain string, unlike the other top-level fields, which are nested objects.
	 */
	@SerializedName("promo_tip")
	private String promoTip;

	public AbTestBean getAbTestLand() {
		return abTestLand;
	}

	public AibotEntry getAibotEntry() {
		return aibotEntry;
	}

	public PasswordVip getPasswordVip() {
		return passwordVip;
	}

	public String getPromoTip() {
		return promoTip;
	}

	public PvipAutoRenewalBean getPvipAutoRenewal() {
		return pvipAutoRenewal;
	}

	public VipConfig getVipConfig() {
		return vipConfig;
	}

	public void setAbTestLand(AbTestBean abTestLand) {
		this.abTestLand = abTestLand;
	}

	public void setAibotEntry(AibotEntry aibotEntry) {
		this.aibotEntry = aibotEntry;
	}

	public void setPasswordVip(PasswordVip passwordVip) {
		this.passwordVip = passwordVip;
	}

	public void setPromoTip(String promoTip) {
		this.promoTip = promoTip;
	}

	public void setPvipAutoRenewal(PvipAutoRenewalBean pvipAutoRenewal) {
		this.pvipAutoRenewal = pvipAutoRenewal;
	}

	public void setVipConfig(VipConfig vipConfig) {
		this.vipConfig = vipConfig;
	}

	/**
	 * newUserLand is public as well as having accessors; the key new_user_land fills it, and an
	 * absent key leaves the int default of 0.
	 */
	public static class AbTestBean implements Serializable {
		@SerializedName("new_user_land")
		public int newUserLand;

		public int getNewUserLand() {
			return newUserLand;
		}

		public void setNewUserLand(int newUserLand) {
			this.newUserLand = newUserLand;
		}
	}

	public static class PvipAutoRenewalBean implements Serializable {
		public MonthBean month;
		public YearBean  year;

		public MonthBean getMonth() {
			return month;
		}

		public YearBean getYear() {
			return year;
		}

		public void setMonth(MonthBean month) {
			this.month = month;
		}

		public void setYear(YearBean year) {
			this.year = year;
		}

		/**
		 * Field names use underscores, so they match snake_case JSON keys directly without
		 * annotations; any missing key leaves that price or day at 0.
		 */
		public static class MonthBean implements Serializable {
			private int day;
			private int first_price;
			private int sale_price;
			private int market_price;

			public int getDay() {
				return day;
			}

			public int getFirst_price() {
				return first_price;
			}

			public int getMarket_price() {
				return market_price;
			}

			public int getSale_price() {
				return sale_price;
			}

			public void setDay(int day) {
				this.day = day;
			}

			public void setFirst_price(int first_price) {
				this.first_price = first_price;
			}

			public void setMarket_price(int market_price) {
				this.market_price = market_price;
			}

			public void setSale_price(int sale_price) {
				this.sale_price = sale_price;
			}
		}

		/**
		 * Has the same four int fields as MonthBean, declared as its own class.
		 */
		public static class YearBean implements Serializable {
			private int day;
			private int first_price;
			private int sale_price;
			private int market_price;

			public int getDay() {
				return day;
			}

			public int getFirst_price() {
				return first_price;
			}

			public int getMarket_price() {
				return market_price;
			}

			public int getSale_price() {
				return sale_price;
			}

			public void setDay(int day) {
				this.day = day;
			}

			public void setFirst_price(int first_price) {
				this.first_price = first_price;
			}

			public void setMarket_price(int market_price) {
				this.market_price = market_price;
			}

			public void setSale_price(int sale_price) {
				this.sale_price = sale_price;
			}
		}
	}

	public static class PasswordVip implements Serializable {
		private String content;

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}
	}

	public static class AibotEntry implements Serializable {
		/**
		 * Boxed Boolean, so an absent show key stays null rather than false; check for null before
		 * unboxing it.
		 */
		private Boolean show;

		public Boolean getShow() {
			return show;
		}

		public void setShow(Boolean show) {
			this.show = show;
		}

	}

	public static class VipConfig implements Serializable {
		/**
		 * sku is a primitive long and stays 0 when absent, while url stays null.
		 */
		private long   sku;
		private String url;

		public long getSku() {
			return sku;
		}

		public String getUrl() {
			return url;
		}

		public void setSku(long sku) {
			this.sku = sku;
		}

		public void setUrl(String url) {
			this.url = url;
		}
	}
}
