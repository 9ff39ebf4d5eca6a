/*
 * Converts between the app's beans in both directions. Network results (article details, article
 * info, column intros, search items, product results, batch-download page parameters) are mapped
 * onto PlayListBean or stored records, and PlayListBean or old audio info is mapped onto the
 * stored records AlbumDbInfo, AudioDbInfo and Progress, or back for playback and the downloaded
 * list. Several converters first fetch an existing row through AlbumDaoManager, AudioDaoManager or
 * ProgressDaoManager, keyed by album_id or audio md5, and overwrite its fields, so one album or
 * audio maps to one row; none of the methods here saves the result, the caller persists it. Album
 * ids are built as "type_id", and the audio md5 is the shared key linking an audio record to its
 * Progress record.
 */
package org.melvotro.geekTime.fuction.down.helper;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import org.melvotro.geekTime.bean.function.down.BatchWeexParam;
import com.core.log.CatchHook;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bean.function.audio.GeekTimeAudioInfo;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.function.down.CIDForAlbumResult;
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumContentBean;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.fuction.down.dbmanager.AlbumDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.AudioDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.ProgressDaoManager;
import org.melvotro.geekTime.fuction.search.bean.ItemBean;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;

/**
 * Stateless holder of static converters; nothing is cached between calls, apart from the DAO
 * lookups some of the methods make.
 */
public class DbConverHelper {

    /**
     * Fills the given bean in place from an article detail and returns that same bean, so calls
     * can be chained; a null detail leaves the bean untouched. Both article_id and id receive the
     * numeric id as a decimal string, e.g. 123 gives "123".
     */
    public static PlayListBean addArticle2PlayListBean(PlayListBean itemBean, ArticleDetailResult articleDetailResult) {
        if (articleDetailResult != null) {
            // A failure while setting the ids is printed and handed to CatchHook, and the
            // remaining fields are still copied.
            try {
                itemBean.setArticle_id(articleDetailResult.getId() + "");
                itemBean.setId(articleDetailResult.getId() + "");
            } catch (Exception e) {
                e.printStackTrace();
                CatchHook.catchHook(e);
            }
            itemBean.setAudio_time(articleDetailResult.getAudio_time());
            itemBean.setColumn_bgcolor(articleDetailResult.getColumn_bgcolor());
            itemBean.setColumn_id(articleDetailResult.getColumn_id());
            itemBean.setSku(articleDetailResult.getProductSku());
            itemBean.setArticle_could_preview(articleDetailResult.isArticle_could_preview());
            itemBean.setAudio_title(articleDetailResult.getAudio_title());
            itemBean.setView_count(articleDetailResult.getView_count());
            itemBean.setAudio_download_url(articleDetailResult.getAudio_download_url());
            itemBean.setColumn_cover(articleDetailResult.getColumn_cover());
            itemBean.setHad_viewed(articleDetailResult.isHad_viewed());
            itemBean.setColumn_had_sub(articleDetailResult.isColumn_had_sub());
            // The offline package size wins only when an offline block exists and its size is
            // non-zero; e.g. an offline size of 0 falls back to the detail's own audio_size field.
            if (articleDetailResult.getOffline() != null && 0 != articleDetailResult.getOffline().getSize()) {
                itemBean.setAudio_size(articleDetailResult.getOffline().getSize());
            } else {
                itemBean.setAudio_size(articleDetailResult.audio_size);
            }
            itemBean.setHad_liked(articleDetailResult.isHad_liked());
            itemBean.setAuthor_name(articleDetailResult.getAuthor_name());
            itemBean.setAudio_url(articleDetailResult.getAudio_url());
            itemBean.setAudio_md5(articleDetailResult.getAudio_md5());
            itemBean.setScore(articleDetailResult.getScore());
            itemBean.setArticle_summary(articleDetailResult.getArticle_summary());
            itemBean.setChapter_id(articleDetailResult.getChapter_id());
            itemBean.setArticle_title(articleDetailResult.getArticle_title());
            itemBean.setLike_count(articleDetailResult.getLike_count());
            itemBean.setArticle_sharetitle(articleDetailResult.getArticle_sharetitle());
            itemBean.setArticle_ctime(articleDetailResult.getArticle_ctime());
            itemBean.setArticle_cover(articleDetailResult.getArticle_cover());
            itemBean.setAudio_dubber(articleDetailResult.getAudio_dubber());
            itemBean.isAI = articleDetailResult.isAI;
        }
        return itemBean;
    }

    /**
     * Same in-place fill as addArticle2PlayListBean, but from the nested ArticleInfo shape: audio
     * fields come from getAudio(), likes from getExtra().getFav(), author from getAuthor(), cover
     * from getCover(). A null info returns the bean unchanged.
     */
    public static PlayListBean addArticleInfo2PlayListBean(PlayListBean itemBean, ArticleInfo articleInfo) {
        if (articleInfo != null) {
            try {
                itemBean.setArticle_id(articleInfo.getId() + "");
                itemBean.setId(articleInfo.getId() + "");
            } catch (Exception e) {
                e.printStackTrace();
                CatchHook.catchHook(e);
            }
            itemBean.setAudio_time(articleInfo.getAudio().getTime());
            itemBean.setArticle_could_preview(articleInfo.isCould_preview());
            itemBean.setAudio_title(articleInfo.getTitle());
            itemBean.setView_count(articleInfo.getComment_count());
            itemBean.setAudio_download_url(articleInfo.getAudio().getDownloadurl());
            // An ArticleInfo carries no viewed flag here, so had_viewed is always reset to false.
            itemBean.setHad_viewed(false);
            itemBean.setAudio_size(articleInfo.getAudio().getSize());
            itemBean.setHad_liked(articleInfo.getExtra().getFav().isHad_done());
            itemBean.setAuthor_name(articleInfo.getAuthor().getName());
            itemBean.setAudio_url(articleInfo.getAudio().getUrl());
            itemBean.setAudio_md5(articleInfo.getAudio().getMd5());
            // Score and chapter id are numeric in ArticleInfo and turned into strings with
            // String.valueOf for the bean.
            itemBean.setScore(String.valueOf(articleInfo.getScore()));
            itemBean.setArticle_summary(articleInfo.getSummary());
            itemBean.setChapter_id(String.valueOf(articleInfo.getChapter_id()));
            itemBean.setArticle_title(articleInfo.getTitle());
            itemBean.setLike_count(articleInfo.getExtra().getFav().getCount());
            itemBean.setArticle_sharetitle(articleInfo.getShare_title());
            itemBean.setArticle_ctime(articleInfo.getCtime());
            itemBean.setArticle_cover(articleInfo.getCover().getDefaultX());
            itemBean.setAudio_dubber(articleInfo.getAudio().getDubber());
            // The product id (pid) serves as both column id and sku; column_id receives it
            // narrowed to int, while sku receives the unnarrowed value.
            itemBean.setColumn_id((int) articleInfo.getPid());
            itemBean.setSku(articleInfo.getPid());
        }
        return itemBean;
    }

    /**
     * Builds a fresh album record from a column intro without consulting the database, so date
     * stays at its default. album_id follows the "type_id" scheme, e.g. type "b3" and id 42 give
     * "b3_42", matching the album_id built in addColumnIntro2PlayListBean.
     */
    public static AlbumDbInfo columnIntro2AlumDbInfo(ColumnIntroResult columnIntroResult) {
        AlbumDbInfo albumDbInfo = new AlbumDbInfo();
        albumDbInfo.album_id = columnIntroResult.getType() + "_" + columnIntroResult.getId();
        // If reading nav_id or the id fails, the error is reported and the record is still filled,
        // with album_id already set above.
        try {
            albumDbInfo.product_id = columnIntroResult.getNav_id();
            albumDbInfo.business_id = (int) columnIntroResult.getId();
            albumDbInfo.sku = columnIntroResult.getId();
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }

        albumDbInfo.album_name = columnIntroResult.getTitle();
        albumDbInfo.column_subtitle = columnIntroResult.getSubtitle();
        albumDbInfo.product_type = columnIntroResult.getType();
        albumDbInfo.album_updated_count = columnIntroResult.getArticleUpdateCount();
        albumDbInfo.sub_count = columnIntroResult.getSubCount();
        albumDbInfo.is_include_audio = columnIntroResult.isIs_audio() ? 1 : 0;
        albumDbInfo.author_intro = columnIntroResult.getAuthorIntro();
        // The begin time is narrowed to int for the stored column.
        albumDbInfo.column_begin_time = (int) columnIntroResult.getBegin_time();
        albumDbInfo.album_imgurl = columnIntroResult.getSquareCover();
        albumDbInfo.column_price_market = columnIntroResult.getPriceMarket();
        // column_type stores the same nav_id as product_id.
        albumDbInfo.column_type = columnIntroResult.getNav_id();
        albumDbInfo.author_name = columnIntroResult.getAuthorName();
        // Logged-out users get an empty uid rather than a user id.
        albumDbInfo.uid = BaseFunction.isLogin(BaseApplication.getContext()) ? BaseFunction.getUserId(BaseApplication.getContext()) : "";
        // had_done is 1 for a subscribed column and 0 otherwise.
        albumDbInfo.had_done = columnIntroResult.hasSub() ? 1 : 0;
        return albumDbInfo;
    }

    /**
     * Builds a new daily-video bean from a search result item; the numeric item id becomes the
     * string article_id.
     */
    public static DailyVideoInfo searchItem2DailyVideoInfo(ItemBean itemBean) {
        DailyVideoInfo dailyVideoInfo = new DailyVideoInfo();
        dailyVideoInfo.setSku(itemBean.getSku());
        dailyVideoInfo.setColumn_title(itemBean.getProductTitle());
        dailyVideoInfo.setArticle_id(String.valueOf(itemBean.getId()));
        dailyVideoInfo.setColumn_cover_url(itemBean.getImgUrl());
        dailyVideoInfo.setIs_sub(itemBean.isHasSub());
        dailyVideoInfo.setPrice_cost(itemBean.getPrice());
        dailyVideoInfo.setVideo_duration_seconds(itemBean.getVideoDuration());
        dailyVideoInfo.setPreview(itemBean.isPreview());
        dailyVideoInfo.setColumn_subtitle(itemBean.getSubTitle());
        return dailyVideoInfo;
    }


    /**
     * Adds album-level fields to an item bean that already holds its article fields, and returns
     * the same bean; a null intro changes nothing. article_id is reset to the bean's own id, and
     * album_id uses the same "type_id" scheme as columnIntro2AlumDbInfo.
     */
    public static PlayListBean addColumnIntro2PlayListBean(PlayListBean itemBean, ColumnIntroResult columnIntroResult) {
        if (columnIntroResult != null) {
            itemBean.setArticle_id(itemBean.getId());
            itemBean.setAlbum_id(columnIntroResult.getType() + "_" + columnIntroResult.getId());
            // A failure converting the id or nav_id is reported, and the album fields below are
            // still copied.
            try {
                itemBean.setBusiness_id((int) columnIntroResult.getId());
                itemBean.setProduct_id(columnIntroResult.getNav_id());
                itemBean.setSku(columnIntroResult.getId());
            } catch (Exception e) {
                e.printStackTrace();
                CatchHook.catchHook(e);
            }

            itemBean.setAlbum_name(columnIntroResult.getTitle());
            itemBean.setAlbum_updated_count(columnIntroResult.getArticleUpdateCount());
            itemBean.setAlbumimgurl(columnIntroResult.getSquareCover());
            itemBean.setProduct_type(columnIntroResult.getType());
            itemBean.setColumn_type(columnIntroResult.getNav_id());
            itemBean.setColumn_begin_time(columnIntroResult.getBegin_time());
            itemBean.setColumn_subtitle(columnIntroResult.getSubtitle());
            itemBean.setSub_count(columnIntroResult.getSubCount());
            itemBean.setAuthor_name(columnIntroResult.getAuthorName());
            itemBean.setAuthor_intro(columnIntroResult.getAuthorIntro());
            itemBean.setIs_include_audio(columnIntroResult.isIs_audio());
            itemBean.setColumn_price_market(columnIntroResult.getPriceMarket());
            // article_features is "0" when the column is subscribed and "1" otherwise;
            // audioDbInfo2PlayListBean sets "0" for stored audio.
            itemBean.setArticle_features(columnIntroResult.hasSub() ? "0" : "1");
            itemBean.setColumn_had_sub(columnIntroResult.hasSub());
            // Both album image and column cover take the square cover.
            itemBean.setColumn_cover(columnIntroResult.getSquareCover());
            itemBean.setColumn_bgcolor(columnIntroResult.getColumn_bgcolor());
        }
        return itemBean;
    }

    /**
     * Returns the stored album with this album_id updated from the bean, or a new record when none
     * exists; only a new record gets date set to now, so an existing album keeps its first
     * timestamp. uid is not touched here, so an existing row keeps its stored uid.
     */
    public static AlbumDbInfo playListBean2AlbumDb(PlayListBean playListBean) {

        AlbumDbInfo albumDbInfo = AlbumDaoManager.getInstance().get(playListBean.getAlbum_id());
        if (albumDbInfo == null) {
            albumDbInfo = new AlbumDbInfo();
            albumDbInfo.date = System.currentTimeMillis();
        }
        albumDbInfo.product_id = playListBean.getProduct_id();
        albumDbInfo.album_name = playListBean.getAlbum_name();
        albumDbInfo.column_subtitle = playListBean.getColumn_subtitle();
        // An empty product type is stored as "b3", the same default batchWeexParamAlbum2AlbumDb
        // uses.
        albumDbInfo.product_type = StrOperationUtil.isEmpty(playListBean.getProduct_type()) ? "b3" : playListBean.getProduct_type();
        albumDbInfo.album_id = playListBean.getAlbum_id();
        albumDbInfo.business_id = playListBean.getBusiness_id();
        albumDbInfo.album_updated_count = playListBean.getAlbum_updated_count();
        albumDbInfo.sub_count = playListBean.getSub_count();
        albumDbInfo.is_include_audio = playListBean.isIs_include_audio() ? 1 : 0;
        albumDbInfo.author_intro = playListBean.getAuthor_intro();
        // The begin time is narrowed to int for the stored column.
        albumDbInfo.column_begin_time = (int) playListBean.getColumn_begin_time();
        albumDbInfo.album_imgurl = playListBean.getAlbumimgurl();
        albumDbInfo.column_price_market = playListBean.getColumn_price_market();
        albumDbInfo.column_type = playListBean.getColumn_type();
        albumDbInfo.author_name = playListBean.getAuthor_name();
        albumDbInfo.sku = playListBean.getSku();
        albumDbInfo.had_done = playListBean.isColumn_had_sub() ? 1 : 0;
        return albumDbInfo;
    }

    /**
     * Rebuilds a playable bean from a stored audio row and its album row; both records are read
     * directly, so callers pass the album the audio belongs to. Audio and article fields come from
     * the audio row, product and album fields from the album row.
     */
    public static PlayListBean audioDbInfo2PlayListBean(AudioDbInfo audioDbInfo, AlbumDbInfo albumDbInfo) {
        PlayListBean playListBean = new PlayListBean();
        playListBean.setAudio_md5(audioDbInfo.audioMd5);
        playListBean.setId(audioDbInfo.audioId);
        playListBean.setAudio_title(audioDbInfo.audioTitle);
        playListBean.setAudio_time(audioDbInfo.audioTime);
        playListBean.setAudio_size(audioDbInfo.audioSize);
        playListBean.setAudio_url(audioDbInfo.audioUrl);
        playListBean.setHad_liked(audioDbInfo.hadLiked == 1);
        playListBean.setColumn_cover(audioDbInfo.columnCover);
        playListBean.setColumn_bgcolor(audioDbInfo.columnBg);
        playListBean.setLike_count(audioDbInfo.likeCount);
        playListBean.setAuthor_name(audioDbInfo.authorName);
        playListBean.setAuthor_intro(audioDbInfo.authorIntro);
        playListBean.setArticle_id(audioDbInfo.articleId);
        // The audio row keeps only the column cover, so it doubles as the article cover.
        playListBean.setArticle_cover(audioDbInfo.columnCover);
        playListBean.setArticle_sharetitle(audioDbInfo.articleSharetitle);
        playListBean.setArticle_summary(audioDbInfo.articleSummary);
        playListBean.setArticle_title(audioDbInfo.articleTitle);
        playListBean.setAlbum_id(audioDbInfo.albumId);
        playListBean.setAudio_download_url(audioDbInfo.downUrl);
        playListBean.setArticle_ctime(audioDbInfo.articleCtime);

        playListBean.setAlbum_name(albumDbInfo.album_name);
        playListBean.setAlbum_updated_count(albumDbInfo.album_updated_count);
        playListBean.setAlbumimgurl(albumDbInfo.album_imgurl);
        // column_id and business_id both take the album's business_id.
        playListBean.setColumn_id(albumDbInfo.business_id);
        playListBean.setBusiness_id(albumDbInfo.business_id);
        playListBean.setColumn_type(albumDbInfo.column_type);
        playListBean.setProduct_id(albumDbInfo.product_id);
        playListBean.setProduct_type(albumDbInfo.product_type);
        playListBean.setSku(albumDbInfo.sku);
        playListBean.setArticle_features("0");

        return playListBean;
    }

    /**
     * Returns the stored audio row for this md5 updated from the bean, or a new one stamped with
     * the current time in data; an existing row keeps its original data timestamp. The album id is
     * supplied by the caller rather than read from the bean.
     */
    public static AudioDbInfo playListBean2AudioDb(PlayListBean playListBean, String albumId) {
        AudioDbInfo audioDbInfo = AudioDaoManager.getInstance().get(playListBean.getAudio_md5());
        if (audioDbInfo == null) {
            audioDbInfo = new AudioDbInfo();
            audioDbInfo.data = System.currentTimeMillis();
        }
        audioDbInfo.audioMd5 = playListBean.getAudio_md5();
        audioDbInfo.audioId = playListBean.getId();
        audioDbInfo.audioTitle = playListBean.getAudio_title();
        audioDbInfo.audioTime = playListBean.getAudio_time();
        // As in addArticle2PlayListBean, a non-zero offline size takes precedence over audio_size.
        if (playListBean.getOffline() != null && 0 != playListBean.getOffline().getSize()) {
            audioDbInfo.audioSize = playListBean.getOffline().getSize();
        } else {
            audioDbInfo.audioSize = playListBean.getAudio_size();
        }
        audioDbInfo.audioUrl = playListBean.getAudio_url();
        audioDbInfo.hadLiked = playListBean.isHad_liked() ? 1 : 0;
        audioDbInfo.columnCover = playListBean.getColumn_cover();
        audioDbInfo.columnBg = playListBean.getColumn_bgcolor();
        audioDbInfo.likeCount = playListBean.getLike_count();
        audioDbInfo.authorName = playListBean.getAuthor_name();
        audioDbInfo.authorIntro = playListBean.getAuthor_intro();
        audioDbInfo.articleCtime = playListBean.getArticle_ctime();
        // String concatenation turns a null article id into the text "null";
        // batchDownLoadItemBean2AudioDb instead falls back to the bean id.
        audioDbInfo.articleId = playListBean.getArticle_id() + "";
        audioDbInfo.articleSharetitle = playListBean.getArticle_sharetitle();
        audioDbInfo.articleSummary = playListBean.getArticle_summary();
        audioDbInfo.articleTitle = playListBean.getArticle_title();
        // uid comes from BaseFunction.getUserId here, whereas the batch variant reads the "uid"
        // preference.
        audioDbInfo.uid = BaseFunction.getUserId(BaseApplication.getContext());
        audioDbInfo.albumId = albumId;
        audioDbInfo.downUrl = playListBean.getAudio_download_url();
        return audioDbInfo;
    }

    /**
     * Gets or creates the download progress row for this audio, keyed by md5. Tag and affiliation
     * are both set to the md5 and url to the download url; any status or sizes already on an
     * existing row are left as they were.
     */
    public static Progress playListBean2TempProgress(PlayListBean playListBean) {
        Progress progress = ProgressDaoManager.getInstance().get(playListBean.getAudio_md5());
        if (progress == null) {
            progress = new Progress();
        }
        progress.tag = playListBean.getAudio_md5();
        progress.url = playListBean.getAudio_download_url();
        progress.affiliation = playListBean.getAudio_md5();

        return progress;
    }

    /**
     * Fills the given downloaded-list item in place from a stored audio row. The key is the md5,
     * per is the listened percentage as a string, and type is fixed at 0.
     */
    public static void audioDbInfo2DownLoadedContentBean(AudioDbInfo audioDbInfo, DownLoadedAlbumContentBean downLoadedAlbumContentBean) {
        downLoadedAlbumContentBean.setKey(audioDbInfo.audioMd5);
        downLoadedAlbumContentBean.setDes(audioDbInfo.audioTitle);
        downLoadedAlbumContentBean.setTime(audioDbInfo.audioTime);
        downLoadedAlbumContentBean.setSize(audioDbInfo.audioSize);
        downLoadedAlbumContentBean.setPer(String.valueOf(audioDbInfo.hasListenPer));
        downLoadedAlbumContentBean.setArtitleId(audioDbInfo.articleId);
        downLoadedAlbumContentBean.setSrcId(audioDbInfo.audioId);
        downLoadedAlbumContentBean.setArticleTitle(audioDbInfo.articleTitle);
        downLoadedAlbumContentBean.setArticleSharetitle(audioDbInfo.articleSharetitle);
        downLoadedAlbumContentBean.setArticleSummary(audioDbInfo.articleSummary);
        downLoadedAlbumContentBean.setShareDownLoadUrl(audioDbInfo.downUrl);
        downLoadedAlbumContentBean.setShareImageUrl(audioDbInfo.columnCover);
        downLoadedAlbumContentBean.setArticleCtime(audioDbInfo.articleCtime);
        downLoadedAlbumContentBean.setType(0);
    }


    /**
     * Batch-download counterpart of playListBean2AudioDb: the stored row is fetched by md5 or
     * created, and albumId is set to the productSku argument.
     */
    public static AudioDbInfo batchDownLoadItemBean2AudioDb(PlayListBean itemBean, String productSku) {
        AudioDbInfo dbInfo = AudioDaoManager.getInstance().get(itemBean.getAudio_md5());
        if (dbInfo == null) {
            dbInfo = new AudioDbInfo();
            dbInfo.data = System.currentTimeMillis();
        }


        dbInfo.audioMd5 = itemBean.getAudio_md5();
        dbInfo.audioId = itemBean.getId();
        dbInfo.audioTitle = itemBean.getAudio_title();
        dbInfo.audioTime = itemBean.getAudio_time();
        if (itemBean.getOffline() != null && 0 != itemBean.getOffline().getSize()) {
            dbInfo.audioSize = itemBean.getOffline().getSize();
        } else {
            dbInfo.audioSize = itemBean.getAudio_size();
        }
        dbInfo.audioUrl = itemBean.getAudio_url();
        dbInfo.hadLiked = itemBean.isHad_liked() ? 1 : 0;
        dbInfo.columnCover = itemBean.getColumn_cover();
        dbInfo.columnBg = itemBean.getColumn_bgcolor();
        dbInfo.likeCount = itemBean.getLike_count();
        dbInfo.authorName = itemBean.getAuthor_name();
        dbInfo.authorIntro = itemBean.getAuthor_intro();
        dbInfo.articleCtime = itemBean.getArticle_ctime();
        // An empty or "0" article id falls back to the bean id, e.g. article_id "0" and id "815"
        // store "815".
        dbInfo.articleId = StrOperationUtil.isEmpty(itemBean.getArticle_id()) || itemBean.getArticle_id().equals("0") ? itemBean.getId() : itemBean.getArticle_id();
        dbInfo.articleSharetitle = itemBean.getArticle_sharetitle();
        dbInfo.articleSummary = itemBean.getArticle_summary();
        dbInfo.articleTitle = itemBean.getArticle_title();
        // uid is read from the "uid" preference, defaulting to the empty string.
        dbInfo.uid = (String) SPUtil.get(BaseApplication.getContext(), "uid", "");
        dbInfo.albumId = productSku;
        dbInfo.downUrl = itemBean.getAudio_download_url();
        // data is reset to now on every call, so an existing row's timestamp is refreshed too,
        // unlike in playListBean2AudioDb.
        dbInfo.data = System.currentTimeMillis();
        return dbInfo;
    }


    /**
     * Builds the same record as playListBean2TempProgress for the same bean: fetched or created by
     * md5, with tag and affiliation set to the md5 and url to the download url.
     */
    public static Progress batchDownLoadItemBean2TempProgress(PlayListBean playListBean) {
        Progress progress = ProgressDaoManager.getInstance().get(playListBean.getAudio_md5());
        if (progress == null) {
            progress = new Progress();
        }
        progress.tag = playListBean.getAudio_md5();
        progress.url = playListBean.getAudio_download_url();
        progress.affiliation = playListBean.getAudio_md5();

        return progress;
    }



    /**
     * The progress record of an audio of the old download table: it was downloaded completely, so
     * it is finished; the caller sets where its file now lies. Tag and affiliation are the md5.
     */
    public static Progress geekTimeAudioInfo2Progress(GeekTimeAudioInfo audioInfo) {
        Progress progress = new Progress();
        progress.tag = audioInfo.getAudio_md5();
        progress.affiliation = audioInfo.getAudio_md5();
        // An empty download url falls back to the plain audio url.
        progress.url = StrOperationUtil.isEmpty(audioInfo.getAudio_download_url()) ? audioInfo.getAudio_url() : audioInfo.getAudio_download_url();
        progress.status = Progress.FINISH;
        progress.fraction = 1.0f;
        // For a numeric size, both sizes take it, e.g. "2048" gives totalSize and currentSize
        // 2048. An unparsable or null size sets totalSize to -1 and leaves currentSize unset.
        try {
            progress.totalSize = Long.parseLong(audioInfo.getAudio_size());
            progress.currentSize = progress.totalSize;
        } catch (Exception e) {
            progress.totalSize = -1;
        }
        try {
            // An empty article id falls back to the audio id. A parse failure is reported, and
            // articleId keeps its default.
            progress.articleId = Long.parseLong(StrOperationUtil.isEmpty(audioInfo.getArticle_id()) ? String.valueOf(audioInfo.getId()) : audioInfo.getArticle_id());
        } catch (Exception e) {
            CatchHook.catchHook(e);
        }
        progress.uid = BaseFunction.getUserId(BaseApplication.getContext());
        return progress;
    }

    /**
     * The audio record of an audio of the old download table, in the album of the given product
     * (none when the product is unknown).
     */
    public static AudioDbInfo geekTimeAudioInfo2AudioDbInfo(GeekTimeAudioInfo audioInfo, CIDForAlbumResult album) {
        // Always a new row, not looked up by md5, stamped with the current time.
        AudioDbInfo audioDbInfo = new AudioDbInfo();
        audioDbInfo.data = System.currentTimeMillis();
        audioDbInfo.audioMd5 = audioInfo.getAudio_md5();
        audioDbInfo.audioId = String.valueOf(audioInfo.getId());
        audioDbInfo.audioTitle = audioInfo.getAudio_title();
        audioDbInfo.audioTime = audioInfo.getAudio_time();
        // An unparsable size is stored as 0, whereas geekTimeAudioInfo2Progress uses -1 for its
        // total size.
        try {
            audioDbInfo.audioSize = Long.parseLong(audioInfo.getAudio_size());
        } catch (Exception e) {
            audioDbInfo.audioSize = 0;
        }
        audioDbInfo.audioUrl = audioInfo.getAudio_url();
        audioDbInfo.hadLiked = audioInfo.getHad_liked() ? 1 : 0;
        audioDbInfo.columnCover = audioInfo.getColumn_cover();
        audioDbInfo.columnBg = audioInfo.getColumn_bgcolor();
        audioDbInfo.likeCount = audioInfo.getLike_count();
        audioDbInfo.authorName = audioInfo.getAuthor_name();
        audioDbInfo.articleCtime = audioInfo.getArticle_ctime();
        audioDbInfo.articleId = StrOperationUtil.isEmpty(audioInfo.getArticle_id()) ? String.valueOf(audioInfo.getId()) : audioInfo.getArticle_id();
        audioDbInfo.articleSharetitle = audioInfo.getArticle_sharetitle();
        audioDbInfo.articleSummary = audioInfo.getArticle_summary();
        audioDbInfo.articleTitle = audioInfo.getArticle_title();
        audioDbInfo.uid = BaseFunction.getUserId(BaseApplication.getContext());
        audioDbInfo.downUrl = audioInfo.getAudio_download_url();
        // With no album, albumId and authorIntro stay unset; otherwise albumId uses the "type_id"
        // scheme.
        if (album != null) {
            audioDbInfo.albumId = album.getType() + "_" + album.getId();
            if (album.getAuthor() != null) {
                audioDbInfo.authorIntro = album.getAuthor().getIntro();
            }
        }
        return audioDbInfo;
    }

    /**
     * The album record of a product the old downloads belong to; album_id is "type_id" as for
     * every album.
     */
    public static AlbumDbInfo cidForAlbumResult2AlbumDbInfo(CIDForAlbumResult result) {
        // A new record each call, not looked up by album_id; date is stamped below.
        AlbumDbInfo albumDbInfo = new AlbumDbInfo();
        albumDbInfo.album_id = result.getType() + "_" + result.getId();
        // The product id is used as business_id and as sku.
        albumDbInfo.business_id = result.getId();
        albumDbInfo.sku = result.getId();
        albumDbInfo.product_type = result.getType();
        albumDbInfo.album_name = result.getTitle();
        albumDbInfo.column_subtitle = result.getSubtitle();
        albumDbInfo.album_updated_count = result.getCount();
        albumDbInfo.is_include_audio = result.isIs_audio() ? 1 : 0;
        // A missing author leaves author name and intro unset, and a missing cover leaves the
        // image unset.
        if (result.getAuthor() != null) {
            albumDbInfo.author_name = result.getAuthor().getName();
            albumDbInfo.author_intro = result.getAuthor().getIntro();
        }
        if (result.getCover() != null) {
            albumDbInfo.album_imgurl = result.getCover().getSquare();
        }
        albumDbInfo.date = System.currentTimeMillis();
        albumDbInfo.uid = BaseFunction.isLogin(BaseApplication.getContext()) ? BaseFunction.getUserId(BaseApplication.getContext()) : "";
        return albumDbInfo;
    }

    /**
     * The album record of a batch download the page asks for; an album already stored under the
     * same album_id is updated, as in playListBean2AlbumDb.
     */
    public static AlbumDbInfo batchWeexParamAlbum2AlbumDb(BatchWeexParam.AlbumParamBean album) {
        AlbumDbInfo albumDbInfo = AlbumDaoManager.getInstance().get(album.getAlbum_id());
        if (albumDbInfo == null) {
            albumDbInfo = new AlbumDbInfo();
            albumDbInfo.date = System.currentTimeMillis();
        }
        albumDbInfo.album_id = album.getAlbum_id();
        albumDbInfo.product_id = album.getProduct_id();
        albumDbInfo.album_name = album.getAlbum_name();
        albumDbInfo.column_subtitle = album.getColumn_subtitle();
        // An empty product type is stored as "b3".
        albumDbInfo.product_type = StrOperationUtil.isEmpty(album.getProduct_type()) ? "b3" : album.getProduct_type();
        albumDbInfo.business_id = album.getBusiness_id();
        // sku mirrors business_id, because the page parameters carry no separate sku.
        albumDbInfo.sku = album.getBusiness_id();
        albumDbInfo.album_updated_count = album.getAlbum_updated_count();
        albumDbInfo.sub_count = album.getSub_count();
        albumDbInfo.is_include_audio = album.isIs_include_audio() ? 1 : 0;
        albumDbInfo.author_intro = album.getAuthor_intro();
        albumDbInfo.column_begin_time = album.getColumn_begin_time();
        albumDbInfo.album_imgurl = album.getAlbumimgurl();
        albumDbInfo.column_price_market = album.getColumn_price_market();
        albumDbInfo.column_type = album.getColumn_type();
        albumDbInfo.author_name = album.getAuthor_name();
        // Logged-out users get an empty uid.
        albumDbInfo.uid = BaseFunction.isLogin(BaseApplication.getContext()) ? BaseFunction.getUserId(BaseApplication.getContext()) : "";
        return albumDbInfo;
    }
}
