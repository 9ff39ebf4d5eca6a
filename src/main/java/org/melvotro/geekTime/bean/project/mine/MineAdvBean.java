/*
 * Maps one promotional block: its name, title, product type, nav and block ids, paging state in
 * PageBean, and a list of ListBean banner entries, each of which may carry an ExtraBean. The types
 * are plain mutable holders with no logic beyond the toString methods. The field names use the
 * same snake_case spelling as the keys in the sample payloads kept in the doc comments, so they
 * match that payload key for key.
 */
package org.melvotro.geekTime.bean.project.mine;

import java.util.List;

/**
 * Every field starts at its Java default (null, 0 or false) until a setter fills it, so a block
 * with no list yields null from getList rather than an empty list.
 */
public class MineAdvBean {

    /**
     * block_name : huodong_01
     * product_type : video_product
     * nav_id : 1
     * block_title : 2019知识大迁徙
     * page : {"count":10,"more":true}
     * block_id : 13
     */

    private String block_name;
    /**
     * The field names match the payload keys exactly, such as product_type and block_id; renaming
     * one breaks that match, so keep the spelling as is.
     */
    private String product_type;
    private String block_title;
    private int nav_id;
    private PageBean page;
    private int block_id;
    /**
     * The sample payload above has no list key, so this field stays null when a block arrives
     * without entries.
     */
    private List<ListBean> list;

    public String getBlock_title() {
        return block_title;
    }

    public void setBlock_title(String block_title) {
        this.block_title = block_title;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public int getBlock_id() {
        return block_id;
    }

    public void setBlock_id(int block_id) {
        this.block_id = block_id;
    }

    public String getBlock_name() {
        return block_name;
    }

    public void setBlock_name(String block_name) {
        this.block_name = block_name;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public int getNav_id() {
        return nav_id;
    }

    public void setNav_id(int nav_id) {
        this.nav_id = nav_id;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Paging state for the block; in the sample, count 10 with more true describes a page that has
     * further entries after it.
     */
    public static class PageBean {
        /**
         * count : 10
         * more : true
         */

        private int count;
        private boolean more;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public boolean isMore() {
            return more;
        }

        public void setMore(boolean more) {
            this.more = more;
        }
    }

    /**
     * One banner entry in the block's list, with its redirect kind, title, cover, score and an
     * optional ExtraBean.
     */
    public static class ListBean {
        /**
         * banner_redirect_type : n_product_page
         * id : 5
         * extra : {"column_sku":"40","column_type":1,"product_type":"c1","column_id":40,"had_sub":true}
         * banner_redirect_param : {"column_sku":"40","had_sub":true}
         * banner_title : 新年烧脑福利，套路帮
         * score : 1551404400
         */

        private String banner_redirect_type;
        private int id;
        private ExtraBean extra;
        /**
         * banner_cover is not in the sample above, so it stays null when the payload leaves it
         * out.
         */
        private String banner_cover;
        /**
         * This is a String, yet the sample shows an object ({"column_sku":"40","had_sub":true}).
         * It keeps that content as text, while the same kind of data under extra is mapped into
         * ExtraBean, so whatever reads this must parse it itself.
         */
        private String banner_redirect_param;
        private String banner_title;
        /**
         * Held as a long; the sample value 1551404400 would also fit in an int, but changing the
         * type would narrow the accepted range.
         */
        private long score;

        public String getBanner_redirect_type() {
            return banner_redirect_type;
        }

        public void setBanner_redirect_type(String banner_redirect_type) {
            this.banner_redirect_type = banner_redirect_type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }

        public String getBanner_cover() {
            return banner_cover;
        }

        public void setBanner_cover(String banner_cover) {
            this.banner_cover = banner_cover;
        }

        public String getBanner_redirect_param() {
            return banner_redirect_param;
        }

        public void setBanner_redirect_param(String banner_redirect_param) {
            this.banner_redirect_param = banner_redirect_param;
        }

        public String getBanner_title() {
            return banner_title;
        }

        public void setBanner_title(String banner_title) {
            this.banner_title = banner_title;
        }

        public long getScore() {
            return score;
        }

        public void setScore(long score) {
            this.score = score;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "banner_redirect_type='" + banner_redirect_type + '\'' +
                    ", id=" + id +
                    ", extra=" + (extra != null ? extra.toString() : "") +
                    ", banner_cover='" + banner_cover + '\'' +
                    ", banner_redirect_param='" + banner_redirect_param + '\'' +
                    ", banner_title='" + banner_title + '\'' +
                    ", score=" + score +
                    '}';
        }

        /**
         * column_sku is a String while column_id is an int, even though both are 40 in the sample,
         * so the two can't be compared without a conversion.
         */
        public static class ExtraBean {
            /**
             * column_sku : 40
             * column_type : 1
             * product_type : c1
             * column_id : 40
             * had_sub : true
             */

            private String column_sku;
            private int column_type;
            private String product_type;
            private int column_id;
            private boolean had_sub;

            public String getColumn_sku() {
                return column_sku;
            }

            public void setColumn_sku(String column_sku) {
                this.column_sku = column_sku;
            }

            public int getColumn_type() {
                return column_type;
            }

            public void setColumn_type(int column_type) {
                this.column_type = column_type;
            }

            public String getProduct_type() {
                return product_type;
            }

            public void setProduct_type(String product_type) {
                this.product_type = product_type;
            }

            public int getColumn_id() {
                return column_id;
            }

            public void setColumn_id(int column_id) {
                this.column_id = column_id;
            }

            public boolean isHad_sub() {
                return had_sub;
            }

            public void setHad_sub(boolean had_sub) {
                this.had_sub = had_sub;
            }

            @Override
            public String toString() {
                return "ExtraBean{" +
                        "column_sku='" + column_sku + '\'' +
                        ", column_type=" + column_type +
                        ", product_type='" + product_type + '\'' +
                        ", column_id=" + column_id +
                        ", had_sub=" + had_sub +
                        '}';
            }
        }
    }
}
