/*
 * Groups two ZbProgramBean.MoreBean sections, past events and content extension, behind plain
 * getters and setters.
 */
package org.melvotro.geekTime.fuction.live.module;

import org.melvotro.geekTime.bean.function.zhibo.ZbProgramBean;

public class MoreRecommendBean {
    private ZbProgramBean.MoreBean past_events;
    private ZbProgramBean.MoreBean content_extension;

    public ZbProgramBean.MoreBean getContent_extension() {
        return content_extension;
    }

    public ZbProgramBean.MoreBean getPast_events() {
        return past_events;
    }

    public void setContent_extension(ZbProgramBean.MoreBean content_extension) {
        this.content_extension = content_extension;
    }

    public void setPast_events(ZbProgramBean.MoreBean past_events) {
        this.past_events = past_events;
    }
}
