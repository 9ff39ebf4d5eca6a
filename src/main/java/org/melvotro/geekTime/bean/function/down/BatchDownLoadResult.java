/*
 * Fixes the ListResult base to a list of BatchDownLoadItemBean entries.
 */
package org.melvotro.geekTime.bean.function.down;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class BatchDownLoadResult extends ListResult<BatchDownLoadItemBean> {
}
