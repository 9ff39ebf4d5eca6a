/*
 * Holds one report record (tag, type, action, target id, a JSON udata payload and a time) and
 * converts between such records and article progress data. createProgressReportInfo turns a
 * progress record's seconds into a string-valued JSON udata and hands it to createShareReportInfo.
 * It then replaces the time, uid and ver that method set. createArticleProgressReportInfo works
 * the other way: it reads a report JSON object's target and udata back into an
 * ArticleProgressInfo, merging them with the progress already stored for that article. The full
 * constructor and the getters and setters set and read each field one at a time.
 */
package org.melvotro.geekTime.fuction.report.bean;

import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

import javax.annotation.Nullable;

import org.melvotro.geekTime.bean.article.ArticleProgressInfo;
import org.melvotro.geekTime.fuction.progress.ProgressRecord;
import org.melvotro.geekTime.project.article.ArticleProgressDaoManager;
import org.json.JSONObject;

public class ReportCoreInfo {
    public long action;
    /**
     * Boxed so it can stay null, which it does on every record built by the factory methods here,
     * since none of them sets it.
     */
    public Long primaryKey;
    public String checker;
    public long count;
    /**
     * Set in whole seconds by createShareReportInfo (milliseconds divided by 1000);
     * createProgressReportInfo then replaces it with the record's currentUpdateTime.
     */
    public long ctime;
    public String salt;
    public String session;
    public String tag;
    public String target;
    public String uid;
    public String udata;
    /**
     * 2 when built by createShareReportInfo, 3 when built by createProgressReportInfo.
     */
    public int ver;
    public long type;

    /**
     * Returns null when target is empty or "0", when udata is missing or not valid JSON, or when
     * anything else throws, so callers must check for null. The method starts from the progress
     * stored for the article, or a fresh object if there is none. maxSecond keeps the larger of
     * the stored value and max_offset, and studySecond adds learn_time to the stored total. Every
     * other field is overwritten from this report.
     */
    @Nullable
    public static ArticleProgressInfo createArticleProgressReportInfo(JSONObject upInfo) {
        try {
            String aid = upInfo.optString("target");
            if (StrOperationUtil.isEmpty(aid) || "0".equals(aid)) {
                // 此处保护不发送无效数据
                return null;
            }

            ArticleProgressInfo articleProgressInfo = ArticleProgressDaoManager.getInstance().getOldProgressInfoByAid(aid);
            if (articleProgressInfo == null) {
                articleProgressInfo = new ArticleProgressInfo();
            }
            articleProgressInfo.aid = upInfo.optString("target");
            String udata = upInfo.optString("udata");

            // optString gives an empty string when udata is absent, and parsing that throws; the
            // catch below turns it into a null result.
            JSONObject obj = new JSONObject(udata);
            articleProgressInfo.progress = obj.optInt("current_offset");
            articleProgressInfo.sku = upInfo.optLong("type");
            // 阅读时长
            articleProgressInfo.maxSecond = Math.max(articleProgressInfo.maxSecond, obj.optInt("max_offset"));//当前时长
            // Accumulates rather than replaces: a stored 300 plus a learn_time of 45 gives 345.
            articleProgressInfo.studySecond = articleProgressInfo.studySecond + obj.optInt("learn_time");
            articleProgressInfo.sourceTime = obj.optInt("article_len");
            articleProgressInfo.currentUpdateTime = obj.optInt("version");
            articleProgressInfo.createTime = upInfo.optLong("ctime");
            articleProgressInfo.article_features = obj.optInt("article_features");
            articleProgressInfo.product_type = obj.optString("product_type");

            // Finished only when the max is positive and exactly equals article_len: 600 with 600
            // is finished, 0 with 0 is not, and 650 with 600 is not.
            articleProgressInfo.hasFinish = articleProgressInfo.maxSecond > 0 && articleProgressInfo.maxSecond == articleProgressInfo.sourceTime;
            articleProgressInfo.operation = 1;

            return articleProgressInfo;
        } catch (Exception e) {
        }
        // Reached only after an exception, because every path through the try block returns.
        return null;
    }

    /**
     * Builds a fresh record with count 0, an empty session and ver 2, leaving primaryKey, checker,
     * salt and uid null. ctime is the current time in whole seconds; for example, a clock reading
     * of 5,999 ms gives 5.
     */
    public static ReportCoreInfo createShareReportInfo(long type, String tag, String target, String udata, long action) {
        ReportCoreInfo reportInfo = new ReportCoreInfo();


        reportInfo.type = type;


        reportInfo.tag = tag;

        reportInfo.target = target;
        reportInfo.udata = udata;
        reportInfo.ctime = System.currentTimeMillis() / 1000;
        reportInfo.action = action;
        reportInfo.count = 0;
        reportInfo.session = "";
        reportInfo.ver = 2;
        return reportInfo;
    }

    /**
     * One study-time record of a progress row: tagged as a college or a user learning record by
     * its product type (as the study reports are), typed by sku, targeting the article, with the
     * play, stay and length seconds in its udata.
     */
    public static ReportCoreInfo createProgressReportInfo(ProgressRecord.ProgressRecordEntity record) {
        // Every number is turned into a string, so the udata JSON carries values such as
        // "current_offset":"120" rather than bare numbers.
        ProgressRecordStrEntity progressData = new ProgressRecordStrEntity();
        progressData.source = "1";
        progressData.current_offset = String.valueOf(record.hadPlayTime);
        progressData.max_offset = String.valueOf(record.hadMaxPlayTime);
        progressData.learn_time = String.valueOf(record.hadStayTime);
        progressData.article_len = String.valueOf(record.sourceTime);
        progressData.version = String.valueOf(record.currentUpdateTime);
        progressData.article_features = String.valueOf(record.article_features);
        progressData.enterprise_info = record.track;
        progressData.product_type = record.product_type;
        // Only these two product types get the college tag; any other value, null included, gets
        // the user tag.
        String tag = "u21".equals(record.product_type) || "u27".equals(record.product_type) ? "b_college_learning" : "b_user_learning";
        // The article id becomes the target string and the record's sku becomes the type.
        ReportCoreInfo reportInfo = createShareReportInfo(record.sku, tag, String.valueOf(record.articleId), new Gson().toJson(progressData), record.action);
        // Runs after createShareReportInfo, so the record's update time replaces the wall-clock
        // ctime; ver is likewise raised from 2 to 3.
        reportInfo.ctime = record.currentUpdateTime;
        reportInfo.uid = record.uid;
        reportInfo.ver = 3;
        return reportInfo;
    }

    public ReportCoreInfo() {
    }

    /**
     * Sets all thirteen fields; the argument order differs from the field declaration order, so
     * check positions when calling it.
     */
    public ReportCoreInfo(Long primaryKey, long ctime, String tag, long type, long action, String target, long count, String udata, String session, int ver, String checker, String salt, String uid) {
        this.primaryKey = primaryKey;
        this.ctime = ctime;
        this.tag = tag;
        this.type = type;
        this.action = action;
        this.target = target;
        this.count = count;
        this.udata = udata;
        this.session = session;
        this.ver = ver;
        this.checker = checker;
        this.salt = salt;
        this.uid = uid;
    }

    public long getAction() {
        return action;
    }

    public String getChecker() {
        return checker;
    }

    public long getCount() {
        return count;
    }

    public long getCtime() {
        return ctime;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public String getSalt() {
        return salt;
    }

    public String getSession() {
        return session;
    }

    public String getTag() {
        return tag;
    }

    public String getTarget() {
        return target;
    }

    public long getType() {
        return type;
    }

    public String getUdata() {
        return udata;
    }

    public String getUid() {
        return uid;
    }

    public int getVer() {
        return ver;
    }

    public void setAction(long action) {
        this.action = action;
    }

    public void setChecker(String checker) {
        this.checker = checker;
    }

    public void setCount(long count) {
        this.count = count;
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

    public void setType(long type) {
        this.type = type;
    }

    public void setUdata(String udata) {
        this.udata = udata;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    @Override
    public String toString() {
        // Multi-line dump of every field, with string fields in single quotes; a null string
        // prints as 'null'.
        return "ReportCoreInfo{" +
                "\n primaryKey=" + primaryKey +
                ",\n ctime=" + ctime +
                ",\n tag='" + tag + '\'' +
                ",\n type=" + type +
                ",\n action=" + action +
                ",\n target='" + target + '\'' +
                ",\n count=" + count +
                ",\n udata='" + udata + '\'' +
                ",\n session='" + session + '\'' +
                ",\n ver=" + ver +
                ",\n checker='" + checker + '\'' +
                ",\n salt='" + salt + '\'' +
                ",\n uid='" + uid + '\'' +
                '\n' + '}';
    }

    /**
     * Shape of the udata JSON written by createProgressReportInfo. Gson uses the field names as
     * JSON keys, which gives current_offset, max_offset and so on, the same keys
     * createArticleProgressReportInfo reads.
     */
    public static class ProgressRecordStrEntity {
        public String source;
        public String current_offset;
        public String max_offset;
        public String learn_time;
        public String article_len;
        public String version;
        public String article_features;
        public String enterprise_info;//	企业信息
        public String product_type;

        /**
         * Private, so only ReportCoreInfo can create instances.
         */
        private ProgressRecordStrEntity() {

        }

    }
}
