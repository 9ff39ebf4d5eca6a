/*
 * A list result whose items are DailyVideoInfo, with all behaviour inherited from ListResult.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay;

import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;

public class RecommendResult extends ListResult<DailyVideoInfo> {
}
