/*
 * Binds the generic ListResult to daily-lesson block entries, so a response page deserialises as a
 * typed list.
 */
package org.melvotro.geekTime.project.found.main.beans;

import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.project.common.block.beans.B17_DailyLessonBlockBean;

public class RefreshListResultDaily extends ListResult<B17_DailyLessonBlockBean.DailyLessonBlockBean> {

}
