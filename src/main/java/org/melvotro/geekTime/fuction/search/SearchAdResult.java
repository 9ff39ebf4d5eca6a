/*
 * A Serializable holder for a search ad response whose only content is a pop entry, which carries
 * two image strings, img_h5 and img_web.
 */
package org.melvotro.geekTime.fuction.search;

import java.io.Serializable;

public class SearchAdResult implements Serializable {
    private PopBean pop;

    public PopBean getPop() {
        return pop;
    }

    public void setPop(PopBean pop) {
        this.pop = pop;
    }

    public static class PopBean {
        private String img_h5;
        private String img_web;

        public String getImg_h5() {
            return img_h5;
        }

        public String getImg_web() {
            return img_web;
        }

        public void setImg_h5(String img_h5) {
            this.img_h5 = img_h5;
        }

        public void setImg_web(String img_web) {
            this.img_web = img_web;
        }
    }
}
