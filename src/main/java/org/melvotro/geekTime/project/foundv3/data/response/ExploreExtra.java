/*
 * Carries the column details nested under extra in an ExploreProductB1, decoded by Gson from
 * snake_case keys. ExploreProductB1 reads columnId, columnSku and hadSub through this object, with
 * fallbacks for when the object is absent. Keys missing from the response leave the numbers at 0
 * and hadSub at false.
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExploreExtra implements Serializable {
    @SerializedName("column_id")
    private long columnId;
    @SerializedName("column_sku")
    private long columnSku;
    @SerializedName("column_type")
    private int columnType;
    @SerializedName("had_sub")
    private boolean hadSub;

    public long getColumnId() {
        return columnId;
    }

    public long getColumnSku() {
        return columnSku;
    }

    public int getColumnType() {
        return columnType;
    }

    public boolean isHadSub() {
        return hadSub;
    }

    public void setColumnId(long columnId) {
        this.columnId = columnId;
    }

    public void setColumnSku(long columnSku) {
        this.columnSku = columnSku;
    }

    public void setColumnType(int columnType) {
        this.columnType = columnType;
    }

    public void setHadSub(boolean hadSub) {
        this.hadSub = hadSub;
    }

    /**
     * Prints the fields in a fixed order with columnSku quoted, for example
     * ExploreExtra{hadSub=true, columnType=1, columnSku='100', columnId=7}.
     * ExploreProductB1.toString embeds this text after "extra=".
     */
    @Override
    public String toString() {
        return "ExploreExtra{" +
                "hadSub=" + hadSub +
                ", columnType=" + columnType +
                ", columnSku='" + columnSku + '\'' +
                ", columnId=" + columnId +
                '}';
    }
}
