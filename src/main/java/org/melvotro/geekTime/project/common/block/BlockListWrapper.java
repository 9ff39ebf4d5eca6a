/*
 * Carries block beans in a list that starts empty, not null, plus a from-cache flag.
 */
package org.melvotro.geekTime.project.common.block;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.common.block.beans.AbsBlockBean;

public class BlockListWrapper {
	//是否来自缓存
	public boolean isFromCache;
	public List<AbsBlockBean> list = new ArrayList<>();
}
