package org.melvotro.geekTime.project.tribe.bean;

import org.melvotro.geekTime.bean.GkBean;

/**
 * Another tribe post shared (forwarded) in a post. All strings default to "".
 */
public class UploadPostInfo extends GkBean {
    public String post_id = "";
    public String title = "";
    public String author_name = "";
    public String author_avatar = "";
}
