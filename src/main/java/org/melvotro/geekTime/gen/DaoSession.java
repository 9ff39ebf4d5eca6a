/*
 * Builds one greenDAO session over one database. For each of twenty DAO classes, the constructor
 * copies that class's DaoConfig from the map it receives, gives the copy an identity scope of the
 * requested type, wraps it in a new DAO bound to this session, and registers that DAO under its
 * entity class. The copies stay in fields so clear() can reach their identity scopes, and the DAOs
 * are handed out by plain getters. Adding an entity means editing six places together: config
 * field, DAO field, constructor clone, construction and registration, clear(), and a getter.
 */
package org.melvotro.geekTime.gen;

import java.util.Map;

import org.melvotro.geekTime.bean.article.ArticleProgressInfo;
import org.melvotro.geekTime.bean.function.audio.AudioProgressInfo;
import org.melvotro.geekTime.bean.function.audio.GeekTimeAudioInfo;
import org.melvotro.geekTime.bean.function.bury.BuryRecordEntity;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.AlbumTypeDbInfo;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.CodeImageDbInfo;
import org.melvotro.geekTime.bean.function.down.db.HttpLogUploadInfo;
import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.bean.function.down.db.TopicDbInfo;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.bean.function.video.VideoProgressInfo;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailySearchHistoryBean;
import org.melvotro.geekTime.bean.project.mine.study.StudyTimeRecord;
import org.melvotro.geekTime.fuction.report.bean.ReportCoreInfo;
import org.melvotro.geekTime.fuction.search.SearchHistoryBean;
import org.melvotro.geekTime.project.columnIntro.bean.classList.database.ColumDbInfo;
import org.melvotro.geekTime.project.columnIntro.bean.classList.database.NpsActionDbInfo;
import org.melvotro.geekTime.project.university.database.UniversityWxQrDbInfo;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of each DAO's configuration, each holding the identity scope its DAO
     * caches entities in, which is why clear() works on these rather than on the DAOs.
     */
    private final DaoConfig articleProgressInfoDaoConfig;
    private final DaoConfig audioProgressInfoDaoConfig;
    private final DaoConfig geekTimeAudioInfoDaoConfig;
    private final DaoConfig buryRecordEntityDaoConfig;

    //离线下载
    private final DaoConfig albumDbInfoDaoConfig;
    private final DaoConfig albumTypeDbInfoDaoConfig;
    private final DaoConfig audioDbInfoDaoConfig;
    private final DaoConfig codeImageDbInfoDaoConfig;
    private final DaoConfig httpLogUploadInfoDaoConfig;
    private final DaoConfig progressDaoConfig;
    private final DaoConfig topicDbInfoDaoConfig;
    private final DaoConfig videoDbInfoDaoConfig;

    /**
     * Every config here, like those above, has a matching DAO field, a clone step in the
     * constructor and a line in clear().
     */
    private final DaoConfig videoProgressInfoDaoConfig;
    private final DaoConfig dailySearchHistoryBeanDaoConfig;
    private final DaoConfig studyTimeRecordDaoConfig;
    private final DaoConfig reportCoreInfoDaoConfig;
    private final DaoConfig searchHistoryBeanDaoConfig;
    private final DaoConfig columDbInfoDaoConfig;
    private final DaoConfig npsActionDbInfoDaoConfig;
    private final DaoConfig universityWxQrDbInfoDaoConfig;

    /**
     * One DAO per entity, each built on the same-named config copy and on this session.
     */
    private final ArticleProgressInfoDao articleProgressInfoDao;
    private final AudioProgressInfoDao audioProgressInfoDao;
    private final GeekTimeAudioInfoDao geekTimeAudioInfoDao;
    private final BuryRecordEntityDao buryRecordEntityDao;

    //离线下载
    private final AlbumDbInfoDao albumDbInfoDao;
    private final AlbumTypeDbInfoDao albumTypeDbInfoDao;
    private final AudioDbInfoDao audioDbInfoDao;
    private final CodeImageDbInfoDao codeImageDbInfoDao;
    private final HttpLogUploadInfoDao httpLogUploadInfoDao;
    private final ProgressDao progressDao;
    private final TopicDbInfoDao topicDbInfoDao;
    private final VideoDbInfoDao videoDbInfoDao;
    private final VideoProgressInfoDao videoProgressInfoDao;
    private final DailySearchHistoryBeanDao dailySearchHistoryBeanDao;
    private final StudyTimeRecordDao studyTimeRecordDao;
    private final ReportCoreInfoDao reportCoreInfoDao;
    private final SearchHistoryBeanDao searchHistoryBeanDao;
    private final ColumDbInfoDao columDbInfoDao;
    private final NpsActionDbInfoDao npsActionDbInfoDao;
    private final UniversityWxQrDbInfoDao universityWxQrDbInfoDao;

    /**
     * The map is keyed by DAO class, and each of the twenty classes looked up below must be
     * present. Map.get returns null for a missing key, and the clone() that follows then throws
     * NullPointerException, so the session is never built. The type argument decides the identity
     * scope each config copy gets.
     */
    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                              daoConfigMap) {
        // Stores the database in AbstractDaoSession, which its session-level operations run
        // against.
        super(db);

        // Cloning matters because initIdentityScope below is applied to this copy, not to the
        // map's entry. The map therefore stays unchanged for any other session built from it, and
        // each session keeps its own cache of loaded entities.
        articleProgressInfoDaoConfig
                = daoConfigMap.get(ArticleProgressInfoDao.class).clone();
        // Must run before the DAO for this config is constructed further down, because a greenDAO
        // DAO takes its identity scope from the config when it is built. With
        // IdentityScopeType.None the scope is left unset and nothing is cached.
        articleProgressInfoDaoConfig.initIdentityScope(type);

        audioProgressInfoDaoConfig
                = daoConfigMap.get(AudioProgressInfoDao.class).clone();
        audioProgressInfoDaoConfig.initIdentityScope(type);

        geekTimeAudioInfoDaoConfig
                = daoConfigMap.get(GeekTimeAudioInfoDao.class).clone();
        geekTimeAudioInfoDaoConfig.initIdentityScope(type);

        // The same clone-then-init pair repeats for every remaining DAO class. Each pair must stay
        // together and come before the matching DAO construction.
        buryRecordEntityDaoConfig = daoConfigMap
                .get(BuryRecordEntityDao.class)
                .clone();
        buryRecordEntityDaoConfig.initIdentityScope(type);

        //离线下载 数据库配置
        albumDbInfoDaoConfig = daoConfigMap
                .get(AlbumDbInfoDao.class).clone();
        albumDbInfoDaoConfig.initIdentityScope(type);

        albumTypeDbInfoDaoConfig = daoConfigMap
                .get(AlbumTypeDbInfoDao.class).clone();
        albumTypeDbInfoDaoConfig.initIdentityScope(type);

        audioDbInfoDaoConfig = daoConfigMap
                .get(AudioDbInfoDao.class).clone();
        audioDbInfoDaoConfig.initIdentityScope(type);

        codeImageDbInfoDaoConfig = daoConfigMap
                .get(CodeImageDbInfoDao.class).clone();
        codeImageDbInfoDaoConfig.initIdentityScope(type);

        httpLogUploadInfoDaoConfig = daoConfigMap
                .get(HttpLogUploadInfoDao.class).clone();
        httpLogUploadInfoDaoConfig.initIdentityScope(type);

        progressDaoConfig = daoConfigMap
                .get(ProgressDao.class).clone();
        progressDaoConfig.initIdentityScope(type);

        topicDbInfoDaoConfig = daoConfigMap
                .get(TopicDbInfoDao.class).clone();
        topicDbInfoDaoConfig.initIdentityScope(type);

        videoDbInfoDaoConfig = daoConfigMap
                .get(VideoDbInfoDao.class).clone();
        videoDbInfoDaoConfig.initIdentityScope(type);
        videoProgressInfoDaoConfig = daoConfigMap
                .get(VideoProgressInfoDao.class).clone();
        videoProgressInfoDaoConfig.initIdentityScope(type);

        dailySearchHistoryBeanDaoConfig = daoConfigMap
                .get(DailySearchHistoryBeanDao.class).clone();
        dailySearchHistoryBeanDaoConfig.initIdentityScope(type);
        
        studyTimeRecordDaoConfig = daoConfigMap
                .get(StudyTimeRecordDao.class).clone();
        studyTimeRecordDaoConfig.initIdentityScope(type);

        reportCoreInfoDaoConfig = daoConfigMap
                .get(ReportCoreInfoDao.class).clone();
        reportCoreInfoDaoConfig.initIdentityScope(type);

        searchHistoryBeanDaoConfig = daoConfigMap
                .get(SearchHistoryBeanDao.class).clone();
        searchHistoryBeanDaoConfig.initIdentityScope(type);

        columDbInfoDaoConfig = daoConfigMap
                .get(ColumDbInfoDao.class).clone();
        columDbInfoDaoConfig.initIdentityScope(type);

        npsActionDbInfoDaoConfig = daoConfigMap
                .get(NpsActionDbInfoDao.class).clone();
        npsActionDbInfoDaoConfig.initIdentityScope(type);

        // This is the last clone-then-init pair, so all twenty configs are scoped before any DAO
        // is created below.
        universityWxQrDbInfoDaoConfig = daoConfigMap
                .get(UniversityWxQrDbInfoDao.class).clone();
        universityWxQrDbInfoDaoConfig.initIdentityScope(type);

        // Each DAO receives its ready config plus this session, which it keeps as its owning
        // session. Constructing a DAO before its config's initIdentityScope call would leave that
        // DAO without the session's cache.
        articleProgressInfoDao = new ArticleProgressInfoDao(articleProgressInfoDaoConfig, this);
        audioProgressInfoDao = new AudioProgressInfoDao(audioProgressInfoDaoConfig, this);
        geekTimeAudioInfoDao = new GeekTimeAudioInfoDao(geekTimeAudioInfoDaoConfig, this);
        buryRecordEntityDao = new BuryRecordEntityDao(buryRecordEntityDaoConfig, this);

        //离线下载 数据库配置
        albumDbInfoDao = new AlbumDbInfoDao(albumDbInfoDaoConfig, this);
        albumTypeDbInfoDao = new AlbumTypeDbInfoDao(albumTypeDbInfoDaoConfig, this);
        audioDbInfoDao = new AudioDbInfoDao(audioDbInfoDaoConfig, this);
        codeImageDbInfoDao = new CodeImageDbInfoDao(codeImageDbInfoDaoConfig, this);
        httpLogUploadInfoDao = new HttpLogUploadInfoDao(httpLogUploadInfoDaoConfig, this);
        progressDao = new ProgressDao(progressDaoConfig, this);
        topicDbInfoDao = new TopicDbInfoDao(topicDbInfoDaoConfig, this);
        videoDbInfoDao = new VideoDbInfoDao(videoDbInfoDaoConfig, this);
        videoProgressInfoDao = new VideoProgressInfoDao(videoProgressInfoDaoConfig, this);
        dailySearchHistoryBeanDao = new DailySearchHistoryBeanDao(dailySearchHistoryBeanDaoConfig, this);
        studyTimeRecordDao = new StudyTimeRecordDao(studyTimeRecordDaoConfig, this);
        reportCoreInfoDao = new ReportCoreInfoDao(reportCoreInfoDaoConfig, this);
        searchHistoryBeanDao = new SearchHistoryBeanDao(searchHistoryBeanDaoConfig, this);
        columDbInfoDao = new ColumDbInfoDao(columDbInfoDaoConfig, this);
        npsActionDbInfoDao = new NpsActionDbInfoDao(npsActionDbInfoDaoConfig, this);
        universityWxQrDbInfoDao = new UniversityWxQrDbInfoDao(universityWxQrDbInfoDaoConfig, this);

        // registerDao keys each DAO by its entity class, not its DAO class. This lets
        // AbstractDaoSession route generic calls such as insert(entity) or load(Class, key) to the
        // right DAO. An entity class left unregistered cannot be used through those calls.
        registerDao(ArticleProgressInfo.class, articleProgressInfoDao);
        registerDao(AudioProgressInfo.class, audioProgressInfoDao);
        registerDao(GeekTimeAudioInfo.class, geekTimeAudioInfoDao);
        registerDao(BuryRecordEntity.class, buryRecordEntityDao);
        //离线下载 数据库配置
        registerDao(AlbumDbInfo.class, albumDbInfoDao);
        registerDao(AlbumTypeDbInfo.class, albumTypeDbInfoDao);
        registerDao(AudioDbInfo.class, audioDbInfoDao);
        registerDao(CodeImageDbInfo.class, codeImageDbInfoDao);
        registerDao(HttpLogUploadInfo.class, httpLogUploadInfoDao);
        registerDao(Progress.class, progressDao);
        registerDao(TopicDbInfo.class, topicDbInfoDao);
        registerDao(VideoDbInfo.class, videoDbInfoDao);
        registerDao(VideoProgressInfo.class, videoProgressInfoDao);
        registerDao(DailySearchHistoryBean.class, dailySearchHistoryBeanDao);
        registerDao(StudyTimeRecord.class, studyTimeRecordDao);
        registerDao(ReportCoreInfo.class, reportCoreInfoDao);
        registerDao(SearchHistoryBean.class, searchHistoryBeanDao);
        registerDao(ColumDbInfo.class, columDbInfoDao);
        registerDao(NpsActionDbInfo.class, npsActionDbInfoDao);
        // This is the last of twenty registrations, matching the DAO fields. A DAO added without a
        // line here is reachable through its getter but not by entity class.
        registerDao(UniversityWxQrDbInfo.class, universityWxQrDbInfoDao);
    }

    /**
     * Empties every identity scope, so entity objects loaded earlier are no longer served from
     * cache and later loads read rows from the database again. Stored rows are not touched. Any
     * config field missing from this list keeps its cache through the call.
     */
    public void clear() {
        articleProgressInfoDaoConfig.clearIdentityScope();
        audioProgressInfoDaoConfig.clearIdentityScope();
        geekTimeAudioInfoDaoConfig.clearIdentityScope();
        buryRecordEntityDaoConfig.clearIdentityScope();
        //离线下载 数据库配置
        albumDbInfoDaoConfig.clearIdentityScope();
        albumTypeDbInfoDaoConfig.clearIdentityScope();
        audioDbInfoDaoConfig.clearIdentityScope();
        codeImageDbInfoDaoConfig.clearIdentityScope();
        httpLogUploadInfoDaoConfig.clearIdentityScope();
        progressDaoConfig.clearIdentityScope();
        topicDbInfoDaoConfig.clearIdentityScope();
        videoDbInfoDaoConfig.clearIdentityScope();
        videoProgressInfoDaoConfig.clearIdentityScope();
        dailySearchHistoryBeanDaoConfig.clearIdentityScope();
        studyTimeRecordDaoConfig.clearIdentityScope();
        reportCoreInfoDaoConfig.clearIdentityScope();
        searchHistoryBeanDaoConfig.clearIdentityScope();
        columDbInfoDaoConfig.clearIdentityScope();
        npsActionDbInfoDaoConfig.clearIdentityScope();
        universityWxQrDbInfoDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor. Because the fields are final, the same
     * instance comes back on every call for the life of this session.
     */
    public AlbumDbInfoDao getAlbumDbInfoDao() {
        return albumDbInfoDao;
    }

    public AlbumTypeDbInfoDao getAlbumTypeDbInfoDao() {
        return albumTypeDbInfoDao;
    }

    public ArticleProgressInfoDao getArticleProgressInfoDao() {
        return articleProgressInfoDao;
    }

    public AudioDbInfoDao getAudioDbInfoDao() {
        return audioDbInfoDao;
    }

    public AudioProgressInfoDao getAudioProgressInfoDao() {
        return audioProgressInfoDao;
    }

    public BuryRecordEntityDao getBuryRecordEntityDao() {
        return buryRecordEntityDao;
    }

    public CodeImageDbInfoDao getCodeImageDbInfoDao() {
        return codeImageDbInfoDao;
    }

    public ColumDbInfoDao getColumDbInfoDao() {
        return columDbInfoDao;
    }

    public DailySearchHistoryBeanDao getDailySearchHistoryBeanDao() {
        return dailySearchHistoryBeanDao;
    }

    public GeekTimeAudioInfoDao getGeekTimeAudioInfoDao() {
        return geekTimeAudioInfoDao;
    }

    public HttpLogUploadInfoDao getHttpLogUploadInfoDao() {
        return httpLogUploadInfoDao;
    }

    public NpsActionDbInfoDao getNpsActionDbInfoDao() {
        return npsActionDbInfoDao;
    }

    public ProgressDao getProgressDao() {
        return progressDao;
    }

    public ReportCoreInfoDao getReportCoreInfoDao() {
        return reportCoreInfoDao;
    }

    public SearchHistoryBeanDao getSearchHistoryBeanDao() {
        return searchHistoryBeanDao;
    }

    public StudyTimeRecordDao getStudyTimeRecordDao() {
        return studyTimeRecordDao;
    }

    public TopicDbInfoDao getTopicDbInfoDao() {
        return topicDbInfoDao;
    }

    public UniversityWxQrDbInfoDao getUniversityWxQrDbInfoDao() {
        return universityWxQrDbInfoDao;
    }

    public VideoDbInfoDao getVideoDbInfoDao() {
        return videoDbInfoDao;
    }

    /**
     * The getters are ordered alphabetically by entity rather than in field order, so a new DAO's
     * getter can go wherever the alphabet puts it.
     */
    public VideoProgressInfoDao getVideoProgressInfoDao() {
        return videoProgressInfoDao;
    }
}
