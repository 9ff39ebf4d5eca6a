/*
 * Holds one AbsBlockBean; BlockMapTable stores one such holder per block code and returns it on
 * lookup.
 */
package org.melvotro.geekTime.project.common.block;

import org.melvotro.geekTime.project.common.block.beans.AbsBlockBean;

public class BlockType {

	private AbsBlockBean blockBean;

	public AbsBlockBean getBlockBean() {
		return blockBean;
	}

	public void setBlockBean(AbsBlockBean blockBean) {
		this.blockBean = blockBean;
	}
}
