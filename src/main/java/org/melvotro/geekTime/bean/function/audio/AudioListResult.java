/*
 * Binds the generic ListResult to PlayListBean items and adds no fields or behaviour of its own.
 */
package org.melvotro.geekTime.bean.function.audio;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class AudioListResult extends ListResult<PlayListBean> {
}
