/*
 * Ties AbsBlockBean to the nested UTrainingBlockBean and adds one block-level extra, a More object
 * holding a ptype string. The item class stores values exactly as its setters receive them; the
 * only default other than Java's own is sub_term_int, which starts at -1. Pairs such as begin_time
 * and begin_time_str, or term and term_int, sit side by side with no code deriving one from the
 * other.
 */
package org.melvotro.geekTime.project.common.block.beans;

public class B23_UTrainingBlockBean extends AbsBlockBean<B23_UTrainingBlockBean.UTrainingBlockBean> {

    /**
     * Belongs to the block, not to an item; it stays null until setMore is called, and getMore
     * hands back that same reference, so changes made through it show up in this bean.
     */
    private More more;

    public More getMore() {
        return more;
    }

    public void setMore(More more) {
        this.more = more;
    }

    /**
     * Carries only ptype, with no default, so getPtype returns null until it is set.
     */
    public static class More {
        private String ptype;

        public String getPtype() {
            return ptype;
        }

        public void setPtype(String ptype) {
            this.ptype = ptype;
        }
    }

    public static class UTrainingBlockBean {


        private String author_intro;

        private String author_name;

        /**
         * begin_time is a long and begin_time_str a separate string; setting one never updates the
         * other, so callers that change the time must set both to keep them consistent.
         */
        private long begin_time;

        private String begin_time_str;

        /**
         * could_appoint and had_appoint are independent flags with no rule tying them together,
         * and both default to false.
         */
        private boolean could_appoint;
        private String cover;
        private boolean had_appoint;
        /**
         * Because the field name already starts with is_, the boolean getter comes out as
         * isIs_onboard.
         */
        private boolean is_onboard;
        /**
         * Both prices are long and stored as given; nothing here orders price_sale against
         * price_market or rejects negative values.
         */
        private long price_market;
        private long price_sale;
        private String redirect_param;
        private String redirect_type;
        private long sku;

        private long spu;

        private long sub_sku;

        private String sub_term;
        /**
         * Starts at -1 rather than 0, so an item whose sub_term_int was never set reads -1, while
         * term_int below reads 0 in the same situation.
         */
        private int sub_term_int = -1;

        private String term;
        private int term_int;
        private String title;
        public String getAuthor_intro() {
            return author_intro;
        }
        public String getAuthor_name() {
            return author_name;
        }
        public long getBegin_time() {
            return begin_time;
        }
        public String getBegin_time_str() {
            return begin_time_str;
        }
        public String getCover() {
            return cover;
        }
        public long getPrice_market() {
            return price_market;
        }
        public long getPrice_sale() {
            return price_sale;
        }

        public String getRedirect_param() {
            return redirect_param;
        }

        public String getRedirect_type() {
            return redirect_type;
        }
        public long getSku() {
            return sku;
        }

        public long getSpu() {
            return spu;
        }

        public long getSub_sku() {
            return sub_sku;
        }

        public String getSub_term() {
            return sub_term;
        }

        public int getSub_term_int() {
            return sub_term_int;
        }
        public String getTerm() {
            return term;
        }

        public int getTerm_int() {
            return term_int;
        }

        public String getTitle() {
            return title;
        }
        public boolean isCould_appoint() {
            return could_appoint;
        }
        public boolean isHad_appoint() {
            return had_appoint;
        }

        public boolean isIs_onboard() {
            return is_onboard;
        }

        public void setAuthor_intro(String author_intro) {
            this.author_intro = author_intro;
        }
        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public void setBegin_time(long begin_time) {
            this.begin_time = begin_time;
        }
        public void setBegin_time_str(String begin_time_str) {
            this.begin_time_str = begin_time_str;
        }
        public void setCould_appoint(boolean could_appoint) {
            this.could_appoint = could_appoint;
        }
        public void setCover(String cover) {
            this.cover = cover;
        }
        public void setHad_appoint(boolean had_appoint) {
            this.had_appoint = had_appoint;
        }

        public void setIs_onboard(boolean is_onboard) {
            this.is_onboard = is_onboard;
        }

        public void setPrice_market(long price_market) {
            this.price_market = price_market;
        }
        public void setPrice_sale(long price_sale) {
            this.price_sale = price_sale;
        }

        public void setRedirect_param(String redirect_param) {
            this.redirect_param = redirect_param;
        }
        public void setRedirect_type(String redirect_type) {
            this.redirect_type = redirect_type;
        }
        public void setSku(long sku) {
            this.sku = sku;
        }
        public void setSpu(long spu) {
            this.spu = spu;
        }

        public void setSub_sku(long sub_sku) {
            this.sub_sku = sub_sku;
        }
        public void setSub_term(String sub_term) {
            this.sub_term = sub_term;
        }

        public void setSub_term_int(int sub_term_int) {
            this.sub_term_int = sub_term_int;
        }
        public void setTerm(String term) {
            this.term = term;
        }
        public void setTerm_int(int term_int) {
            this.term_int = term_int;
        }
        public void setTitle(String title) {
            this.title = title;
        }





    }


}
