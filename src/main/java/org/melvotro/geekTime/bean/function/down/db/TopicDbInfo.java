/*
 * Bundles one topic's fields with its author and group details into a single mutable record with
 * public fields, a full constructor and bean accessors. Values go in either positionally through
 * the 19-argument constructor or one at a time after the empty constructor, and nothing derives or
 * validates them.
 */
package org.melvotro.geekTime.bean.function.down.db;

public class TopicDbInfo {
    /**
     * 主键id
     */
    public Long primaryKey;
    /**
     * Kept separate from primaryKey: id is a primitive int that defaults to 0, while primaryKey is
     * a boxed Long that stays null until set.
     */
    public int id;
    public String title;
    public String subtitle;
    public long startTime;

    public int count;
    public String intro;
    public String cover;
    /**
     * Stored as a primitive boolean, so a record built with the empty constructor reads false here
     * until setWith_video is called.
     */
    public boolean with_video;

    //作者信息
    public String authorName;
    public String authorAvatar;
    public String authorIntro;

    //    group
    public String groupTitle;
    public String groupDescription;
    public long groupStartTime;
    public long groupEndTime;
    /**
     * The spelling groudQrcodeUrl is repeated in the constructor parameter, getter and setter. A
     * rename has to touch all of them, together with any code that maps this property by name.
     */
    public String groudQrcodeUrl;

    /**
     * Held as one String rather than a list. This class neither splits nor joins it, so its
     * internal format is set by whoever fills it.
     */
    public String pids;

    public String uid;

    /**
     * Arguments follow the field declaration order. Adjacent same-typed pairs such as title and
     * subtitle, or groupStartTime and groupEndTime, still compile when swapped, so callers must
     * match positions exactly.
     */
    public TopicDbInfo(Long primaryKey, int id, String title, String subtitle, long startTime, int count, String intro, String cover, boolean with_video, String authorName, String authorAvatar, String authorIntro, String groupTitle, String groupDescription, long groupStartTime, long groupEndTime, String groudQrcodeUrl, String pids, String uid) {
        this.primaryKey = primaryKey;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.startTime = startTime;
        this.count = count;
        this.intro = intro;
        this.cover = cover;
        this.with_video = with_video;
        this.authorName = authorName;
        this.authorAvatar = authorAvatar;
        this.authorIntro = authorIntro;
        this.groupTitle = groupTitle;
        this.groupDescription = groupDescription;
        this.groupStartTime = groupStartTime;
        this.groupEndTime = groupEndTime;
        this.groudQrcodeUrl = groudQrcodeUrl;
        this.pids = pids;
        this.uid = uid;
    }

    /**
     * Leaves every reference field null, the numeric fields 0 and with_video false, so callers
     * fill the record through the setters or the public fields.
     */
    public TopicDbInfo() {
    }

    public String getAuthorAvatar() {
        return this.authorAvatar;
    }

    public String getAuthorIntro() {
        return this.authorIntro;
    }

    public String getAuthorName() {
        return this.authorName;
    }

    public int getCount() {
        return this.count;
    }

    public String getCover() {
        return this.cover;
    }

    public String getGroudQrcodeUrl() {
        return this.groudQrcodeUrl;
    }

    public String getGroupDescription() {
        return this.groupDescription;
    }

    public long getGroupEndTime() {
        return this.groupEndTime;
    }

    public long getGroupStartTime() {
        return this.groupStartTime;
    }

    public String getGroupTitle() {
        return this.groupTitle;
    }

    public int getId() {
        return this.id;
    }

    public String getIntro() {
        return this.intro;
    }

    public String getPids() {
        return this.pids;
    }

    /**
     * Returns the boxed key, which stays null until it is set by the constructor or setPrimaryKey.
     */
    public Long getPrimaryKey() {
        return this.primaryKey;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUid() {
        return this.uid;
    }

    public boolean getWith_video() {
        return this.with_video;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public void setAuthorIntro(String authorIntro) {
        this.authorIntro = authorIntro;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setGroudQrcodeUrl(String groudQrcodeUrl) {
        this.groudQrcodeUrl = groudQrcodeUrl;
    }

    public void setGroupDescription(String groupDescription) {
        this.groupDescription = groupDescription;
    }

    public void setGroupEndTime(long groupEndTime) {
        this.groupEndTime = groupEndTime;
    }

    public void setGroupStartTime(long groupStartTime) {
        this.groupStartTime = groupStartTime;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setPids(String pids) {
        this.pids = pids;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWith_video(boolean with_video) {
        this.with_video = with_video;
    }


}
