/*
 * Carries one entry of the column list as parsed from the server; the presenter links it to other
 * records through aid and pid and copies its top flag onto the matched product.
 */
package org.melvotro.geekTime.project.mine.minecolumn.resultorbeans;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 最爱的专栏的bean
 * </pre>
 */
public class MineColumnListBean implements Serializable {

    /**
     * Compared with the ArticlesBean id to pick the article shown for this entry.
     */
    private int aid;
    private long ctime;
    private long expire_time;
    private boolean is_expire;
    private boolean is_permanent;
    /**
     * Copied by the presenter into the matched product's group tag, so that tag follows this value
     * rather than the one the product arrived with.
     */
    private boolean is_top;
    private long last_learned_time;
    /**
     * Compared with the ProductInfo id; an entry whose pid matches no product is dropped from the
     * list.
     */
    private long pid;
    private String ptype;
    private int score;

    public int getAid() {
        return aid;
    }

    public long getCtime() {
        return ctime;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public boolean isIs_expire() {
        return is_expire;
    }

    public boolean isIs_permanent() {
        return is_permanent;
    }

    public boolean isIs_top() {
        return is_top;
    }

    public long getLast_learned_time() {
        return last_learned_time;
    }

    public long getPid() {
        return pid;
    }

    public String getPtype() {
        return ptype;
    }

    public int getScore() {
        return score;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public void setIs_expire(boolean is_expire) {
        this.is_expire = is_expire;
    }

    public void setIs_permanent(boolean is_permanent) {
        this.is_permanent = is_permanent;
    }

    public void setIs_top(boolean is_top) {
        this.is_top = is_top;
    }

    public void setLast_learned_time(long last_learned_time) {
        this.last_learned_time = last_learned_time;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
