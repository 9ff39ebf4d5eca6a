/*
 * Holds three boolean tags for a product's group: recently learned, recommended and top. Each
 * defaults to false until set, and the class is Serializable so it can be stored inside ExtraBean.
 */
package org.melvotro.geekTime.bean.product;

import java.io.Serializable;

public class GroupTag implements Serializable {
    private boolean is_recently_learn;
    private boolean is_recommend;
    private boolean is_top;

    public boolean isIs_recently_learn() {
        return is_recently_learn;
    }

    public boolean isIs_recommend() {
        return is_recommend;
    }

    public boolean isIs_top() {
        return is_top;
    }

    public void setIs_recently_learn(boolean is_recently_learn) {
        this.is_recently_learn = is_recently_learn;
    }

    public void setIs_recommend(boolean is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setIs_top(boolean is_top) {
        this.is_top = is_top;
    }
}
