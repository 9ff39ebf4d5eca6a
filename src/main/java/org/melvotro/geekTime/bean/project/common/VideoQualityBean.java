/*
 * Holds up to seven playback renditions of a video, one ClarityBean per quality level. It also
 * keeps static tables that translate between display labels, ordinal indexes and the Aliyun
 * player's Definition names. The static block fills the four lookup maps once at class load, and
 * the two conversion methods read them, falling back to standard definition. getQualityMapByBean
 * and getQualityMapByMedias build label-to-ClarityBean maps from this bean or from a list of media
 * entries. The bean is passed around as a Parcelable, so the parcel write order and read order
 * must match.
 */
package org.melvotro.geekTime.bean.project.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.aliyun.player.source.Definition;
import com.core.util.CollectionUtil;
import com.vp.base.model.ClarityBean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

import org.melvotro.geekTime.bean.article.MediaBean;

public class VideoQualityBean implements Parcelable, Serializable {
    public final static String OD = "原画";
    public final static String FD = "流畅";
    public final static String LD = "标清";
    public final static String SD = "高清";
    public final static String HD = "超清";
    public final static String K_2K = "2K";
    public final static String K_4K = "4K";
    /**
     * Ranks labels from FD at 0 through K_4K at 5, with OD at 6, so a larger index means a higher
     * quality level.
     */
    public static LinkedHashMap<String, Integer> DES_INDEX = new LinkedHashMap<>();
    /**
     * Inverse of DES_INDEX; for example INDEX_DES.get(2) gives SD.
     */
    public static LinkedHashMap<Integer, String> INDEX_DES = new LinkedHashMap<>();
    /**
     * Keys are the names returned by Definition.getName(); values are the display labels above.
     */
    public static LinkedHashMap<String, String> QUALITY_VALUE_DES = new LinkedHashMap<>();//阿里云质量转GK
    /**
     * Exact inverse of QUALITY_VALUE_DES, so a round trip through both returns the starting value.
     */
    public static LinkedHashMap<String, String> QUALITY_DES_VALUE = new LinkedHashMap<>();//GK质量转阿里云

    static {
        DES_INDEX.put(FD, 0);
        DES_INDEX.put(LD, 1);
        DES_INDEX.put(SD, 2);
        DES_INDEX.put(HD, 3);
        DES_INDEX.put(K_2K, 4);
        DES_INDEX.put(K_4K, 5);
        DES_INDEX.put(OD, 6);

        // Indexes are read back from DES_INDEX rather than repeated, so changing a rank there
        // carries over here.
        INDEX_DES.put(DES_INDEX.get(FD), FD);
        INDEX_DES.put(DES_INDEX.get(LD), LD);
        INDEX_DES.put(DES_INDEX.get(SD), SD);
        INDEX_DES.put(DES_INDEX.get(HD), HD);
        INDEX_DES.put(DES_INDEX.get(K_2K), K_2K);
        INDEX_DES.put(DES_INDEX.get(K_4K), K_4K);
        INDEX_DES.put(DES_INDEX.get(OD), OD);

        QUALITY_VALUE_DES.put(Definition.DEFINITION_FD.getName(), FD);
        QUALITY_VALUE_DES.put(Definition.DEFINITION_LD.getName(), LD);
        QUALITY_VALUE_DES.put(Definition.DEFINITION_SD.getName(), SD);
        QUALITY_VALUE_DES.put(Definition.DEFINITION_HD.getName(), HD);
        QUALITY_VALUE_DES.put(Definition.DEFINITION_2K.getName(), K_2K);
        QUALITY_VALUE_DES.put(Definition.DEFINITION_4K.getName(), K_4K);
        QUALITY_VALUE_DES.put(Definition.DEFINITION_OD.getName(), OD);

        QUALITY_DES_VALUE.put(FD, Definition.DEFINITION_FD.getName());
        QUALITY_DES_VALUE.put(LD, Definition.DEFINITION_LD.getName());
        QUALITY_DES_VALUE.put(SD, Definition.DEFINITION_SD.getName());
        QUALITY_DES_VALUE.put(HD, Definition.DEFINITION_HD.getName());
        QUALITY_DES_VALUE.put(K_2K, Definition.DEFINITION_2K.getName());
        QUALITY_DES_VALUE.put(K_4K, Definition.DEFINITION_4K.getName());
        QUALITY_DES_VALUE.put(OD, Definition.DEFINITION_OD.getName());
    }

    /**
     * Any quality name with no entry, including null, falls back to the LD label instead of
     * returning null.
     */
    public static String aliQuality2Des(String quality) {
        String text = QUALITY_VALUE_DES.get(quality);
        return text == null ? LD : text;
    }

    /**
     * Mirror of aliQuality2Des: an unmapped label, including null, falls back to the LD definition
     * name.
     */
    public static String des2aliQuality(String des) {
        String quality = QUALITY_DES_VALUE.get(des);
        return quality == null ? Definition.DEFINITION_LD.getName() : quality;
    }

    /**
     * A null bean gives an empty map. Only non-null renditions are added, in the order OD, FD, LD,
     * SD, HD, K_2K, K_4K, so OD comes first here while DES_INDEX ranks it last.
     */
    public static LinkedHashMap<String, ClarityBean> getQualityMapByBean(VideoQualityBean bean) {
        LinkedHashMap<String, ClarityBean> map = new LinkedHashMap<>();
        if (bean == null) return map;
        ClarityBean od = bean.getOd();
        if (od != null) map.put(OD, od);
        ClarityBean fd = bean.getFd();
        if (fd != null) map.put(FD, fd);
        ClarityBean ld = bean.getLd();
        if (ld != null) map.put(LD, ld);
        ClarityBean sd = bean.getSd();
        if (sd != null) map.put(SD, sd);
        ClarityBean hd = bean.getHd();
        if (hd != null) map.put(HD, hd);
        ClarityBean k2 = bean.getK2();
        if (k2 != null) map.put(K_2K, k2);
        ClarityBean k4 = bean.getK4();
        if (k4 != null) map.put(K_4K, k4);
        return map;
    }

    public static LinkedHashMap<String, ClarityBean> getQualityMapByMedias(List<MediaBean> medias) {
        LinkedHashMap<String, ClarityBean> map = new LinkedHashMap<>();
        // An empty input list gives an empty map.
        if (CollectionUtil.isEmpty(medias)) return map;
        for (MediaBean mediaBean : medias) {
            // The quality string is upper-cased before lookup and must not be null. A name with no
            // match gives a null key, and later entries that map to the same label replace earlier
            // ones.
            String type = QUALITY_VALUE_DES.get(mediaBean.getQuality().toUpperCase());
            ClarityBean bean = new ClarityBean();
            bean.setSize(mediaBean.getSize());
            bean.setUrl(mediaBean.getUrl());
            map.put(type, bean);
        }
        return map;
    }

    /**
     * Android uses this to rebuild the bean from a Parcel through the Parcel constructor.
     */
    public static final Creator<VideoQualityBean> CREATOR = new Creator<VideoQualityBean>() {
        @Override
        public VideoQualityBean createFromParcel(Parcel source) {
            return new VideoQualityBean(source);
        }

        @Override
        public VideoQualityBean[] newArray(int size) {
            return new VideoQualityBean[size];
        }
    };
    /**
     * Each rendition field is null when that quality is absent.
     */
    private ClarityBean od; //原画
    private ClarityBean fd; //流畅
    private ClarityBean ld; //标清
    private ClarityBean sd; //高清
    private ClarityBean hd; //超清
    private ClarityBean k2; //2k
    private ClarityBean k4; //4k

    /**
     * Reads in exactly the order writeToParcel writes: od, fd, ld, sd, hd, k2, k4. Reordering
     * either side would load renditions into the wrong fields. ClarityBean's class loader is
     * passed so the nested Parcelable class can be resolved.
     */
    public VideoQualityBean(Parcel in) {
        this.od = in.readParcelable(ClarityBean.class.getClassLoader());
        this.fd = in.readParcelable(ClarityBean.class.getClassLoader());
        this.ld = in.readParcelable(ClarityBean.class.getClassLoader());
        this.sd = in.readParcelable(ClarityBean.class.getClassLoader());
        this.hd = in.readParcelable(ClarityBean.class.getClassLoader());
        this.k2 = in.readParcelable(ClarityBean.class.getClassLoader());
        this.k4 = in.readParcelable(ClarityBean.class.getClassLoader());
    }

    /**
     * No file descriptors are carried, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field may be null; writeParcelable records the null and readParcelable restores it as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.od, flags);
        dest.writeParcelable(this.fd, flags);
        dest.writeParcelable(this.ld, flags);
        dest.writeParcelable(this.sd, flags);
        dest.writeParcelable(this.hd, flags);
        dest.writeParcelable(this.k2, flags);
        dest.writeParcelable(this.k4, flags);
    }

    public ClarityBean getFd() {
        return fd;
    }

    public ClarityBean getHd() {
        return hd;
    }

    public ClarityBean getK2() {
        return k2;
    }

    public ClarityBean getK4() {
        return k4;
    }

    public ClarityBean getLd() {
        return ld;
    }

    public ClarityBean getOd() {
        return od;
    }

    public ClarityBean getSd() {
        return sd;
    }

    public void setFd(ClarityBean fd) {
        this.fd = fd;
    }

    public void setHd(ClarityBean hd) {
        this.hd = hd;
    }

    public void setK2(ClarityBean k2) {
        this.k2 = k2;
    }

    public void setK4(ClarityBean k4) {
        this.k4 = k4;
    }

    public void setLd(ClarityBean ld) {
        this.ld = ld;
    }

    public void setOd(ClarityBean od) {
        this.od = od;
    }

    public void setSd(ClarityBean sd) {
        this.sd = sd;
    }
}
