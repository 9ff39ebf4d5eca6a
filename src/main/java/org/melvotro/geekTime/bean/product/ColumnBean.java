/*
 * Describes how a column product is shown: a background color, a catalog picture URL, several
 * display flags, a nested PathBean with plain and HTML descriptions, a list of study service
 * codes, a unit and an update frequency. Both the class and PathBean are Serializable, so an
 * object with its path can be stored with Java serialization. Accessors are plain, except
 * getCatalog_pic_url, which turns null into an empty string.
 */
package org.melvotro.geekTime.bean.product;

import java.io.Serializable;
import java.util.List;

public class ColumnBean implements Serializable {
    private String bgcolor;
    private String catalog_pic_url;
    private boolean is_finish;
    private boolean is_include_preview;
    private boolean is_preorder;
    private boolean is_sale_product;
    private PathBean path;
    private boolean show_chapter;
    /**
     * Held as integer codes with no mapping in this class. The getter returns the stored list
     * reference, which may be null.
     */
    private List<Integer> study_service;
    private String unit;
    private String update_frequency;

    /**
     * Nested as static, so it needs no outer instance. It must stay Serializable, because
     * ColumnBean keeps it in a field and serializes it along with the rest.
     */
    public static class PathBean  implements Serializable{
        private String desc;
        private String desc_html;

        public String getDesc() {
            return desc;
        }

        public String getDesc_html() {
            return desc_html;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDesc_html(String desc_html) {
            this.desc_html = desc_html;
        }
    }

    public String getBgcolor() {
        return bgcolor;
    }

    /**
     * Returns "" instead of null, so callers can use the URL without a null check. The field
     * itself still holds null.
     */
    public String getCatalog_pic_url() {
        return catalog_pic_url == null ? "" : catalog_pic_url;
    }

    public PathBean getPath() {
        return path;
    }

    public List<Integer> getStudy_service() {
        return study_service;
    }

    public String getUnit() {
        return unit;
    }

    public String getUpdate_frequency() {
        return update_frequency;
    }

    public boolean isIs_finish() {
        return is_finish;
    }

    public boolean isIs_include_preview() {
        return is_include_preview;
    }

    public boolean isIs_preorder() {
        return is_preorder;
    }

    public boolean isIs_sale_product() {
        return is_sale_product;
    }

    public boolean isShow_chapter() {
        return show_chapter;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public void setCatalog_pic_url(String catalog_pic_url) {
        this.catalog_pic_url = catalog_pic_url;
    }

    public void setIs_finish(boolean is_finish) {
        this.is_finish = is_finish;
    }

    public void setIs_include_preview(boolean is_include_preview) {
        this.is_include_preview = is_include_preview;
    }

    public void setIs_preorder(boolean is_preorder) {
        this.is_preorder = is_preorder;
    }

    public void setIs_sale_product(boolean is_sale_product) {
        this.is_sale_product = is_sale_product;
    }

    public void setPath(PathBean path) {
        this.path = path;
    }

    public void setShow_chapter(boolean show_chapter) {
        this.show_chapter = show_chapter;
    }

    public void setStudy_service(List<Integer> study_service) {
        this.study_service = study_service;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUpdate_frequency(String update_frequency) {
        this.update_frequency = update_frequency;
    }
}
