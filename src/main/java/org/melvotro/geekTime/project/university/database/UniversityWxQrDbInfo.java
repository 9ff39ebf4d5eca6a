/*
 * Plain record holding a user id, a product id, a last auto-show time and a Long key. The fields
 * are public and are also reachable through the getters and setters below.
 */
package org.melvotro.geekTime.project.university.database;

public class UniversityWxQrDbInfo {

    /**
     * The two boxed Long fields can hold null, while product_id is a primitive that defaults to 0.
     */
    public Long primaryKey;
    public Long lastAutoShowTime;
    public String uid;
    public long product_id;

    public UniversityWxQrDbInfo(Long primaryKey, Long lastAutoShowTime, String uid, long product_id) {
        this.primaryKey = primaryKey;
        this.lastAutoShowTime = lastAutoShowTime;
        this.uid = uid;
        this.product_id = product_id;
    }

    /**
     * Leaves primaryKey, lastAutoShowTime and uid null and product_id 0.
     */
    public UniversityWxQrDbInfo(){

    }

    public Long getLastAutoShowTime() {
        return lastAutoShowTime;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public long getProduct_id() {
        return product_id;
    }

    public String getUid() {
        return uid;
    }

    public void setLastAutoShowTime(Long lastAutoShowTime) {
        this.lastAutoShowTime = lastAutoShowTime;
    }

    public void setPrimaryKey(Long id) {
        this.primaryKey = id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
