/*
 * Fixes ListResult's type parameter to PlayListBean and adds no members of its own.
 */
package org.melvotro.geekTime.bean.function.down;

import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;

public class PlayListResult extends ListResult<PlayListBean> {
}
