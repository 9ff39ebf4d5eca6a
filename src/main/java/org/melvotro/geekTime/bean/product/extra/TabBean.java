/*
 * Wraps a single boolean, comment, which defaults to false, with an is-style getter and a setter.
 */
package org.melvotro.geekTime.bean.product.extra;

import java.io.Serializable;

public class TabBean implements Serializable {

    private boolean comment;

    public boolean isComment() {
        return comment;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }
}
