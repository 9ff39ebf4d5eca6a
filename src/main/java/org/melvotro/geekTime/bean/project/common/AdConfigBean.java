package org.melvotro.geekTime.bean.project.common;

import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;

import java.io.Serializable;

/**
 * An ad slot's content from the config: title, cover, where a tap leads (redirect type and
 * param), the utm mark and extra data.
 */
public class AdConfigBean implements Serializable {

    private String title;
    private String cover;
    private String redirect_type;
    private String redirect_param;
    private String banner_utm_term;
    private B1_BannerBlockBean.BannerBlockBean.ExtraBean extra;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getRedirect_type() {
        return redirect_type;
    }

    public String getRedirect_param() {
        return redirect_param;
    }

    public String getBanner_utm_term() {
        return banner_utm_term;
    }

    public B1_BannerBlockBean.BannerBlockBean.ExtraBean getExtra() {
        return extra;
    }
}
