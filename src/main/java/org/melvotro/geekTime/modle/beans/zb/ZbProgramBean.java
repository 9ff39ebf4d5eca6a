/*
 * Holds three strings of a program (a share text, notices and a subtitle) with getters and
 * setters, plus two nested serializable types. Each nested type wraps an entry type with logo,
 * title, subtitle and link fields that have getters but no setters. This code therefore offers no
 * way to fill those entry fields, and they stay null unless written without accessors.
 */
package org.melvotro.geekTime.modle.beans.zb;

import java.io.Serializable;

/**
 * A live program as the old live pages read it.
 */
public class ZbProgramBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Named with an underscore, so its accessors are getShare_wechat and setShare_wechat.
     */
    private String share_wechat;
    private String notices;
    private String subtitle;

    public String getShare_wechat() {
        return share_wechat;
    }

    public void setShare_wechat(String share_wechat) {
        this.share_wechat = share_wechat;
    }

    public String getNotices() {
        return notices;
    }

    public void setNotices(String notices) {
        this.notices = notices;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * The past events block: its entries.
     */
    public static class PastEventsBean implements Serializable {
        /**
         * The entry type of the past events block; PastEventsBean itself declares no fields, so it
         * holds no list of these entries.
         */
        public static class ContentlistsBean implements Serializable {
            /**
             * No setter exists, so getLogo returns null unless the field is written without
             * accessors; the same holds for title, subtitle and link.
             */
            private String logo;
            private String title;
            private String subtitle;
            private String link;

            public String getLogo() {
                return logo;
            }

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getLink() {
                return link;
            }
        }
    }

    /**
     * The extension content block: its entries.
     */
    public static class ContentExtensionBean implements Serializable {
        /**
         * Same shape as ContentlistsBean but a separate type, so an entry of one block cannot be
         * passed where the other is expected.
         */
        public static class ContentlistsBeanX implements Serializable {
            private String logo;
            private String title;
            private String subtitle;
            private String link;

            public String getLogo() {
                return logo;
            }

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
