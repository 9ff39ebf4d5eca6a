/*
 * Holds one downloaded item's identifiers, file and share data, article text and list-screen flags
 * in one mutable object, with a getter and setter for each field. It points to its group through
 * paraent. No method derives or checks a value.
 */
package org.melvotro.geekTime.bean.function.down;

import java.io.Serializable;

/**
 * One downloaded item (audio or video) of an album, as the download lists show it.
 */
public class DownLoadedAlbumContentBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * deleteStatus, checked and showBottomLine are view state stored with the data; they start
     * false, keep their values until changed, and go along when the item is serialized.
     */
    private boolean deleteStatus;
    private String key;
    private int type;
    /**
     * srcId and artitleId are separate strings; neither is derived from the other.
     */
    private String srcId;
    /**
     * Holds the group object itself, not a copy; serializing an item also writes that group and
     * everything it references, and fails with NotSerializableException if any of them is not
     * serializable.
     */
    private DownLoadedAlbumTypeBean paraent;
    private boolean checked;
    /**
     * articleCtime is a long while time below is a String, so the two are set separately and
     * nothing keeps them in step.
     */
    private long articleCtime;
    private boolean showBottomLine;
    /**
     * A long, so values past 2147483647 fit, which an int field would overflow.
     */
    private long size;
    private String offlineFileName;
    private String artitleId;
    private String time;
    private String articleTitle;
    private String des;
    private String per;
    private String articleSharetitle;
    private String articleSummary;
    /**
     * The share fields are plain strings; nothing here checks that they hold well-formed URLs.
     */
    private String shareDownLoadUrl;
    private String shareImageUrl;
    private String sku;

    public boolean isDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(boolean deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSrcId() {
        return srcId;
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }

    public DownLoadedAlbumTypeBean getParaent() {
        return paraent;
    }

    public void setParaent(DownLoadedAlbumTypeBean paraent) {
        this.paraent = paraent;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public long getArticleCtime() {
        return articleCtime;
    }

    public void setArticleCtime(long articleCtime) {
        this.articleCtime = articleCtime;
    }

    public boolean isShowBottomLine() {
        return showBottomLine;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getOfflineFileName() {
        return offlineFileName;
    }

    public void setOfflineFileName(String offlineFileName) {
        this.offlineFileName = offlineFileName;
    }

    public String getArtitleId() {
        // Accessor names follow the field names as they stand, so renaming a field also renames
        // its getter and setter.
        return artitleId;
    }

    public void setArtitleId(String artitleId) {
        this.artitleId = artitleId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getPer() {
        return per;
    }

    public void setPer(String per) {
        this.per = per;
    }

    public String getArticleSharetitle() {
        return articleSharetitle;
    }

    public void setArticleSharetitle(String articleSharetitle) {
        this.articleSharetitle = articleSharetitle;
    }

    public String getArticleSummary() {
        return articleSummary;
    }

    public void setArticleSummary(String articleSummary) {
        this.articleSummary = articleSummary;
    }

    public String getShareDownLoadUrl() {
        return shareDownLoadUrl;
    }

    public void setShareDownLoadUrl(String shareDownLoadUrl) {
        this.shareDownLoadUrl = shareDownLoadUrl;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
