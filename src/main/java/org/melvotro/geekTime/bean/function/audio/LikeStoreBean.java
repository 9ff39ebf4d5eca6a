/*
 * Plain data holder for a liked or stored object, with its record id, time, object type and id,
 * source and owning user id, plus a list of strings named datas. The list can be read but not set
 * through this class's own methods.
 */
package org.melvotro.geekTime.bean.function.audio;

import java.util.List;

public class LikeStoreBean {

    private int id;
    /**
     * A long timestamp, while CollectResultBean holds the same-named value as an int.
     */
    private long like_ctime;
    private String like_obj;
    /**
     * A String identifier here, while CollectResultBean holds like_obj_id as an int.
     */
    private String like_obj_id;
    private String source;
    private long uid;
    private List<String> datas;

    /**
     * Returns the list as stored, or null when nothing has assigned it, because the class declares
     * no setter or initializer for it.
     */
    public List<String> getDatas() {
        return datas;
    }

    public int getId() {
        return id;
    }

    public long getLike_ctime() {
        return like_ctime;
    }

    public String getLike_obj() {
        return like_obj;
    }

    public String getLike_obj_id() {
        return like_obj_id;
    }

    public String getSource() {
        return source;
    }

    public long getUid() {
        return uid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLike_ctime(long like_ctime) {
        this.like_ctime = like_ctime;
    }

    public void setLike_obj(String like_obj) {
        this.like_obj = like_obj;
    }

    public void setLike_obj_id(String like_obj_id) {
        this.like_obj_id = like_obj_id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
