/*
 * Binds the generic ListResult to recommend block entries, so a response page deserialises as a
 * typed list.
 */
package org.melvotro.geekTime.project.found.main.beans;

import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.project.common.block.beans.B16_RecommendBlockBean;

public class RefreshListResultRecommend extends ListResult<B16_RecommendBlockBean.RecommendBlockBean> {

}
