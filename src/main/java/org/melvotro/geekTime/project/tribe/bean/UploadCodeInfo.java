package org.melvotro.geekTime.project.tribe.bean;

import org.melvotro.geekTime.bean.GkBean;

/**
 * A code snippet attached to a post: image is the url of its rendered picture.
 */
public class UploadCodeInfo extends GkBean {
    public String image = "";
}
