/*
 * Wraps a list of SyncProgressBean records; the list stays null until setList is called.
 */
package org.melvotro.geekTime.bean.function.audio;

import java.util.List;

public class SyncProgressResult {

	private List<SyncProgressBean> list;

	public List<SyncProgressBean> getList() {
		return this.list;
	}

	public void setList(List<SyncProgressBean> list) {
		this.list = list;
	}
}
