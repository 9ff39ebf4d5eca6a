/*
 * Carries a pair of long identifiers, id and live_id, read and set through plain accessors, and
 * extends GkBean.
 */
package org.melvotro.geekTime.bean.function.ws;

import org.melvotro.geekTime.bean.GkBean;

public class WsLiveGoodsMsgBean extends GkBean {
    private long id;
    private long live_id;

    public long getId() {
        return id;
    }

    public long getLive_id() {
        return live_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLive_id(long live_id) {
        this.live_id = live_id;
    }
}
