/*
 * Holds one event record as a mutable bean with public fields plus getters and setters. primaryKey
 * is a nullable Long, while the other numeric fields are primitive longs that start at zero. The
 * salt and checker strings travel alongside the event values, and nothing here computes or checks
 * them.
 */
package org.melvotro.geekTime.bean.function.down.db;

public class HttpLogUploadInfo {
    public long ver; // 版本号
    public long ctime; // 事件发生时间
    public String tag; // 事件具体描述
    public long type; // 事件类型
    public long action; // 事件动作
    public String target; // 事件目标标志
    public long count; // 连续次数
    public String udata; // 扩展字段
    public String session; // 场次
    public String salt; // 用于校验和防篡改
    public String checker; // 校验和防篡改
    public Long primaryKey;

    /**
     * The int setters for action, count, type and ver widen their argument to long and store the
     * same value as the long overloads. A call with an int argument binds to this one, and both
     * paths leave identical state.
     */
    public void setAction(int action) {
        this.action = action;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    public void setAction(long action) {
        this.action = action;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setType(long type) {
        this.type = type;
    }

    public void setVer(long ver) {
        this.ver = ver;
    }

    public HttpLogUploadInfo() {
    }

    /**
     * Parameters run primaryKey, checker, salt and then ver through session, which is not the
     * field declaration order. type, action and count are plain longs next to other longs, so
     * positional mistakes still compile; swapping type and action is one example.
     */
    public HttpLogUploadInfo(Long primaryKey, String checker, String salt, long ver, long ctime, String tag, long type,
                             long action, String target, long count, String udata, String session) {
        this.primaryKey = primaryKey;
        this.checker = checker;
        this.salt = salt;
        this.ver = ver;
        this.ctime = ctime;
        this.tag = tag;
        this.type = type;
        this.action = action;
        this.target = target;
        this.count = count;
        this.udata = udata;
        this.session = session;
    }

    public long getAction() {
        return this.action;
    }

    public String getChecker() {
        return this.checker;
    }

    public long getCount() {
        return this.count;
    }

    public long getCtime() {
        return this.ctime;
    }

    /**
     * Returns the boxed key, so a caller that unboxes it gets a NullPointerException when no key
     * was set.
     */
    public Long getPrimaryKey() {
        return this.primaryKey;
    }

    public String getSalt() {
        return this.salt;
    }

    public String getSession() {
        return this.session;
    }

    public String getTag() {
        return this.tag;
    }

    public String getTarget() {
        return this.target;
    }

    public long getType() {
        return this.type;
    }

    public String getUdata() {
        return this.udata;
    }

    public long getVer() {
        return this.ver;
    }

    public void setChecker(String checker) {
        this.checker = checker;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setUdata(String udata) {
        this.udata = udata;
    }
}
