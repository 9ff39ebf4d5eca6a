/*
 * Holds one stored row that counts actions for a user and a product and records when the last
 * action happened. It has getters and setters only and no logic.
 */
package org.melvotro.geekTime.project.columnIntro.bean.classList.database;

public class NpsActionDbInfo {
    public Long primaryKey = null;
    /**
     * Boxed so it can be null, which is the value it has until it is set.
     */
    public Long lastActionTime = null;
    public int operationNum = 0;
    public String uid ;
    public long product_id;
    /**
     * Leaves the counter at 0 and the key, time and uid at null.
     */
    public NpsActionDbInfo(){}

    /**
     * Copies each argument as given, with no checks.
     */
    public NpsActionDbInfo(Long primaryKey,Long lastActionTime,int operationNum,String uid,long product_id){
        this.primaryKey = primaryKey;
        this.lastActionTime = lastActionTime;
        this.operationNum = operationNum;
        this.uid = uid;
        this.product_id = product_id;
    }
    public Long getLastActionTime() {
        return lastActionTime;
    }

    public int getOperationNum() {
        return operationNum;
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


    public void setLastActionTime(Long lastActionTime) {
        this.lastActionTime = lastActionTime;
    }

    public void setOperationNum(int operationNum) {
        this.operationNum = operationNum;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


}
