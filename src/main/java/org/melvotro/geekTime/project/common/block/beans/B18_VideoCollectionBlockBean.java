/*
 * Models the video collection block: the block base is bound to VideoCollectionBlockBean, so the
 * inherited list holds one entry per collection. Each entry stores a column title, sku, cover,
 * description and ids, with one getter and setter per field and no logic.
 */
package org.melvotro.geekTime.project.common.block.beans;

public class B18_VideoCollectionBlockBean extends AbsBlockBean<B18_VideoCollectionBlockBean.VideoCollectionBlockBean> {
    public static class VideoCollectionBlockBean {
        private String column_title;
        /**
         * tag is an int in this entry, whereas the tag entry in B20 keeps tag as a String.
         */
        private int tag;
        /**
         * column_sku is a String, returned unchanged by its getter and null when unset.
         */
        private String column_sku;
        private int id;
        private String description;
        private String column_cover;
        /**
         * score is a long; id, column_id, column_type and tag are ints that read 0 until set.
         */
        private long score;
        private int column_id;
        /**
         * product_type is a free String, with no check against any set of values.
         */
        private String product_type;
        private int column_type;

        public String getColumn_cover() {
            return column_cover;
        }

        public int getColumn_id() {
            return column_id;
        }

        public String getColumn_sku() {
            return column_sku;
        }

        public String getColumn_title() {
            return column_title;
        }

        public int getColumn_type() {
            return column_type;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getProduct_type() {
            return product_type;
        }

        public long getScore() {
            return score;
        }

        public int getTag() {
            return tag;
        }

        public void setColumn_cover(String column_cover) {
            this.column_cover = column_cover;
        }

        public void setColumn_id(int column_id) {
            this.column_id = column_id;
        }

        public void setColumn_sku(String column_sku) {
            this.column_sku = column_sku;
        }

        public void setColumn_title(String column_title) {
            this.column_title = column_title;
        }

        public void setColumn_type(int column_type) {
            this.column_type = column_type;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public void setScore(long score) {
            this.score = score;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }


    }
}
