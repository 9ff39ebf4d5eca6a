/*
 * Types the banner reply as a list result of banner block entries, so the parser and the view
 * share one concrete class.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.classification.result;

import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;

public class ClassifitionBannerResult extends ListResult<B1_BannerBlockBean.BannerBlockBean> {
}
