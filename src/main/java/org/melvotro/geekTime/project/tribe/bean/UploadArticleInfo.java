package org.melvotro.geekTime.project.tribe.bean;

import org.melvotro.geekTime.bean.GkBean;

/**
 * An article shared in a tribe post. All strings default to "".
 */
public class UploadArticleInfo extends GkBean {
    public String url = "";
    public String cover = "";
    public String title = "";
    public String author = "";
    public String source_url = "";
}
