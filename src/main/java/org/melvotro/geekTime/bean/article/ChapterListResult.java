/*
 * ListResult typed to ChapterInfo elements, adding nothing of its own.
 */
package org.melvotro.geekTime.bean.article;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class ChapterListResult extends ListResult<ChapterInfo> {

}
