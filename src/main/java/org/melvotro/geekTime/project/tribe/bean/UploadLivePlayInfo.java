package org.melvotro.geekTime.project.tribe.bean;

import org.melvotro.geekTime.bean.GkBean;

/**
 * The live broadcast shared in a tribe post: its start time and link.
 */
public class UploadLivePlayInfo extends GkBean {
    public String start_time = "";
    public String url = "";
}
