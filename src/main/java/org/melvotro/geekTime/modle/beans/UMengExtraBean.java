/*
 * Wraps one ExtraBean under the field extra. The nested bean holds two strings, a jump target and
 * the data for it, each passed through plain accessors.
 */
package org.melvotro.geekTime.modle.beans;

import java.io.Serializable;

/**
 * The extra data of a push message: where to jump and the data for that page.
 */
public class UMengExtraBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Null until set, so getExtra() needs a null check before getJump or getData is read.
     */
    private ExtraBean extra;

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public static class ExtraBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String data;
        private String jump;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getJump() {
            return jump;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }
    }
}
