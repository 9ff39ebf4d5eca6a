/*
 * Models the tag block: the block base is bound to TagBlockBean, and each entry holds a cover, a
 * title, tag text, a redirect type and param, a score, an id and a nested RedirectVarsBean.
 * Everything is a plain field with a getter and setter and no checks.
 */
package org.melvotro.geekTime.project.common.block.beans;

public class B20_TagBlockBean extends AbsBlockBean<B20_TagBlockBean.TagBlockBean> {
    public static class TagBlockBean {

        private String cover;
        /**
         * redirect_vars is a nested object, not a flat field, and stays null until
         * setRedirect_vars is called, so callers must guard before reading getTag_id.
         */
        private RedirectVarsBean redirect_vars;
        private int id;
        /**
         * tag is a String here, unlike the int tag in B18's video collection entry.
         */
        private String tag;
        private String redirect_param;
        private String title;
        private long score;
        private String redirect_type;

        public String getCover() {
            return cover;
        }

        public int getId() {
            return id;
        }

        public String getRedirect_param() {
            return redirect_param;
        }

        public String getRedirect_type() {
            return redirect_type;
        }

        public RedirectVarsBean getRedirect_vars() {
            return redirect_vars;
        }

        public long getScore() {
            return score;
        }

        public String getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRedirect_param(String redirect_param) {
            this.redirect_param = redirect_param;
        }

        public void setRedirect_type(String redirect_type) {
            this.redirect_type = redirect_type;
        }

        public void setRedirect_vars(RedirectVarsBean redirect_vars) {
            this.redirect_vars = redirect_vars;
        }

        public void setScore(long score) {
            this.score = score;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Holds only tag_id, an int that reads 0 when unset.
         */
        public static class RedirectVarsBean {

            private int tag_id;

            public int getTag_id() {
                return tag_id;
            }

            public void setTag_id(int tag_id) {
                this.tag_id = tag_id;
            }
        }
    }
}
