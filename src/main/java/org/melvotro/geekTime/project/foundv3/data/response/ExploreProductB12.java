/*
 * Holds one learning-path item as Gson reads it from JSON. The annotated fields take their named
 * keys, and total_sub_count, which has no annotation, is matched by its own field name. The
 * getters and setters only pass values through.
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 学习路径: a learning path with its column count and learner count.
 */
public class ExploreProductB12 implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("icon")
    private String icon;
    /**
     * The JSON key is "column_count", read as an int; a missing key leaves 0.
     */
    @SerializedName("column_count")
    private int columnCount;
    /**
     * Without SerializedName, Gson maps the key "total_sub_count" by the field's own name; a
     * missing key leaves 0.
     */
    private long total_sub_count;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public long getTotal_sub_count() {
        return total_sub_count;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public void setTotal_sub_count(long total_sub_count) {
        this.total_sub_count = total_sub_count;
    }
}
