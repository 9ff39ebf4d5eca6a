/*
 * Describes one locally stored video rendition: its local path, quality key, quality description
 * and file size.
 */
package org.melvotro.geekTime.bean.project.common;

public class QualityOnBean {
    private String localPath;    //本地地址
    private String quality;    //清晰度
    private String qualityDes;  //清晰度描述
    /**
     * Kept as a long so file sizes above the int range still fit.
     */
    private long size;      //文件大小

    public String getLocalPath() {
        return localPath;
    }

    public String getQuality() {
        return quality;
    }

    public String getQualityDes() {
        return qualityDes;
    }

    public long getSize() {
        return size;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setQualityDes(String qualityDes) {
        this.qualityDes = qualityDes;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
