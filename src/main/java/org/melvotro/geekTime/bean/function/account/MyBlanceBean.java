/*
 * Holds four long balance values: a standard and an ios amount, plus a gift amount for each. It
 * has plain getters and setters and no checks, so any unset value stays 0.
 */
package org.melvotro.geekTime.bean.function.account;

public class MyBlanceBean {
	private long gift_ios;
	private long gift_standard;
	private long ios;
	private long standard;

	public long getGift_ios() {
		return gift_ios;
	}

	public long getGift_standard() {
		return gift_standard;
	}

	public long getIos() {
		return ios;
	}

	public long getStandard() {
		return standard;
	}

	public void setGift_ios(long gift_ios) {
		this.gift_ios = gift_ios;
	}

	public void setGift_standard(long gift_standard) {
		this.gift_standard = gift_standard;
	}

	public void setIos(long ios) {
		this.ios = ios;
	}

	public void setStandard(long standard) {
		this.standard = standard;
	}
}
