/*
 * Wraps a single long sku value, which is 0 until set.
 */
package org.melvotro.geekTime.bean.function.account;

public class PriceSKUBean {
	private long sku;

	public long getSku() {
		return sku;
	}

	public void setSku(long sku) {
		this.sku = sku;
	}
}
