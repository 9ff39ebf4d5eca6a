/*
 * Plain data holder for one like or collect record, with its record id, source, time, liked-object
 * type and id, and user id, all held as ints or strings and set and read through plain accessors
 * without checks.
 */
package org.melvotro.geekTime.bean.function.audio;

public class CollectResultBean {

    private int id;
    private String source;
    /**
     * An int timestamp here, whereas LikeStoreBean holds the same-named value as a long, so
     * copying between them needs an explicit conversion.
     */
    private int like_ctime;
    private String like_obj;
    private int uid;
    private int like_obj_id;

    public void setId(int id) {
        this.id = id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setLike_ctime(int like_ctime) {
        this.like_ctime = like_ctime;
    }

    public void setLike_obj(String like_obj) {
        this.like_obj = like_obj;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setLike_obj_id(int like_obj_id) {
        this.like_obj_id = like_obj_id;
    }

    public int getId() {
        return id;
    }

    public String getSource() {
        return source;
    }

    public int getLike_ctime() {
        return like_ctime;
    }

    public String getLike_obj() {
        return like_obj;
    }

    public int getUid() {
        return uid;
    }

    public int getLike_obj_id() {
        return like_obj_id;
    }
}
