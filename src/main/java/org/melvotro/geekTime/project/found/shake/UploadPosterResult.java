package org.melvotro.geekTime.project.found.shake;

import java.io.Serializable;

/**
 * Answer of the poster lookup and upload calls: the address of the stored poster.
 */
public class UploadPosterResult implements Serializable {

    private String res_url;

    public String getRes_url() {
        return res_url;
    }

    public void setRes_url(String res_url) {
        this.res_url = res_url;
    }
}
