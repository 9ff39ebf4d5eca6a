/*
 * Holds the cids map from String keys to Integer values; get on a missing key returns null, not 0.
 */
package org.melvotro.geekTime.bean.function.down;

import java.util.Map;

public class CIDResult {

	private Map<String, Integer> cids;

	public Map<String, Integer> getCids() {
		return this.cids;
	}

	public void setCids(Map<String, Integer> cids) {
		this.cids = cids;
	}
}
