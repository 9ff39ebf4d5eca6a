/*
 * Connects video models used by players and lists with two local stores: the download manager,
 * which tracks downloads by video id, and the database tables of album and video records. The
 * reset methods copy server models (column article details, daily lessons and product articles)
 * into the shared VpBaseModel fields and then call changeVpBaseModel. That call finds the stored
 * video id, attaches the database records and, when a finished local copy exists, points the
 * quality map at the file. The conversion methods map between server models and database records
 * in both directions, and saveInfo inserts or updates an album together with its video. The
 * getOldSeek overloads merge server play progress with the local progress table and return a
 * resume position in milliseconds.
 */
package org.melvotro.geekTime.fuction.down.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.core.app.BaseApplication;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.google.gson.Gson;
import com.vp.base.model.ClarityBean;
import com.vp.down.db.AliyunDownloadMediaInfo;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bean.article.AuthorBean;
import org.melvotro.geekTime.bean.article.CoverBean;
import org.melvotro.geekTime.bean.article.ExtraBean;
import org.melvotro.geekTime.bean.article.MediaBean;
import org.melvotro.geekTime.bean.article.VideoBean;
import org.melvotro.geekTime.bean.article.VideoPreviewBean;
import org.melvotro.geekTime.bean.article.extra.RateBean;
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumContentBean;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.TopicDbInfo;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.bean.function.video.VideoProgressInfo;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.project.common.QualityOnBean;
import org.melvotro.geekTime.bean.project.common.VideoQualityBean;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.bean.project.found.RateItemBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.fuction.down.ali.AliDownManager;
import org.melvotro.geekTime.fuction.down.dbmanager.AlbumDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.VideoDaoManager;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;
import org.melvotro.geekTime.fuction.vp.db.VideoProgressDaoManager;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.qcon.bean.TopicInfo;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;

/**
 * All members are static and the class keeps no state of its own. Every method reads or writes
 * through singleton managers (download manager, album and video DAOs, progress DAO), so all
 * callers see the same stored state.
 */
public class VideoDownLoadHelper {
    /**
     * Album id of the virtual album that groups daily-lesson videos. It has the same type,
     * underscore, id shape that columIntro2Album builds, matching product type "d" and business id
     * 88888888 in staticCreateDailyAlbum.
     */
    public static final String DAILY_ALBUM_ID = "d_88888888";//每日一课专辑的虚拟id
    /**
     * Album id of the virtual case-study album, with the same shape: product type "q" plus
     * business id 77777777, as set in staticCreateQConAlbum.
     */
    public static final String QCON_ALBUM_ID = "q_77777777";//大厂案例虚拟专辑


    /**
     * Builds the fixed case-study album in memory only. Nothing is stored until a caller passes it
     * to saveInfo or the album DAO. Its updated count is -1 and had_done is 1, fixed values rather
     * than the server counts that columIntro2Album copies.
     */
    public static AlbumDbInfo staticCreateQConAlbum() {
        AlbumDbInfo albumDbInfo = new AlbumDbInfo();
        albumDbInfo.setAlbum_id(QCON_ALBUM_ID);
        albumDbInfo.setProduct_id(7);

        albumDbInfo.setAlbum_name("大厂案例");
        albumDbInfo.setColumn_subtitle("大厂案例");
        albumDbInfo.setProduct_type("q");
        albumDbInfo.setBusiness_id(77777777);
        albumDbInfo.setAlbum_updated_count(-1);
        albumDbInfo.setIs_include_audio(0);
        albumDbInfo.setAuthor_intro("大厂案例");
        albumDbInfo.setAlbum_name("大厂案例");
        albumDbInfo.setHad_done(1);
        albumDbInfo.setAlbum_imgurl("https://static.example/resource/image/44/5b/44263fdee3d1cdf4e95aa9a24b8e475b.jpg");

        return albumDbInfo;
    }

    /**
     * Builds the fixed daily-lesson album in memory only, like staticCreateQConAlbum, with the
     * daily album id and product type "d". Callers persist it themselves, for example through
     * saveInfo.
     */
    public static AlbumDbInfo staticCreateDailyAlbum() {
        AlbumDbInfo albumDbInfo = new AlbumDbInfo();
        albumDbInfo.setAlbum_id(DAILY_ALBUM_ID);
        albumDbInfo.setProduct_id(4);

        albumDbInfo.setAlbum_name("每日一课");
        albumDbInfo.setColumn_subtitle("每日一课");
        albumDbInfo.setProduct_type("d");
        albumDbInfo.setBusiness_id(88888888);
        albumDbInfo.setAlbum_updated_count(-1);
        albumDbInfo.setIs_include_audio(0);
        albumDbInfo.setAuthor_intro("每日一课作");
        albumDbInfo.setAlbum_name("每日一课");
        albumDbInfo.setHad_done(1);
        albumDbInfo.setAlbum_imgurl("https://static.example/static/time/img/dailylesson.143a97c.jpg");

        return albumDbInfo;
    }


    /**
     * True when localPath finds a finished copy, either a download-manager record or a matching
     * .mp4 file in the download folder.
     */
    public static boolean isLocalByVid(String id, Context context) {
        String localPath = localPath(id, context);
        return !StrOperationUtil.isEmpty(localPath);

    }

    /**
     * 根据vid来判断是否是本地，直接利用vid来找到对应的路径
     *
     * @param vid
     * @param context
     * @return
     */
    private static String localPath(String vid, Context context) {
        // When the download manager knows the vid, its record alone decides. Status 5 with a
        // non-empty save path returns that path, and any other status returns null without
        // scanning the folder.
        AliyunDownloadMediaInfo aliyunDownloadMediaInfo = AliDownManager.getInstance().getDownInfo(vid);
        if (aliyunDownloadMediaInfo != null) {
            if (aliyunDownloadMediaInfo.getStatus() == 5 && !StrOperationUtil.isEmpty(aliyunDownloadMediaInfo.getSavePath())) {
                return aliyunDownloadMediaInfo.getSavePath();
            }
        } else {
            // The download folder is scanned only when the manager has no record. The first
            // regular file whose name starts with the vid and ends with .mp4 wins, in whatever
            // order listFiles returns the files.
            String gkVideoDownLoadPath = AppFunction.getGkVideoDownLoadPath(context);
            File file = new File(gkVideoDownLoadPath);
            if (file.exists() && file.isDirectory()) {
                File[] list = file.listFiles();
                if (list != null && list.length > 0) {
                    for (File file1 : list) {
                        // Directories and null entries are skipped, so nested folders are never
                        // matched.
                        if (file1 == null || !file1.isFile()) {
                            continue;
                        }

                        // A vid of abc matches abc_HD_1.mp4 but not xabc.mp4 or abc_HD_1.mov; the
                        // vid and the name must both be non-empty.
                        String name = file1.getName();
                        //过滤
                        if (!StrOperationUtil.isEmpty(name)
                                && !StrOperationUtil.isEmpty(vid)
                                && name.startsWith(vid)
                                && name.endsWith(".mp4")) {
                            return file1.getAbsolutePath();
                        }

                    }
                }
            }
        }


        // Null means no finished local copy. Callers test the result with isEmpty, so null and an
        // empty path are treated the same.
        return null;

    }

    /**
     * Describes the local copy as a QualityOnBean with its path, quality, description and size.
     * Returns null when localPath finds nothing or the path is not a regular file any more.
     */
    private static QualityOnBean localQuality(String vid, Context context) {
        String path = localPath(vid, context);
        if (!StrOperationUtil.isEmpty(path)) {
            File file = new File(path);

            if (file.exists() && file.isFile()) {
                String name = file.getName();
                // For .mp4 names the quality is the text between the first and the last
                // underscore: abc_HD_1.mp4 gives start 4 and end 6, so the quality is HD. The size
                // is the file length on disk.
                if (name.endsWith(".mp4")) {
                    int start = name.indexOf("_") + 1;
                    int end = name.lastIndexOf("_");
                    String quality = name.substring(start, end);
                    String qualityDes = VideoQualityBean.aliQuality2Des(quality);
                    long length = file.length();
                    QualityOnBean qualityOnBean = new QualityOnBean();
                    qualityOnBean.setLocalPath(path);
                    qualityOnBean.setQuality(quality);
                    qualityOnBean.setQualityDes(qualityDes);
                    qualityOnBean.setSize(length);
                    return qualityOnBean;
                }
                // Reached only for a local path that does not end in .mp4, which can come from a
                // finished manager record. Quality and size then come from that record instead of
                // the file name.
                AliyunDownloadMediaInfo aliyunDownloadMediaInfo = AliDownManager.getInstance().getDownInfo(vid);
                if (aliyunDownloadMediaInfo != null) {
                    QualityOnBean qualityOnBean = new QualityOnBean();
                    qualityOnBean.setLocalPath(path);
                    qualityOnBean.setQuality(aliyunDownloadMediaInfo.getQuality());
                    qualityOnBean.setQualityDes(VideoQualityBean.aliQuality2Des(aliyunDownloadMediaInfo.getQuality()));
                    qualityOnBean.setSize(aliyunDownloadMediaInfo.getSize());
                    return qualityOnBean;
                }
            }
        }
        return null;
    }


    /**
     * The subtitle path comes only from a finished (status 5) manager record. Videos found by the
     * folder scan get null.
     */
    private static String localSubtitlePath(String vid) {
        AliyunDownloadMediaInfo aliyunDownloadMediaInfo = AliDownManager.getInstance().getDownInfo(vid);
        if (aliyunDownloadMediaInfo != null && aliyunDownloadMediaInfo.getStatus() == 5 && !StrOperationUtil.isEmpty(aliyunDownloadMediaInfo.getSubtitleLocalPath())) {
            return aliyunDownloadMediaInfo.getSubtitleLocalPath();
        }
        return null;
    }

    /**
     * Recomputes download and local-play state on the model. Each reset method calls it last,
     * after the model's ids, sku and quality map are set. It returns without changes when the
     * model or the context is null.
     */
    private static void changeVpBaseModel(VpBaseModel vpBaseModel, Context context) {
        if (vpBaseModel == null || context == null)
            return;
        // All state flags are reset first, so a model that is reused across calls does not keep an
        // old local or loading state.
        vpBaseModel.setHasChangeInfo(false);
        vpBaseModel.setIsCanLoad(1);

        vpBaseModel.setLoading(false);
        vpBaseModel.setLocal(false);
        String currentVid = vpBaseModel.getVideo_id();
        // isCanLoad is 2 when the model cannot be downloaded and 1 otherwise; this replaces the
        // value assigned above.
        if (!vpBaseModel.isCanDown()) {
            vpBaseModel.setIsCanLoad(2);

        } else {
            vpBaseModel.setIsCanLoad(1);
        }

        //先通过aid来查询数据库
        //再通过sku来查询数据库
        String key = getLocalVidByVpModel(vpBaseModel);

        // A stored record found by aid or sku has priority: its video id replaces the model's own
        // vid for every lookup below.
        if (!StrOperationUtil.isEmpty(key)) {
            // 查询下载信息
            VideoDbInfo videoDbInfo = VideoDaoManager.getInstance().get(key);
            if (videoDbInfo != null) {
                // The stored video record is attached whenever it exists, even if no local file is
                // found later.
                vpBaseModel.setVideoDbInfo(videoDbInfo);
                // The album is looked up by the record's albumId. A missing album leaves the
                // model's album unset instead of clearing it.
                AlbumDbInfo albumDbInfo = AlbumDaoManager.getInstance().get(videoDbInfo.albumId);
                if (albumDbInfo != null) {
                    vpBaseModel.setAlbumDbInfo(albumDbInfo);
                }

                // The stored subscription flag only moves from 0 to 1 here. When the server model
                // says subscribed and the record does not, the record is updated in the database.
                // A stored 1 is never lowered.
                if (vpBaseModel instanceof ArticleInfo) {
                    if (((ArticleInfo) vpBaseModel).isSingleSub() && videoDbInfo.is_real_sub == 0) {
                        //如果在接口层发现这个专栏已经购买了，赋值给本地
                        videoDbInfo.setIs_real_sub(1);
                        VideoDaoManager.getInstance().update(videoDbInfo);
                    }
                } else if (vpBaseModel instanceof DailyVideoInfo) {
                    if (((DailyVideoInfo) vpBaseModel).isIs_real_sub() && videoDbInfo.is_real_sub == 0) {
                        //如果在接口层发现这个专栏已经购买了，赋值给本地
                        videoDbInfo.setIs_real_sub(1);
                        VideoDaoManager.getInstance().update(videoDbInfo);
                    }
                }
            }

            // hasChangeInfo is set when the model's vid differs from the downloaded one, for
            // example model vid v2 with stored vid v1. An empty model vid does not count as a
            // change.
            if (!StrOperationUtil.isEmpty(currentVid) && !TextUtils.equals(currentVid, key)) {
                vpBaseModel.setHasChangeInfo(true);
            }

            // From here on the stored vid stands for the model, so the local file and manager
            // checks follow the downloaded video.
            currentVid = key;
        }


        //判断本地是否存在，如果存在，优先读取本地的地址
        if (!StrOperationUtil.isEmpty(currentVid)) {
            // With a local copy and a real video, the model plays from disk. Otherwise it shows
            // the manager's progress for the resolved vid.
            QualityOnBean qualityOnBean = localQuality(currentVid, context);
            if (qualityOnBean == null || !vpBaseModel.isRealVideo()) {
                // 查询下载信息
                AliyunDownloadMediaInfo aliyunDownloadMediaInfo = AliDownManager.getInstance().getDownInfo(currentVid);
                // A manager record means a download exists in some state: its status, progress and
                // record are copied and loading is set to true. Without a record, status and
                // percent go back to 0.
                if (aliyunDownloadMediaInfo != null) {
                    vpBaseModel.setDownStatus(aliyunDownloadMediaInfo.getStatus());
                    vpBaseModel.setPercent(aliyunDownloadMediaInfo.getProgress());
                    vpBaseModel.setDownloadMediaInfo(aliyunDownloadMediaInfo);
                    vpBaseModel.setLoading(true);
                } else {
                    vpBaseModel.setDownStatus(0);
                    vpBaseModel.setPercent(0);
                }
            } else {
                // Local state copies a finished download: status 5 and percent 100, with size and
                // current quality from localQuality.
                vpBaseModel.setLocal(true);
                //本地的已经100%了
                vpBaseModel.setDownStatus(5);
                vpBaseModel.setPercent(100);

                vpBaseModel.setSize(qualityOnBean.getSize());
                vpBaseModel.setCurrentQuality(qualityOnBean.getQuality());
                //本地更新字幕的地址
                vpBaseModel.setVideo_local_subtitlePath(localSubtitlePath(currentVid));

                // The quality map is cleared, or created if missing, and refilled with one entry
                // keyed by the quality description that points at the local file path. After this
                // call the map holds only the local file.
                LinkedHashMap<String, ClarityBean> mapUrlLinkedHashMap = vpBaseModel.getMapUrl();
                if (mapUrlLinkedHashMap != null) {
                    mapUrlLinkedHashMap.clear();
                } else {
                    mapUrlLinkedHashMap = new LinkedHashMap<>();
                    vpBaseModel.setMapUrl(mapUrlLinkedHashMap);
                }

                ClarityBean clarityBean = new ClarityBean();
                clarityBean.setSize(qualityOnBean.getSize());
                clarityBean.setUrl(qualityOnBean.getLocalPath());
                mapUrlLinkedHashMap.put(qualityOnBean.getQualityDes(), clarityBean);


            }
        }

    }

    /**
     * Returns the video id stored for this model, or an empty string. The type checks run in order
     * and the first match wins: detail results are looked up by aid, daily videos by sku, and
     * article infos by aid, or by sku when aid is 0. Any other model type always yields an empty
     * string.
     */
    public static String getLocalVidByVpModel(VpBaseModel vpBaseModel) {

        String key = "";
        if (vpBaseModel instanceof ArticleDetailResult) {
            VideoDbInfo videoDbInfo = VideoDaoManager.getInstance().getByAid(vpBaseModel.getAid());
            if (videoDbInfo != null && !StrOperationUtil.isEmpty(videoDbInfo.videoId)) {
                key = videoDbInfo.videoId;
            }
        } else if (vpBaseModel instanceof DailyVideoInfo) {
            VideoDbInfo videoDbInfo = VideoDaoManager.getInstance().getBySku(vpBaseModel.getVideo_sku());
            if (videoDbInfo != null && !StrOperationUtil.isEmpty(videoDbInfo.videoId)) {
                key = videoDbInfo.videoId;
            }
        } else if (vpBaseModel instanceof ArticleInfo) {
            if (vpBaseModel.getAid() != 0) {
                VideoDbInfo videoDbInfo = VideoDaoManager.getInstance().getByAid(vpBaseModel.getAid());
                if (videoDbInfo != null && !StrOperationUtil.isEmpty(videoDbInfo.videoId)) {
                    key = videoDbInfo.videoId;
                }
            } else {
                VideoDbInfo videoDbInfo = VideoDaoManager.getInstance().getBySku(vpBaseModel.getVideo_sku());
                if (videoDbInfo != null && !StrOperationUtil.isEmpty(videoDbInfo.videoId)) {
                    key = videoDbInfo.videoId;
                }
            }
        }
        return key;
    }


    /**
     * 判断是否为本地，根据aid来查询
     *
     * @param aid
     * @return
     */
    public static boolean isLocalByAid(int aid, Context context) {
        // Needs a stored video record for the aid with a non-empty video id, and then a local file
        // for that id. A record alone does not count as local.
        VideoDbInfo videoDbInfo = VideoDaoManager.getInstance().getByAid(aid);
        if (videoDbInfo != null && !StrOperationUtil.isEmpty(videoDbInfo.videoId)) {
            return !StrOperationUtil.isEmpty((localPath(videoDbInfo.videoId, context)));
        }
        return false;
    }

    public static boolean isLocalBySku(String sku, Context context) {
        // The sku only finds the record. The local check itself goes through isLocalByAid with the
        // record's article id.
        VideoDbInfo videoDbInfo = VideoDaoManager.getInstance().getBySku(sku);
        if (videoDbInfo != null)
            return isLocalByAid(videoDbInfo.getArticleId(), context);
        return false;
    }

    public static boolean isFinishByVideoDbInfo(VideoDbInfo videoDbInfo) {
        // Uses the application context, so callers need none. A null record counts as not
        // finished.
        if (videoDbInfo != null)
            return isLocalByAid(videoDbInfo.getArticleId(), BaseApplication.getContext());
        return false;
    }

    public static boolean isFinishByArtitleResult(ArticleDetailResult articleDetailResult) {
        // Detail results are checked by getId, while the ArticleInfo overload below uses getAid.
        // articleDetailReset copies id into aid, so both agree after a reset.
        if (articleDetailResult != null)
            return isLocalByAid(articleDetailResult.getId(), BaseApplication.getContext());
        return false;
    }

    public static boolean isFinishByArtitleResult(ArticleInfo articleInfo) {
        if (articleInfo != null)
            return isLocalByAid(articleInfo.getAid(), BaseApplication.getContext());
        return false;
    }

    public static void deleteLoadedVideoByVid(String vid) {
        // Only videos with a download-manager record are removed. An .mp4 found only by the folder
        // scan in localPath is left in place.
        AliyunDownloadMediaInfo aliyunDownloadMediaInfo = AliDownManager.getInstance().getDownInfo(vid);
        if (aliyunDownloadMediaInfo != null) {
            AliDownManager.getInstance().removeDownloadMedia(aliyunDownloadMediaInfo);
        }
    }

    /**
     * 从topView在屏幕上的位置到窗口底部的高度，导航栏显示时减去导航栏高度
     */
    public static int downDialogHeight(Activity activity, View topView, boolean isNavBarShow) {
        // Example: a decor view height of 2000 with topView's top at y 600 gives 1400, or 1280
        // when a 120-pixel navigation bar is shown. A null activity or view gives 0.
        if (activity == null || topView == null)
            return 0;
        int[] location = new int[2];
        topView.getLocationOnScreen(location);
        int height = activity.getWindow().getDecorView().getHeight() - location[1];
        return isNavBarShow ? height - DisplayUtil.getBottomNavigatorHeight(activity) : height;
    }

    public static void saveInfo(AlbumDbInfo albumDbInfo, VideoDbInfo videoDbInfo) {
        // Nothing is written unless both records are given.
        if (albumDbInfo != null && videoDbInfo != null) {
            // Album insert-or-update keyed by album_id: an existing row receives the new values
            // through copyNew2Old and is updated, and a new row gets the current time as its date.
            AlbumDbInfo oldAlbum = AlbumDaoManager.getInstance().get(albumDbInfo.album_id);
            if (oldAlbum != null) {
                AlbumDaoManager.copyNew2Old(albumDbInfo, oldAlbum);
                AlbumDaoManager.getInstance().update(oldAlbum);
            } else {
                albumDbInfo.date = System.currentTimeMillis();
                AlbumDaoManager.getInstance().insert(albumDbInfo);
            }

            // The video insert-or-update is keyed by article id, not by video id. The old primary
            // key is carried over so the update hits the same row. The old downStatus is kept so
            // that saving metadata again does not reset download progress.
            VideoDbInfo oldVideo = VideoDaoManager.getInstance().getByAid(videoDbInfo.articleId);
            if (oldVideo != null) {
                videoDbInfo.primaryKey = oldVideo.primaryKey;
                videoDbInfo.downStatus = oldVideo.downStatus;
                VideoDaoManager.getInstance().update(videoDbInfo);
            } else {
                VideoDaoManager.getInstance().insert(videoDbInfo);
            }
        }
    }

    /**
     * Builds an album record from column intro data; a null input returns an empty record. The
     * album id is type, underscore, id: type c1 with id 100 gives c1_100.
     */
    public static AlbumDbInfo columIntro2Album(ColumnIntroResult columnIntroResult) {
        AlbumDbInfo albumDbInfo = new AlbumDbInfo();
        if (columnIntroResult != null) {
            albumDbInfo.setAlbum_id(columnIntroResult.getType() + "_" + columnIntroResult.getId());
            // An exception from these two calls is printed and skipped, and the remaining fields
            // are still filled.
            try {
                albumDbInfo.setProduct_id(columnIntroResult.getNav_id());
                // The cast to int keeps only the low 32 bits of a long id.
                albumDbInfo.setBusiness_id((int) columnIntroResult.getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            albumDbInfo.setColumn_subtitle(columnIntroResult.getSubtitle());
            albumDbInfo.setProduct_type(columnIntroResult.getType());
            // The nested getters below are chained without null checks, so article, author, cover,
            // price and extra with its sub must all be present.
            albumDbInfo.setAlbum_updated_count(columnIntroResult.getArticle().getCount_pub());
            albumDbInfo.setIs_include_audio(columnIntroResult.isIs_audio() ? 1 : 0);
            albumDbInfo.setAuthor_name(columnIntroResult.getAuthor().getName());
            albumDbInfo.setAuthor_intro(columnIntroResult.getAuthor().getIntro());
            albumDbInfo.setAlbum_name(columnIntroResult.getTitle());
            albumDbInfo.setAlbum_imgurl(columnIntroResult.getCover().getSquare());
            albumDbInfo.setColumn_begin_time((int) columnIntroResult.getBegin_time());
            albumDbInfo.setColumn_price_market(columnIntroResult.getPrice().getMarket());
            albumDbInfo.setColumn_type(columnIntroResult.getNav_id());
            albumDbInfo.setSub_count(columnIntroResult.getExtra().getSub().getCount());
            albumDbInfo.setSku(columnIntroResult.getId());
            albumDbInfo.setHad_done(columnIntroResult.getExtra().getSub().isHad_done() ? 1 : 0);
        }
        return albumDbInfo;
    }

    /**
     * Same mapping from product data. It differs in taking the begin time from ctime and had_done
     * from hasSub.
     */
    public static AlbumDbInfo columIntro2Album(ProductInfo productInfo) {
        AlbumDbInfo albumDbInfo = new AlbumDbInfo();
        if (productInfo != null) {
            albumDbInfo.setAlbum_id(productInfo.getType() + "_" + productInfo.getId());
            try {
                albumDbInfo.setProduct_id(productInfo.getNav_id());
                albumDbInfo.setBusiness_id((int) productInfo.getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            albumDbInfo.setColumn_subtitle(productInfo.getSubtitle());
            albumDbInfo.setProduct_type(productInfo.getType());
            albumDbInfo.setAlbum_updated_count(productInfo.getArticle().getCount_pub());
            albumDbInfo.setIs_include_audio(productInfo.isIs_audio() ? 1 : 0);
            albumDbInfo.setAuthor_name(productInfo.getAuthor().getName());
            albumDbInfo.setAuthor_intro(productInfo.getAuthor().getIntro());
            albumDbInfo.setAlbum_name(productInfo.getTitle());
            albumDbInfo.setAlbum_imgurl(productInfo.getCover().getSquare());
            albumDbInfo.setColumn_begin_time((int) productInfo.getCtime());
            albumDbInfo.setColumn_price_market(productInfo.getPrice().getMarket());
            albumDbInfo.setColumn_type(productInfo.getNav_id());
            albumDbInfo.setSub_count(productInfo.getExtra().getSub().getCount());
            albumDbInfo.setSku(productInfo.getId());
            albumDbInfo.setHad_done(productInfo.hasSub() ? 1 : 0);
        }
        return albumDbInfo;
    }

    /**
     * 根据服务端的进度(rate中type为3)和旧的播放记录同步本地进度，返回需要跳转的毫秒数，
     * 离结尾不足3秒时返回0
     */
    public static long getOldSeek(boolean needOld, Map<Integer, RateItemBean> rate, int aid, int totalSeconds,
                                  VpBaseModel info, int oldPlayed, int oldMaxPlayed) {
        // Logs every input before any work, so a wrong resume position can be traced from the log.
        PrintLog.i("getOldSeek", "needOld=" + needOld + ",rate=" + (rate != null ? rate.toString() : "null")
                + "\naid=" + aid + ",totalSeconds=" + totalSeconds
                + "\ninfo=" + (info != null ? info.toString() : "null")
                + "\noldPlayed=" + oldPlayed + ",oldMaxPlayed=" + oldMaxPlayed);
        // The local progress row is found by the aid argument, while new rows created below take
        // their aid from info.
        VideoProgressInfo progressInfo = VideoProgressDaoManager.getInstance().getVideoProgressInfoByAid(String.valueOf(aid));
        RateItemBean rateItemBean = null;
        // Only the entry under key 3 is used. A map without that key, or with null stored there,
        // falls through to the oldPlayed branch.
        if (!CollectionUtil.isEmpty(rate) && rate.containsKey(3) && rate.get(3) != null) {
            rateItemBean = rate.get(3);
        }
        long seek;
        // Server progress is used only when it has a positive version and a positive position and
        // the model is a real video. info must be non-null for this test.
        if (rateItemBean != null && rateItemBean.getCur_version() > 0 && rateItemBean.getCur_rate() > 0 && info.isRealVideo()) {
            if (progressInfo != null) {
                // The local update time is in milliseconds and the server version is compared as
                // seconds. For example, version 200 beats a local time of 150000 ms (150 s). The
                // server position and maximum are in seconds and are saved times 1000.
                long updateSeconds = progressInfo.currentUpdateTime / 1000;
                if (rateItemBean.getCur_version() > updateSeconds) {
                    //服务端的进度更新，覆盖本地
                    seek = rateItemBean.getCur_rate() * 1000;
                    progressInfo.progress = rateItemBean.getCur_rate() * 1000;
                    progressInfo.maxSecond = rateItemBean.getMax_rate() * 1000;
                    // operation is set to 1 and the update time to now on every write in both
                    // overloads.
                    progressInfo.operation = 1;
                    progressInfo.currentUpdateTime = System.currentTimeMillis();
                    VideoProgressDaoManager.getInstance().saveProgress(progressInfo);
                } else {
                    // A local row at least as new as the server keeps its value, and seek stays 0
                    // unless needOld applies below.
                    seek = 0;
                }
            } else {
                // With no local row, one is created from the server position but seek stays 0, so
                // only needOld makes playback resume from it.
                progressInfo = new VideoProgressInfo();
                progressInfo.progress = rateItemBean.getCur_rate() * 1000;
                progressInfo.maxSecond = rateItemBean.getMax_rate() * 1000;
                progressInfo.studySecond = 0;
                progressInfo.createTime = System.currentTimeMillis();
                progressInfo.aid = String.valueOf(info.getAid());
                progressInfo.video_id = info.getVideo_id();
                progressInfo.operation = 1;
                progressInfo.product_type = info.getVideo_product_type();
                // A sku that does not parse as a long leaves sku at its default, and the row is
                // still saved.
                try {
                    progressInfo.sku = Long.parseLong(info.getVideo_sku());
                } catch (Exception e) {
                }
                VideoProgressDaoManager.getInstance().saveProgress(progressInfo);
                seek = 0;
            }
        } else if (oldPlayed > 0) {
            // Without usable server progress, a positive oldPlayed (in seconds) is written to the
            // local row. The maximum is the larger of oldPlayed and oldMaxPlayed: 30 and 20 give
            // 30000.
            if (progressInfo != null) {
                int played = oldPlayed * 1000;
                progressInfo.progress = played;
                progressInfo.maxSecond = Math.max(oldPlayed, oldMaxPlayed) * 1000;
                progressInfo.operation = 1;
                progressInfo.currentUpdateTime = System.currentTimeMillis();
                VideoProgressDaoManager.getInstance().saveProgress(progressInfo);
                // Only an existing row makes the old position the seek. A newly created row gives
                // 0, as in the server branch.
                seek = played;
            } else {
                progressInfo = new VideoProgressInfo();
                progressInfo.progress = oldPlayed * 1000;
                progressInfo.maxSecond = Math.max(oldPlayed, oldMaxPlayed) * 1000;
                progressInfo.studySecond = 0;
                progressInfo.createTime = System.currentTimeMillis();
                progressInfo.aid = String.valueOf(info.getAid());
                progressInfo.video_id = info.getVideo_id();
                progressInfo.operation = 1;
                progressInfo.product_type = info.getVideo_product_type();
                try {
                    progressInfo.sku = Long.parseLong(info.getVideo_sku());
                } catch (Exception e) {
                }
                VideoProgressDaoManager.getInstance().saveProgress(progressInfo);
                seek = 0;
            }
        } else {
            seek = 0;
        }
        // needOld replaces the result of every branch with the stored progress, including a row
        // that was loaded but not changed above.
        if (needOld && progressInfo != null) {
            seek = progressInfo.progress;
        }
        // Returns seek only when more than 3000 ms remain. With totalSeconds 600, seek 598000
        // leaves 2000 and returns 0, while seek 500000 is returned unchanged.
        return totalSeconds * 1000 - seek > 3000 ? seek : 0;
    }

    /**
     * 根据服务端的进度(rates中type为3)同步本地进度，返回需要跳转的毫秒数，离结尾不足3秒时返回0
     */
    public static long getOldSeek(boolean needOld, List<RateBean> rates, VpBaseModel info) {
        // Variant that reads progress by info's aid and takes the duration from the server entry
        // instead of an argument. info must be non-null.
        VideoProgressInfo progressInfo = VideoProgressDaoManager.getInstance().getVideoProgressInfoByAid(String.valueOf(info.getAid()));
        RateBean rateBean = null;
        if (!CollectionUtil.isEmpty(rates)) {
            // The first entry of type 3 wins; later entries of that type are ignored.
            for (RateBean item : rates) {
                if (item.getType() == 3) {
                    rateBean = item;
                    break;
                }
            }
        }
        long totalSeconds;
        long seek;
        if (rateBean != null && rateBean.getCur_version() > 0 && rateBean.getCur_rate() > 0 && info.isRealVideo()) {
            // The duration comes from the entry's total_rate, which takes the place of the
            // totalSeconds argument of the map overload.
            totalSeconds = rateBean.getTotal_rate();
            if (progressInfo != null) {
                long updateSeconds = progressInfo.currentUpdateTime / 1000;
                // Same seconds-against-milliseconds comparison as the map overload: the server
                // wins only when its version is greater than the local update time divided by
                // 1000.
                if (rateBean.getCur_version() > updateSeconds) {
                    //服务端的进度更新，覆盖本地
                    seek = rateBean.getCur_rate() * 1000;
                    progressInfo.progress = rateBean.getCur_rate() * 1000;
                    progressInfo.maxSecond = rateBean.getMax_rate() * 1000;
                    progressInfo.operation = 1;
                    progressInfo.currentUpdateTime = System.currentTimeMillis();
                    VideoProgressDaoManager.getInstance().saveProgress(progressInfo);
                } else {
                    seek = 0;
                }
            } else {
                // A missing local row is created from the server entry with seek 0, as in the map
                // overload.
                progressInfo = new VideoProgressInfo();
                progressInfo.progress = rateBean.getCur_rate() * 1000;
                progressInfo.maxSecond = rateBean.getMax_rate() * 1000;
                progressInfo.studySecond = 0;
                progressInfo.createTime = System.currentTimeMillis();
                progressInfo.aid = String.valueOf(info.getAid());
                progressInfo.video_id = info.getVideo_id();
                progressInfo.operation = 1;
                progressInfo.product_type = info.getVideo_product_type();
                try {
                    progressInfo.sku = Long.parseLong(info.getVideo_sku());
                } catch (Exception e) {
                }
                VideoProgressDaoManager.getInstance().saveProgress(progressInfo);
                seek = 0;
            }
        } else {
            totalSeconds = 0;
            seek = 0;
        }
        // As in the other overload, needOld replaces seek with the stored progress.
        if (needOld && progressInfo != null) {
            seek = progressInfo.progress;
        }
        // Same 3000 ms end margin as the map overload, using long arithmetic.
        return totalSeconds * 1000L - seek > 3000L ? seek : 0;
    }

    /**
     * Flattens a topic, its author and its group into one record. topicInfo, the author, the group
     * and pids must be non-null, and pids is stored as its toString text.
     */
    public static TopicDbInfo topicInfo2DbInfo(TopicInfo topicInfo) {
        TopicDbInfo topicDbInfo = new TopicDbInfo();
        topicDbInfo.id = topicInfo.getId();
        topicDbInfo.title = topicInfo.getTitle();
        topicDbInfo.subtitle = topicInfo.getSubtitle();
        topicDbInfo.startTime = topicInfo.getStart_time();
        topicDbInfo.count = topicInfo.getCount();
        topicDbInfo.intro = topicInfo.getIntro();
        topicDbInfo.cover = topicInfo.getCover();
        topicDbInfo.authorName = topicInfo.getAuthor().getName();
        topicDbInfo.with_video = topicInfo.isWith_video();
        topicDbInfo.authorAvatar = topicInfo.getAuthor().getAvatar();
        topicDbInfo.authorIntro = topicInfo.getAuthor().getIntro();
        topicDbInfo.groupTitle = topicInfo.getGroup().getTitle();
        topicDbInfo.groupDescription = topicInfo.getGroup().getDescription();
        topicDbInfo.groupStartTime = topicInfo.getGroup().getStart_time();
        topicDbInfo.groupEndTime = topicInfo.getGroup().getEnd_time();
        topicDbInfo.groudQrcodeUrl = topicInfo.getGroup().getQrcode_url();
        topicDbInfo.pids = topicInfo.getPids().toString();
        return topicDbInfo;
    }

    /**
     * Returns null when either argument is null. An existing record with this article id is reused
     * and overwritten, so its primary key and fields not set here, such as download status, are
     * kept for saveInfo.
     */
    public static VideoDbInfo articleDetail2VideoDbInfo(AlbumDbInfo albumDbInfo, ArticleDetailResult articleDetailResult) {
        if (albumDbInfo == null || articleDetailResult == null)
            return null;
        VideoDbInfo videoDbInfo = VideoDaoManager.getInstance().getByAid(articleDetailResult.getId());
        if (videoDbInfo == null)
            videoDbInfo = new VideoDbInfo();
        videoDbInfo.setAlbumId(albumDbInfo.getAlbum_id());
        videoDbInfo.setVideoId(articleDetailResult.getVideo_id());
        videoDbInfo.setSource_type(articleDetailResult.getSource_type());
        videoDbInfo.setArticleId(articleDetailResult.getId());
        videoDbInfo.setSku(articleDetailResult.getVideo_sku());
        videoDbInfo.setQuality(articleDetailResult.getCurrentQuality());
        videoDbInfo.setFormat(articleDetailResult.getFormat());
        videoDbInfo.setVideoTime(articleDetailResult.getTime());
        videoDbInfo.setVideoSize(articleDetailResult.getSize());
        videoDbInfo.setVideoTitle(articleDetailResult.getTitle());
        videoDbInfo.setVideoImgUrl(articleDetailResult.getVideo_cover());
        videoDbInfo.setAuthorName(articleDetailResult.getAuthor_name());
        videoDbInfo.setArticleCtime(articleDetailResult.getArticle_ctime());
        videoDbInfo.setArticleSharetitle(articleDetailResult.getArticle_sharetitle());
        videoDbInfo.setArticleSummary(articleDetailResult.getArticle_summary());
        videoDbInfo.setArticleTitle(articleDetailResult.getArticle_title());
        videoDbInfo.setTotalSeconds(articleDetailResult.getVideo_total_seconds());
        videoDbInfo.setHas_sub(articleDetailResult.isVideo_has_sub() ? 1 : 0);
        return videoDbInfo;
    }

    /**
     * Reuses records by article id in the same way, with the long id cast to int for the lookup
     * and for storage. The share title copies the plain title, and the topic id is set only when a
     * local topic is attached.
     */
    public static VideoDbInfo articleInfo2VideoDbInfo(AlbumDbInfo albumDbInfo, ArticleInfo articleInfo) {
        if (albumDbInfo == null || articleInfo == null)
            return null;
        VideoDbInfo videoDbInfo = VideoDaoManager.getInstance().getByAid((int) articleInfo.getId());
        if (videoDbInfo == null)
            videoDbInfo = new VideoDbInfo();
        videoDbInfo.setAlbumId(albumDbInfo.getAlbum_id());
        videoDbInfo.setVideoId(articleInfo.getVideo_id());
        videoDbInfo.setSource_type(articleInfo.getSource_type());
        videoDbInfo.setArticleId((int) articleInfo.getId());
        videoDbInfo.setSku(articleInfo.getVideo_sku());
        videoDbInfo.setQuality(articleInfo.getCurrentQuality());
        videoDbInfo.setFormat(articleInfo.getFormat());
        videoDbInfo.setVideoTime(articleInfo.getTime());
        videoDbInfo.setVideoSize(articleInfo.getSize());
        videoDbInfo.setVideoTitle(articleInfo.getTitle());
        // The video and author must be present, because their getters are chained without checks.
        videoDbInfo.setVideoImgUrl(articleInfo.getVideo().getCover());
        videoDbInfo.setAuthorName(articleInfo.getAuthor().getName());
        videoDbInfo.setArticleCtime(articleInfo.getCtime());
        videoDbInfo.setArticleSharetitle(articleInfo.getTitle());
        videoDbInfo.setArticleSummary(articleInfo.getSummary());
        videoDbInfo.setArticleTitle(articleInfo.getTitle());
        videoDbInfo.setTotalSeconds(articleInfo.getVideo().getDuration());
        // is_real_sub follows the single-subscription flag here, which changeVpBaseModel later
        // only raises from 0 to 1.
        videoDbInfo.setIs_real_sub(articleInfo.isSingleSub() ? 1 : 0);
        if (articleInfo.getLocal_topic_info() != null)
            videoDbInfo.setTopic_id(articleInfo.getLocal_topic_info().getId());

        videoDbInfo.setHas_sub(articleInfo.isVideo_has_sub() ? 1 : 0);

        return videoDbInfo;

    }

    /**
     * Daily videos are matched by sku instead of aid. The author name is the fixed daily-lesson
     * label, and the article time is the current time instead of server data.
     */
    public static VideoDbInfo dailyInfo2VideoDbInfo(AlbumDbInfo albumDbInfo, DailyVideoInfo dailyVideoInfo) {
        if (albumDbInfo == null || dailyVideoInfo == null)
            return null;
        VideoDbInfo videoDbInfo = VideoDaoManager.getInstance().getBySku(String.valueOf(dailyVideoInfo.getSku()));
        if (videoDbInfo == null)
            videoDbInfo = new VideoDbInfo();
        videoDbInfo.setAlbumId(albumDbInfo.getAlbum_id());
        videoDbInfo.setVideoId(dailyVideoInfo.getVideo_id());
        videoDbInfo.setSource_type(dailyVideoInfo.getSource_type());
        videoDbInfo.setArticleId(dailyVideoInfo.getAid());
        videoDbInfo.setSku(dailyVideoInfo.getVideo_sku());
        videoDbInfo.setQuality(dailyVideoInfo.getCurrentQuality());
        videoDbInfo.setFormat(dailyVideoInfo.getFormat());
        videoDbInfo.setVideoTime(dailyVideoInfo.getTime());
        videoDbInfo.setVideoSize(dailyVideoInfo.getSize());
        videoDbInfo.setVideoTitle(dailyVideoInfo.getTitle());
        videoDbInfo.setVideoImgUrl(dailyVideoInfo.getColumn_cover_url());
        videoDbInfo.setAuthorName("每日一课");
        videoDbInfo.setArticleCtime(System.currentTimeMillis());
        videoDbInfo.setArticleSharetitle(dailyVideoInfo.getColumn_share_title());
        videoDbInfo.setArticleSummary(dailyVideoInfo.getColumn_share_content());
        videoDbInfo.setArticleTitle(dailyVideoInfo.getArticle_title());
        videoDbInfo.setIs_real_sub(dailyVideoInfo.isIs_real_sub() ? 1 : 0);
        videoDbInfo.setTotalSeconds(dailyVideoInfo.getVideo_duration_seconds());
        videoDbInfo.setHas_sub(dailyVideoInfo.isIs_sub() ? 1 : 0);
        return videoDbInfo;
    }

    /**
     * Rebuilds a daily video model from a stored record for offline use; a null record gives an
     * empty model.
     */
    public static DailyVideoInfo videoDbInfo2DailyVideoInfo(VideoDbInfo videoDbInfo) {
        DailyVideoInfo dailyVideoInfo = new DailyVideoInfo();
        if (videoDbInfo != null) {
            dailyVideoInfo.setArticle_id(String.valueOf(videoDbInfo.getArticleId()));
            try {
                dailyVideoInfo.setSku(Long.parseLong(videoDbInfo.getSku()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            dailyVideoInfo.setColumn_cover_url(videoDbInfo.getVideoImgUrl());
            dailyVideoInfo.setColumn_share_title(videoDbInfo.getArticleSharetitle());
            dailyVideoInfo.setColumn_share_content(videoDbInfo.getArticleSummary());
            dailyVideoInfo.setArticle_title(videoDbInfo.getArticleTitle());
            dailyVideoInfo.setVideo_duration(videoDbInfo.getVideoTime());
            dailyVideoInfo.setVideo_play_seconds(videoDbInfo.getPlaySeconds());
            dailyVideoInfo.setVideo_duration_seconds(videoDbInfo.getTotalSeconds());
            // Subscription is read from is_real_sub, so only the value 1 counts as subscribed.
            dailyVideoInfo.setIs_sub(videoDbInfo.getIs_real_sub() == 1);

            dailyVideoInfo.setVideo_id(videoDbInfo.getVideoId());
            dailyVideoInfo.setSource_type(videoDbInfo.getSource_type());
            dailyVideoInfo.setAid(videoDbInfo.getArticleId());
            dailyVideoInfo.setVideo_sku(videoDbInfo.getSku());
            dailyVideoInfo.setCurrentQuality(videoDbInfo.getQuality());
            dailyVideoInfo.setFormat(videoDbInfo.getFormat());
            dailyVideoInfo.setTime(videoDbInfo.getVideoTime());
            dailyVideoInfo.setSize(videoDbInfo.getVideoSize());
            dailyVideoInfo.setTitle(videoDbInfo.getVideoTitle());
            // The product type comes from the first stored album with the same numeric sku. A sku
            // that is not numeric or not positive leaves it unset.
            try {
                long sku = Long.parseLong(videoDbInfo.sku);
                if (sku > 0) {
                    List<AlbumDbInfo> infos = AlbumDaoManager.getInstance().getBySku(sku);
                    if (!CollectionUtil.isEmpty(infos)) {
                        dailyVideoInfo.setVideo_product_type(infos.get(0).getProduct_type());
                    }
                }
            } catch (Exception e) {

            }
        }
        return dailyVideoInfo;
    }

    /**
     * Rebuilds a detail result from a stored record. column_had_sub is always set to true for
     * models rebuilt this way.
     */
    public static ArticleDetailResult videoDbInfo2ArticleResultDetail(VideoDbInfo videoDbInfo) {
        ArticleDetailResult articleDetailResult = new ArticleDetailResult();
        if (videoDbInfo != null) {

            articleDetailResult.setId(videoDbInfo.getArticleId());
            articleDetailResult.setSku(videoDbInfo.getSku());
            try {
                // column_sku is filled only when the sku parses as a long; otherwise only the
                // string sku is set.
                articleDetailResult.setColumn_sku(Long.parseLong(videoDbInfo.getSku()));
            } catch (Exception e) {

            }

            articleDetailResult.setAuthor_name(videoDbInfo.getAuthorName());
            // The creation time is narrowed to int by the cast.
            articleDetailResult.setArticle_ctime((int) videoDbInfo.getArticleCtime());
            articleDetailResult.setArticle_sharetitle(videoDbInfo.getArticleSharetitle());
            articleDetailResult.setVideo_time(videoDbInfo.getVideoTime());
            articleDetailResult.setVideo_cover(videoDbInfo.getVideoImgUrl());
            articleDetailResult.setArticle_summary(videoDbInfo.getArticleSummary());
            articleDetailResult.setArticle_title(videoDbInfo.getArticleTitle());
            articleDetailResult.setVideo_play_seconds(videoDbInfo.getPlaySeconds());
            articleDetailResult.setVideo_total_seconds(videoDbInfo.getTotalSeconds());
            articleDetailResult.setColumn_had_sub(true);

            articleDetailResult.setVideo_id(videoDbInfo.getVideoId());
            articleDetailResult.setSource_type(videoDbInfo.getSource_type());
            articleDetailResult.setAid(videoDbInfo.getArticleId());
            articleDetailResult.setVideo_sku(videoDbInfo.getSku());
            articleDetailResult.setCurrentQuality(videoDbInfo.getQuality());
            articleDetailResult.setFormat(videoDbInfo.getFormat());
            articleDetailResult.setSize(videoDbInfo.getVideoSize());
            articleDetailResult.setTitle(videoDbInfo.getVideoTitle());
            // Both the video product type and the product type come from the first album that
            // shares the sku.
            try {
                long sku = Long.parseLong(videoDbInfo.sku);
                if (sku > 0) {
                    List<AlbumDbInfo> infos = AlbumDaoManager.getInstance().getBySku(sku);
                    if (!CollectionUtil.isEmpty(infos)) {
                        AlbumDbInfo albumDbInfo = infos.get(0);
                        articleDetailResult.setVideo_product_type(albumDbInfo.getProduct_type());
                        articleDetailResult.setProduct_type(albumDbInfo.getProduct_type());
                    }
                }
            } catch (Exception e) {

            }


        }
        return articleDetailResult;
    }

    /**
     * Fills a list entry in place; neither argument may be null. The key and the source id are
     * both the video id, and the type is always 1.
     */
    public static void videoDbInfo2DownLoadedContentBean(VideoDbInfo videoDbInfo, DownLoadedAlbumContentBean downLoadedAlbumContentBean) {
        downLoadedAlbumContentBean.setKey(videoDbInfo.videoId);
        downLoadedAlbumContentBean.setSku(videoDbInfo.sku);
        downLoadedAlbumContentBean.setDes(videoDbInfo.videoTitle);
        downLoadedAlbumContentBean.setTime(String.valueOf(videoDbInfo.videoTime));
        downLoadedAlbumContentBean.setSize(videoDbInfo.videoSize);
        downLoadedAlbumContentBean.setPer(String.valueOf(videoDbInfo.hasLookPer));
        downLoadedAlbumContentBean.setArtitleId(String.valueOf(videoDbInfo.articleId));
        downLoadedAlbumContentBean.setSrcId(videoDbInfo.videoId);
        downLoadedAlbumContentBean.setArticleTitle(videoDbInfo.articleTitle);
        downLoadedAlbumContentBean.setArticleSharetitle(videoDbInfo.articleSharetitle);
        downLoadedAlbumContentBean.setArticleSummary(videoDbInfo.articleSummary);
        downLoadedAlbumContentBean.setShareDownLoadUrl(videoDbInfo.videoUrl);
        downLoadedAlbumContentBean.setShareImageUrl(videoDbInfo.videoImgUrl);
        downLoadedAlbumContentBean.setArticleCtime(videoDbInfo.articleCtime);
        downLoadedAlbumContentBean.setType(1);
    }

    /**
     * Builds an ArticleInfo marked unlocked, with type 5, from a stored record. New cover, author
     * and video beans carry the stored image, author name and duration.
     */
    public static ArticleInfo videoDbInfo2ArticleInfo(VideoDbInfo videoDbInfo) {
        ArticleInfo articleInfo = new ArticleInfo();
        if (videoDbInfo != null) {
            articleInfo.setVideo_id(videoDbInfo.getVideoId());
            articleInfo.setSource_type(videoDbInfo.getSource_type());
            articleInfo.setId(videoDbInfo.getArticleId());
            articleInfo.setAid(videoDbInfo.getArticleId());
            try {
                // pid is set from the sku here, and again below when the sku parses to a positive
                // value.
                articleInfo.setPid(Long.parseLong(videoDbInfo.getSku()));
            } catch (Exception e) {

            }
            articleInfo.setVideo_sku(videoDbInfo.getSku());
            articleInfo.setCurrentQuality(videoDbInfo.getQuality());
            articleInfo.setFormat(videoDbInfo.getFormat());
            articleInfo.setTime(videoDbInfo.getVideoTime());
            articleInfo.setSize(videoDbInfo.getVideoSize());
            articleInfo.setTitle(videoDbInfo.getVideoTitle());
            CoverBean coverBean = new CoverBean();
            coverBean.setDefaultX(videoDbInfo.getVideoImgUrl());
            articleInfo.setCover(coverBean);
            AuthorBean authorBean = new AuthorBean();
            authorBean.setName(videoDbInfo.getAuthorName());
            articleInfo.setAuthor(authorBean);

            articleInfo.setCtime(videoDbInfo.getArticleCtime());
            articleInfo.setSummary(videoDbInfo.getArticleSummary());
            articleInfo.setTitle(videoDbInfo.getArticleTitle());
            VideoBean videoBean = new VideoBean();
            videoBean.setId(videoDbInfo.getVideoId());
            videoBean.setCover(videoDbInfo.getVideoImgUrl());
            videoBean.setDuration(videoDbInfo.getTotalSeconds());
            articleInfo.setVideo(videoBean);

            ExtraBean extraBean = new ExtraBean();
            extraBean.setIs_unlocked(true);
            articleInfo.setExtra(extraBean);
            articleInfo.setType(5);//普通视频
            try {
                long sku = Long.parseLong(videoDbInfo.sku);
                if (sku > 0) {
                    List<AlbumDbInfo> infos = AlbumDaoManager.getInstance().getBySku(sku);
                    if (!CollectionUtil.isEmpty(infos)) {
                        articleInfo.setVideo_product_type(infos.get(0).getProduct_type());
                    }
                    articleInfo.setPid(sku);
                }
            } catch (Exception e) {

            }


        }
        return articleInfo;
    }

    /**
     * Each non-null element is reset in place. This also runs changeVpBaseModel, with its database
     * and download-manager lookups, once per element.
     */
    public static void articleDetailListReset(List<ArticleDetailResult> articleDetailResultList) {
        if (CollectionUtil.isEmpty(articleDetailResultList))
            return;
        for (ArticleDetailResult articleDetailResult : articleDetailResultList) {
            if (articleDetailResult != null)
                articleDetailReset(articleDetailResult);
        }

    }

    /**
     * Copies detail fields onto an existing daily model; does nothing if either argument is null.
     */
    public static void articleResetDailyVideoInfo(ArticleDetailResult articleDetailResult, DailyVideoInfo dailyVideoInfo) {
        if (articleDetailResult == null || dailyVideoInfo == null)
            return;

        dailyVideoInfo.setVideo_id(articleDetailResult.getVideo_id());
        dailyVideoInfo.setArticle_id(String.valueOf(articleDetailResult.getId()));
        try {
            dailyVideoInfo.setSku(Long.parseLong(articleDetailResult.getSku()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dailyVideoInfo.setPreview(articleDetailResult.isArticle_could_preview());
        dailyVideoInfo.setIs_sub(articleDetailResult.isColumn_had_sub());
        dailyVideoInfo.setVideo_play_seconds(articleDetailResult.getVideo_play_seconds());

        dailyVideoInfo.setVideo_duration(articleDetailResult.getVideo_time());
        dailyVideoInfo.setVideo_duration_seconds(articleDetailResult.getVideo_total_seconds());
        dailyVideoInfo.setColumn_cover_url(articleDetailResult.getArticle_cover());
        dailyVideoInfo.setIs_video_preview(articleDetailResult.isIs_video_preview());
        dailyVideoInfo.setVideo_preview_second(articleDetailResult.getVideo_preview_second());
        // The rate map is copied into the daily model's own map, which is created if missing and
        // cleared first so old keys do not survive. A null source rate leaves the old map as it
        // is.
        if (articleDetailResult.rate != null) {
            if (dailyVideoInfo.rate == null) {
                dailyVideoInfo.rate = new LinkedHashMap<>();
            }
            dailyVideoInfo.rate.clear();
            dailyVideoInfo.rate.putAll(articleDetailResult.rate);
        }
        dailyVideoInfo.setArticle_features(articleDetailResult.getArticle_features());
    }

    /**
     * Each non-null element goes through dailyVideoInfoReset.
     */
    public static void dailyVideoInfoListReset(List<DailyVideoInfo> infoList) {
        if (CollectionUtil.isEmpty(infoList))
            return;
        for (DailyVideoInfo info : infoList) {
            if (info != null)
                dailyVideoInfoReset(info);
        }

    }

    /**
     * Copies a detail result's fields into the shared player fields; a null argument is ignored.
     */
    public static void articleDetailReset(ArticleDetailResult articleDetailResult) {
        if (articleDetailResult == null)
            return;
        articleDetailResult.setSource_type(1);//专栏的视频
        articleDetailResult.setTitle(articleDetailResult.getArticle_title());
        articleDetailResult.setAid(articleDetailResult.getId());
        articleDetailResult.setVideo_id(articleDetailResult.getVideo_id());
        articleDetailResult.setVideo_has_sub(articleDetailResult.isColumn_had_sub());
        articleDetailResult.setVideo_free(articleDetailResult.isArticle_could_preview());
        // The key is plain string concatenation: video id v1 and id 42 give v142.
        articleDetailResult.setKey(articleDetailResult.getVideo_id() + articleDetailResult.getId());
        articleDetailResult.setVideo_product_type(articleDetailResult.getProduct_type());
        // The custom preview flag is true only when the column is not subscribed, the article
        // cannot be previewed freely, and a video preview exists.
        articleDetailResult.setCustom_video_is_preview(!articleDetailResult.isColumn_had_sub() && !articleDetailResult.isArticle_could_preview() && articleDetailResult.isIs_video_preview());
        // An empty sku falls back to a non-zero column_sku before video_sku copies it.
        if (StrOperationUtil.isEmpty(articleDetailResult.sku) && articleDetailResult.column_sku != 0) {
            articleDetailResult.sku = String.valueOf(articleDetailResult.column_sku);
        }
        articleDetailResult.setVideo_sku(articleDetailResult.getSku());

        // Subscribed or free videos get the full quality map: first from the media map bean,
        // otherwise by parsing the video_media JSON string. A parse failure is printed and leaves
        // mapUrl unchanged.
        if (articleDetailResult.isVideo_has_sub() || articleDetailResult.isVideo_free()) {
            VideoQualityBean mapBean = articleDetailResult.getVideo_media_map();
            if (mapBean != null) {
                LinkedHashMap<String, ClarityBean> qualityMapByBean = VideoQualityBean.getQualityMapByBean(mapBean);
                articleDetailResult.setMapUrl(qualityMapByBean);
            } else {
                String video_media = articleDetailResult.getVideo_media();
                try {
                    Gson gson = GsonFaultCreator.createFaultGsonObject().create();
                    VideoQualityBean mapBean1 = gson.fromJson(video_media, VideoQualityBean.class);
                    LinkedHashMap<String, ClarityBean> qualityMapByBean = VideoQualityBean.getQualityMapByBean(mapBean1);
                    articleDetailResult.setMapUrl(qualityMapByBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            // Otherwise only preview qualities are used, and only a non-empty map replaces the
            // current one.
            VideoQualityBean video_preview = articleDetailResult.getVideo_preview();
            if (video_preview != null) {
                LinkedHashMap<String, ClarityBean> qualityMapByBean = VideoQualityBean.getQualityMapByBean(video_preview);
                if (!CollectionUtil.isEmpty(qualityMapByBean)) {
                    articleDetailResult.setMapUrl(qualityMapByBean);
                }
            }
        }
        articleDetailResult.setTime(articleDetailResult.getVideo_time());
        // Only the first subtitle's URL is kept.
        if (!CollectionUtil.isEmpty(articleDetailResult.getSubtitles())) {
            articleDetailResult.setVideo_net_subtitlePath(articleDetailResult.getSubtitles().get(0).getUrl());
        }

        articleDetailResult.setVideo_in_pvip(articleDetailResult.getIn_pvip());

        // Runs last because it reads the video id, sku and aid set above and may replace mapUrl
        // with the local file.
        changeVpBaseModel(articleDetailResult, BaseApplication.getContext());

    }

    /**
     * Resets each non-null article. sourceType applies only to articles whose product type leaves
     * the source type at 0.
     */
    public static void articleInfoListReset(List<ArticleInfo> articleDetailResultList, int sourceType) {
        if (CollectionUtil.isEmpty(articleDetailResultList))
            return;
        for (ArticleInfo articleDetailResult : articleDetailResultList) {
            if (articleDetailResult != null)
                articleInfoReset(articleDetailResult, sourceType);
        }

    }

    /**
     * Daily models always get source type 2 and product type d. Expiry follows the daily
     * membership check at the time of the call.
     */
    public static void dailyVideoInfoReset(DailyVideoInfo articleInfo) {
        if (articleInfo == null)
            return;
        articleInfo.setSource_type(2);//每日一课
        // article_id is a string. A non-numeric value is printed and aid keeps its previous value;
        // the key below is built from the article_id text either way.
        try {
            articleInfo.setAid(Integer.parseInt(articleInfo.getArticle_id()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        articleInfo.setVideo_id(articleInfo.getVideo_id());
        articleInfo.setTitle(articleInfo.getArticle_title());
        articleInfo.setVideo_sku(String.valueOf(articleInfo.getSku()));
        articleInfo.setVideo_free(articleInfo.getPreview());
        articleInfo.setVideo_has_sub(articleInfo.isIs_sub());
        articleInfo.setLocal_video_is_expired(!VipInfo.isDailyVip());
        articleInfo.setKey(articleInfo.getVideo_id() + articleInfo.getArticle_id());
        articleInfo.setTime(articleInfo.getVideo_duration());
        articleInfo.setVideo_product_type("d");
        articleInfo.setCustom_video_is_preview(!articleInfo.isIs_sub() && !articleInfo.getPreview() && articleInfo.isIs_video_preview());

        // Quality maps come from media lists. Unlike the detail reset, there is no JSON fallback
        // when the full list is null.
        if (articleInfo.isVideo_has_sub() || articleInfo.isVideo_free()) {
            List<MediaBean> mapBean = articleInfo.getVideo_media_list();
            if (mapBean != null) {
                LinkedHashMap<String, ClarityBean> qualityMapByBean = VideoQualityBean.getQualityMapByMedias(mapBean);
                articleInfo.setMapUrl(qualityMapByBean);
            }
        } else {
            List<MediaBean> video_preview = articleInfo.getVideo_preview_list();
            if (video_preview != null) {
                LinkedHashMap<String, ClarityBean> qualityMapByBean = VideoQualityBean.getQualityMapByMedias(video_preview);
                if (!CollectionUtil.isEmpty(qualityMapByBean)) {
                    articleInfo.setMapUrl(qualityMapByBean);
                }

            }
        }
        // in_pvip is always 1 for daily videos instead of being copied from data.
        articleInfo.setVideo_in_pvip(1);
        changeVpBaseModel(articleInfo, BaseApplication.getContext());
    }

    /**
     * Handles a product article: aid comes from id cast to int, and source type, expiry and
     * subscription come from the attached product when there is one.
     */
    public static void articleInfoReset(ArticleInfo articleInfo, int sourceType) {
        if (articleInfo == null)
            return;
        articleInfo.setAid((int) articleInfo.getId());

        ProductInfo productInfo = articleInfo.getLocal_product();
        if (productInfo != null) {
            articleInfo.setPid(productInfo.getId());
            articleInfo.setVideo_has_sub(productInfo.hasSub());
            String type = productInfo.getType();
            if (!StrOperationUtil.isEmpty(type)) {
                articleInfo.setVideo_product_type(type);
                // Types u21 and u27 take expiry from the product and source type 3. Types q and d
                // take the title from the product, expiry from the matching membership, and the
                // single-sub flag. Any other type starting with c gets source type 1. An empty
                // type sets none of these.
                if ("u21".equals(type) || "u27".equals(type)) {
                    articleInfo.setLocal_video_is_expired(productInfo.isExpired());
                    articleInfo.setSource_type(3);//体验课程
                } else if ("q".equals(type))//大厂案例
                {
                    articleInfo.setSource_type(4);
                    articleInfo.setTitle(productInfo.getTitle());
                    if (VipInfo.isQconVip()) {
                        articleInfo.setLocal_video_is_expired(false);
                    } else {
                        articleInfo.setLocal_video_is_expired(true);
                    }
                    articleInfo.setSingleSub(productInfo.getExtra().getSub().isSingleSub());
                } else if ("d".equals(type))//每日一课
                {
                    articleInfo.setSource_type(2);
                    articleInfo.setTitle(productInfo.getTitle());
                    if (VipInfo.isDailyVip()) {
                        articleInfo.setLocal_video_is_expired(false);
                    } else {
                        articleInfo.setLocal_video_is_expired(true);
                    }
                    articleInfo.setSingleSub(productInfo.getExtra().getSub().isSingleSub());
                } else if (type.startsWith("c")) {
                    articleInfo.setSource_type(1);

                }
            }

        } else {
            // Without product data the article is treated as subscribed and not expired.
            articleInfo.setVideo_has_sub(true);
            articleInfo.setLocal_video_is_expired(false);
        }
        // video_sku is the pid as text, taken from the product above when there is one: pid 123
        // gives "123".
        articleInfo.setVideo_sku(String.valueOf(articleInfo.getPid()));
        // sourceType is only a fallback for types that the branches above did not match.
        if (articleInfo.getSource_type() == 0)
            articleInfo.setSource_type(sourceType);

        articleInfo.setVideo_free(articleInfo.isCould_preview());
        VideoBean videoBean = articleInfo.getVideo();
        if (videoBean != null) {
            if (!CollectionUtil.isEmpty(videoBean.getSubtitles())) {
                articleInfo.setVideo_net_subtitlePath(videoBean.getSubtitles().get(0).getUrl());
            }

            articleInfo.setVideo_id(videoBean.getId());
            // The duration in seconds is scaled to milliseconds before formatting: 90 becomes
            // 90000.
            articleInfo.setTime(TimeFromatUtil.makeTimeByMillSecs(videoBean.getDuration() * 1000L));
            articleInfo.setMapUrl(VideoQualityBean.getQualityMapByMedias(videoBean.getMedias()));
        }
        // For an article that is not subscribed and has a preview of positive duration, the
        // preview's time and quality map replace the full video's. article_features then records
        // 1.
        if (articleInfo.isVideo_has_sub()) {
            articleInfo.setCustom_video_is_preview(false);
        } else {
            VideoPreviewBean customerBean = articleInfo.getVideo_preview();
            if (customerBean != null && customerBean.getDuration() > 0) {
                articleInfo.setCustom_video_is_preview(true);
                articleInfo.setTime(TimeFromatUtil.makeTimeByMillSecs(customerBean.getDuration() * 1000L));
                articleInfo.setMapUrl(VideoQualityBean.getQualityMapByMedias(customerBean.getMedias()));
            }
        }
        articleInfo.setArticle_features(articleInfo.isCustom_video_is_preview() ? 1 : 0);
        // The key is the video id text followed by aid, as in the other resets.
        articleInfo.setKey(articleInfo.getVideo_id() + articleInfo.getAid());
        articleInfo.setVideo_in_pvip(articleInfo.getIn_pvip());
        changeVpBaseModel(articleInfo, BaseApplication.getContext());
    }

    /**
     * Builds a new download request from the model's vid, current quality, encryption flag, format
     * and network subtitle path. The model must be non-null.
     */
    public static AliyunDownloadMediaInfo createNewDownLoadInfo(VpBaseModel vpBaseModel) {
        AliyunDownloadMediaInfo aliyunDownloadMediaInfo = new AliyunDownloadMediaInfo();
        aliyunDownloadMediaInfo.setVid(vpBaseModel.getVideo_id());
        aliyunDownloadMediaInfo.setQuality(vpBaseModel.getCurrentQuality());
        aliyunDownloadMediaInfo.setEncrypted(vpBaseModel.getIsEncripted());
        aliyunDownloadMediaInfo.setFormat(vpBaseModel.getFormat());
        aliyunDownloadMediaInfo.setSubtitleSrcPath(vpBaseModel.getVideo_net_subtitlePath());
        return aliyunDownloadMediaInfo;
    }

    /**
     * Copies a stored download record into a new one, only when both exist and their vids match;
     * two null vids also count as a match under TextUtils.equals.
     */
    public static void copyAliyunDownMediaInfo(AliyunDownloadMediaInfo old, AliyunDownloadMediaInfo newInfo) {
        if (old == null || newInfo == null)
            return;
        if (!TextUtils.equals(old.getVid(), newInfo.getVid()))
            return;
        newInfo.setFormat(old.getFormat());
        newInfo.setEncrypted(old.getEncrypted());
        newInfo.setQuality(old.getQuality());
        newInfo.setVid(old.getVid());
        newInfo.setCoverUrl(old.getCoverUrl());
        newInfo.setDownloadIndex(old.getDownloadIndex());
        newInfo.setDuration(old.getDuration());
        newInfo.setProgress(old.getProgress());
        newInfo.setSavePath(old.getSavePath());
        newInfo.setSize(old.getSize());
        newInfo.setStatus(old.getStatus());
        newInfo.setTitle(old.getTitle());
    }

    /**
     * Copies server fields and then player-state fields from old to newInfo; neither argument may
     * be null. The rate map is copied entry by entry into newInfo's own map, while every other
     * value is assigned as old's field or getter returns it.
     */
    public static void copyArticleDetail(ArticleDetailResult old, ArticleDetailResult newInfo) {
        newInfo.article_subtitle = old.article_subtitle;
        newInfo.column_had_sub = old.column_had_sub;
        newInfo.audio_title = old.audio_title;
        newInfo.view_count = old.view_count;
        newInfo.video_cover = old.video_cover;
        newInfo.audio_download_url = old.audio_download_url;
        newInfo.audio_time = old.audio_time;
        newInfo.audio_time_arr = old.audio_time_arr;
        newInfo.video_media = old.video_media;
        newInfo.article_content = old.article_content;
        newInfo.like_count = old.like_count;
        newInfo.video_height = old.video_height;
        newInfo.article_title = old.article_title;
        newInfo.audio_size = old.audio_size;
        newInfo.article_sharetitle = old.article_sharetitle;
        newInfo.author_name = old.author_name;
        newInfo.article_ctime = old.article_ctime;
        newInfo.id = old.id;
        newInfo.sku = old.sku;
        newInfo.article_cover = old.article_cover;
        newInfo.audio_url = old.audio_url;
        newInfo.video_size = old.video_size;
        newInfo.chapter_id = old.chapter_id;
        newInfo.column_is_experience = old.column_is_experience;
        newInfo.had_liked = old.had_liked;
        newInfo.had_viewed = old.had_viewed;
        newInfo.video_time = old.video_time;
        newInfo.video_time_arr = old.video_time_arr;
        newInfo.audio_md5 = old.audio_md5;
        newInfo.video_media_map = old.video_media_map;
        newInfo.article_cover_hidden = old.article_cover_hidden;
        newInfo.cid = old.cid;
        newInfo.article_could_preview = old.article_could_preview;
        newInfo.article_summary = old.article_summary;
        newInfo.video_width = old.video_width;
        newInfo.audio_dubber = old.audio_dubber;
        newInfo.article_poster_wxlite = old.article_poster_wxlite;
        newInfo.include_audio = old.include_audio;
        newInfo.column_cover = old.column_cover;
        newInfo.column_id = old.column_id;
        newInfo.column_bgcolor = old.column_bgcolor;
        newInfo.text_read_version = old.text_read_version;
        newInfo.product_type = old.product_type;
        newInfo.video_play_seconds = old.video_play_seconds;
        newInfo.score = old.score;
        newInfo.video_total_seconds = old.video_total_seconds;
        newInfo.video_play_utime = old.video_play_utime;
        newInfo.product_id = old.product_id;
        newInfo.text_read_percent = old.text_read_percent;
        newInfo.column_could_sub = old.column_could_sub;
        newInfo.is_video_preview = old.is_video_preview;
        newInfo.video_preview = old.video_preview;
        newInfo.video_preview_second = old.video_preview_second;
        if (old.rate != null) {
            if (newInfo.rate == null) {
                newInfo.rate = new LinkedHashMap<>();
            }
            newInfo.rate.clear();
            newInfo.rate.putAll(old.rate);
        }
        newInfo.column_sku = old.column_sku;
        newInfo.setSource_type(old.getSource_type());
        newInfo.setAid(old.getAid());
        newInfo.setVideo_id(old.getVideo_id());
        newInfo.setIsEncripted(old.getIsEncripted());
        newInfo.setFormat(old.getFormat());
        newInfo.setVideo_sku(old.getVideo_sku());
        newInfo.setVideo_free(old.isVideo_free());
        newInfo.setVideo_has_sub(old.isVideo_has_sub());
        newInfo.setCustom_video_is_preview(old.isCustom_video_is_preview());
        newInfo.setKey(old.getKey());
        newInfo.setMapUrl(old.getMapUrl());
        newInfo.setLoading(old.isLoading());
        newInfo.setHasChangeInfo(old.isHasChangeInfo());
        newInfo.setTitle(old.getTitle());
        newInfo.setTime(old.getTime());
        newInfo.setPercent(old.getPercent());
        newInfo.setDownloadMediaInfo(old.getDownloadMediaInfo());
        newInfo.setDownStatus(old.getDownStatus());
        newInfo.setLocal(old.isLocal());
        newInfo.setIsCanLoad(old.getIsCanLoad());
        newInfo.setArticle_features(old.getArticle_features());
        newInfo.setVideo_product_type(old.getVideo_product_type());
        newInfo.setVideo_net_subtitlePath(old.getVideo_net_subtitlePath());
        newInfo.setVideo_local_subtitlePath(old.getVideo_local_subtitlePath());
        newInfo.had_sub=old.had_sub;
        newInfo.hadGroupon=old.hadGroupon;
        newInfo.code=old.code;


    }

    /**
     * Same kind of copy for ArticleInfo: article fields first, then player and download state,
     * including expiry. Neither argument may be null.
     */
    public static void copyArticleInfo(ArticleInfo old, ArticleInfo newInfo) {
        newInfo.setId(old.getId());
        newInfo.setPid(old.getPid());
        newInfo.setChapter_id(old.getChapter_id());
        newInfo.setContent(old.getContent());
        newInfo.setSubtitle(old.getSubtitle());
        newInfo.setSummary(old.getSummary());
        newInfo.setCtime(old.getCtime());
        newInfo.setCover(old.getCover());
        newInfo.setAuthor(old.getAuthor());
        newInfo.setVideo(old.getVideo());
        newInfo.setCould_preview(old.isCould_preview());
        newInfo.setIs_required(old.isIs_required());
        newInfo.setType(old.getType());
        newInfo.setIs_video(old.isIs_video());
        newInfo.setExtra(old.getExtra());
        newInfo.setAttachments(old.getAttachments());
        newInfo.setVideo_preview(old.getVideo_preview());
        newInfo.setVideo_product_type(old.getVideo_product_type());
        newInfo.setLocal_product(old.getLocal_product());
        newInfo.setLocal_topic_info(old.getLocal_topic_info());


        newInfo.setVideo_id(old.getVideo_id());
        newInfo.setTitle(old.getTitle());
        newInfo.setSource_type(old.getSource_type());
        newInfo.setAid(old.getAid());
        newInfo.setIsEncripted(old.getIsEncripted());
        newInfo.setFormat(old.getFormat());
        newInfo.setVideo_sku(old.getVideo_sku());
        newInfo.setVideo_free(old.isVideo_free());
        newInfo.setVideo_has_sub(old.isVideo_has_sub());
        newInfo.setCustom_video_is_preview(old.isCustom_video_is_preview());
        newInfo.setLocal_video_is_expired(old.isLocal_video_is_expired());
        newInfo.setKey(old.getKey());
        newInfo.setMapUrl(old.getMapUrl());
        newInfo.setLoading(old.isLoading());
        newInfo.setHasChangeInfo(old.isHasChangeInfo());
        newInfo.setTime(old.getTime());
        newInfo.setPercent(old.getPercent());
        newInfo.setDownloadMediaInfo(old.getDownloadMediaInfo());
        newInfo.setDownStatus(old.getDownStatus());
        newInfo.setLocal(old.isLocal());
        newInfo.setIsCanLoad(old.getIsCanLoad());
        newInfo.setArticle_features(old.getArticle_features());
        newInfo.setVideo_net_subtitlePath(old.getVideo_net_subtitlePath());
        newInfo.setVideo_local_subtitlePath(old.getVideo_local_subtitlePath());

    }
}
