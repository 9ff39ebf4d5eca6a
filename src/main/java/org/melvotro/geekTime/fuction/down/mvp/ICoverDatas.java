/*
 * Callback that takes a list of PlayListBean items together with a fromRemote flag set by the
 * caller.
 */
package org.melvotro.geekTime.fuction.down.mvp;

import java.util.List;

import org.melvotro.geekTime.bean.function.audio.PlayListBean;

public interface ICoverDatas {
    void covertDatas(List<PlayListBean> playListBeans, boolean fromRemote);
}
