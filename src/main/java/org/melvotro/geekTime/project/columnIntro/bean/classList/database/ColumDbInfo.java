/*
 * Holds one stored row of per-user, per-column list settings: sort order, display mode and two
 * boolean options. Defaults apply when the no-argument constructor is used.
 */
package org.melvotro.geekTime.project.columnIntro.bean.classList.database;

public class ColumDbInfo {
    public Long primaryKey = null;
    public long product_id = 0;

    /**
     * Defaults to "earliest" for sort and "LIST_MODE" for mode; the full constructor replaces
     * both, even with null.
     */
    public String sort = "earliest";
    public String mode = "LIST_MODE";
    public boolean isRequired = false;
    public boolean isHidFinish = false;
    public String uid ;
    /**
     * Leaves every field at its declared default; primaryKey stays null and uid stays null.
     */
    public ColumDbInfo(){
    }

    /**
     * Sets every field from its arguments with no checks, so null strings are stored as given.
     */
    public ColumDbInfo(Long primaryKey,long product_id,String sort,String mode,boolean isRequired,boolean isHidFinish,String uid) {
        this.primaryKey = primaryKey;
        this.product_id = product_id;
        this.sort = sort;
        this.mode = mode;
        this.isRequired = isRequired;
        this.isHidFinish = isHidFinish;
        this.uid = uid;
    }

    /**
     * Getter names such as getIsHidFinish keep the "is" prefix of the field names.
     */
    public boolean getIsHidFinish() {
        return this.isHidFinish;
    }
    public boolean getIsRequired() {
        return this.isRequired;
    }
    public String getMode() {
        return this.mode;
    }
    public Long getPrimaryKey() {
        return this.primaryKey;
    }
    public long getProduct_id() {
        return this.product_id;
    }
    public String getSort() {
        return this.sort;
    }
    public String getUid() {
        return this.uid;
    }
    public void setIsHidFinish(boolean isHidFinish) {
        this.isHidFinish = isHidFinish;
    }
    public void setIsRequired(boolean required) {
        isRequired = required;
    }
    public void setMode(String mode) {
        this.mode = mode;
    }
    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }
    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }
    public void setSort(String sort) {
        this.sort = sort;
    }
    public void setUid(String uid) {
        this.uid = uid;
    }
}
