package org.melvotro.geekTime.project.tribe.bean;

import org.melvotro.geekTime.bean.GkBean;

/**
 * The rendered picture of a code attachment in a post's content.
 */
public class CodeItemInfo extends GkBean {
    private String image = "";

    public String getImage() {
        return image;
    }
}
