/*
 * Wraps a list of CIDForAlbumResult entries; the list is null until setList assigns one.
 */
package org.melvotro.geekTime.bean.function.down;

import java.util.List;

public class CIDForAlbumListResult {

	private List<CIDForAlbumResult> list;

	public List<CIDForAlbumResult> getList() {
		return this.list;
	}

	public void setList(List<CIDForAlbumResult> list) {
		this.list = list;
	}
}
