/*
 * Static helpers keep a download queue of audio records in the local database reached through
 * DBManager, and start DownService when it is not running. addDownloadTask stores only records
 * whose MD5 is not yet present and then asks for the service to start. getDownloadAudio hands out
 * the oldest waiting record, and the update methods write state and progress back, always finding
 * the record by its MD5. The list and count queries group records by the DownConstant values,
 * mostly in insertion (rowid) order. getRootDirPath picks a storage directory and falls back to
 * internal storage.
 */
package org.melvotro.geekTime.gen.download;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.List;

import org.melvotro.geekTime.gen.DBManager;
import org.melvotro.geekTime.bean.function.audio.GeekTimeAudioInfo;
import org.melvotro.geekTime.gen.GeekTimeAudioInfoDao;
import org.melvotro.geekTime.modle.service.DownService;

public class DownUtil {
    /**
     * Checked before any external-storage path is tried; without this permission getRootDirPath
     * goes straight to internal storage.
     */
    private static final String EXTERNAL_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * Used only by deleteAudio's hand-written SQL, so it must match the table the audio DAO maps
     * GeekTimeAudioInfo to, or the delete statement fails.
     */
    private static final String TABLE_NAME = "GEEK_TIME_AUDIO_INFO";

    /**
     * A null context or list makes this a no-op, and the service is then not started. Every record
     * goes through insertOrUpdate before the single startService call, so the rows exist before
     * the start is requested. An empty list still calls startService.
     */
    public static void addDownloadTask(Context context, List<GeekTimeAudioInfo> infoList) {
        if (context == null || infoList == null) {
            return;
        }
        for (GeekTimeAudioInfo info : infoList) {
            insertOrUpdate(info);
        }
        startService(context);
    }

    /**
     * Inserts only when no row has the same MD5; an existing row is left untouched, so its saved
     * state and progress survive a re-add. Example: adding an item already stored with state 3
     * (success) leaves it at 3 and it is not queued again.
     */
    private static void insertOrUpdate(GeekTimeAudioInfo info) {
        GeekTimeAudioInfo oldInfo = geekAudioByMdg(info.getAudio_md5());
        if (oldInfo == null) {
            insert(info);
        }
    }

    private static void insert(GeekTimeAudioInfo info) {
        DBManager.getInstance().getAudioDao().insert(info);
    }

    /**
     * Same query as getAudio: unique() gives the single matching row, or null when no row has this
     * MD5.
     */
    private static GeekTimeAudioInfo geekAudioByMdg(String audioMd5) {
        return DBManager.getInstance().getAudioDao().queryBuilder()
                .where(GeekTimeAudioInfoDao.Properties.Audio_md5.eq(audioMd5)).build().unique();
    }

    /**
     * 返回下一个要下载的音频
     */
    public static GeekTimeAudioInfo getDownloadAudio() {
        // The count only feeds the log line below and has no effect on the returned record.
        long count = DBManager.getInstance().getAudioDao().queryBuilder().
                where(GeekTimeAudioInfoDao.Properties.Audio_is_download.eq(0)).count();
        Log.i("xxx", "getDownloadAudio: 要下载的数量 = "+count);
        // Picks the row with the lowest rowid whose flag is 0, which is STATE_PREPARE, so paused,
        // failed and in-progress rows are skipped. limit(1) keeps unique() to one row, and null
        // comes back when nothing is waiting.
        return DBManager.getInstance().getAudioDao().queryBuilder()
                .where(GeekTimeAudioInfoDao.Properties.Audio_is_download.eq(0))
                .offset(0)
                .limit(1)
                .orderRaw("rowid")
                .build()
                .unique();
    }

    /**
     * An unknown MD5 is ignored silently. The whole entity is written back with update, so all its
     * other columns take the values just read.
     */
    public static void updateAudioState(String md5,int state){
        GeekTimeAudioInfo info =getAudio(md5);
        if (info == null){
            return;
        }
        info.setAudio_is_download(state);
        DBManager.getInstance().getAudioDao().update(info);
    }

    /**
     * Same lookup-then-update pattern as updateAudioState; only the progress column changes, and
     * progress is stored as given with no range check.
     */
    public static void updateAudioDownloadProgress(String md5,int progress){
        GeekTimeAudioInfo info =getAudio(md5);
        if (info == null){
            return;
        }
        info.setAudio_had_download_progress(progress);
        DBManager.getInstance().getAudioDao().update(info);
    }

    public static GeekTimeAudioInfo getAudio(String audio_md5) {
        return DBManager.getInstance().getAudioDao().queryBuilder()
                .where(GeekTimeAudioInfoDao.Properties.Audio_md5.eq(audio_md5)).build().unique();
    }

    public static List<GeekTimeAudioInfo> getDownloadedAudioList() {
        return DBManager.getInstance().getAudioDao().queryBuilder()
                .where(GeekTimeAudioInfoDao.Properties.Audio_is_download.eq(DownConstant.STATE_SUCCESS))
                .orderRaw("rowid")
                .build()
                .list();
    }

    /**
     * Delegates the progress lookup by MD5 to DBManager.
     */
    public static int getAudioDownloadProgress(String md5) {
        return DBManager.getInstance().getAudioProgressByMD5(md5);
    }

    /**
     * Returns the stored state, or 0 when no record has this MD5. 0 is also STATE_PREPARE, so a
     * caller cannot tell a missing record from a waiting one.
     */
    public static int getAudioIsDownloaded(String md5) {
        GeekTimeAudioInfo info = DBManager.getInstance().queryByMD5(md5);
        if (info != null) {
            return info.getAudio_is_download();
        }
        return 0;
    }

    public static List<GeekTimeAudioInfo> getWaitDownloadedAudioList() {
        return DBManager.getInstance().getAudioDao().queryBuilder()
                .where(GeekTimeAudioInfoDao.Properties.Audio_is_download.eq(DownConstant.STATE_PREPARE))
                .orderRaw("rowid")
                .build()
                .list();
    }

    public static List<GeekTimeAudioInfo> getDownloadingAudioList() {
        return DBManager.getInstance().getAudioDao().queryBuilder()
                .where(GeekTimeAudioInfoDao.Properties.Audio_is_download.eq(DownConstant.STATE_DOWNLOADING))
                .orderRaw("rowid")
                .build()
                .list();
    }

    /**
     * Every state except STATE_SUCCESS, that is every unfinished record, in insertion order.
     */
    public static List<GeekTimeAudioInfo> getNoSuccessAudioList() {
        return DBManager.getInstance().getAudioDao().queryBuilder()
                .where(GeekTimeAudioInfoDao.Properties.Audio_is_download.in(DownConstant.STATE_DOWNLOADING,
                        DownConstant.STATE_PREPARE, DownConstant.STATE_PAUSE, DownConstant.STATE_FAIL))
                .orderRaw("rowid")
                .build()
                .list();
    }

    /**
     * Deletes by primary key with raw SQL on the DAO's database instead of through an entity; an
     * id with no row deletes nothing.
     */
    public static void deleteAudio(long id){
        String sql = "delete from "+ TABLE_NAME +" where _id = "+ id;
        DBManager.getInstance().getAudioDao().getDatabase().execSQL(sql);
    }

    /**
     * Counts records still queued or in progress (states 0 and 2); paused and failed records are
     * counted by getWaitAudioCount instead.
     */
    public static long getPrepareAudioCount() {
        return DBManager.getInstance().getAudioDao().queryBuilder()
                .where(GeekTimeAudioInfoDao.Properties.Audio_is_download.in(DownConstant.STATE_PREPARE, DownConstant.STATE_DOWNLOADING))
                .count();
    }

    /**
     * Runs on a new thread and returns at once, so the states may not have changed yet when the
     * caller continues. Each record in state 0 or 2 is moved to STATE_PAUSE, with one re-query and
     * one update per MD5.
     */
    public static void pauseOnStart() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<GeekTimeAudioInfo> pauseList = DBManager.getInstance().getAudioDao().queryBuilder()
                        .where(GeekTimeAudioInfoDao.Properties.Audio_is_download.in(DownConstant.STATE_PREPARE, DownConstant.STATE_DOWNLOADING))
                        .build()
                        .list();
                if (pauseList != null) {
                    for (GeekTimeAudioInfo info : pauseList) {
                        updateAudioState(info.getAudio_md5(), DownConstant.STATE_PAUSE);
                    }
                }
            }
        }).start();
    }

    /**
     * Counts paused or failed records (states 1 and 4); getWaitAudioList returns the same set but
     * without an explicit order.
     */
    public static long getWaitAudioCount() {
        return DBManager.getInstance().getAudioDao().queryBuilder()
                .where(GeekTimeAudioInfoDao.Properties.Audio_is_download.in( DownConstant.STATE_PAUSE, DownConstant.STATE_FAIL))
                .count();
    }

    public static List<GeekTimeAudioInfo> getWaitAudioList() {
        return DBManager.getInstance().getAudioDao().queryBuilder()
                .where(GeekTimeAudioInfoDao.Properties.Audio_is_download.in( DownConstant.STATE_PAUSE, DownConstant.STATE_FAIL))
                .build()
                .list();
    }

    /**
     * Sends the start intent only when DownService is not found among the running services, so
     * repeated addDownloadTask calls do not send repeated start requests while it runs.
     */
    public static void startService(Context context) {
        if (!isServiceRunning(context, DownService.class.getName())) {
            Intent intent = new Intent(context, DownService.class);
            context.startService(intent);
        }
    }

    /**
     * Compares the fully qualified class name with each of at most 200 services returned by
     * ActivityManager; an empty list counts as not running.
     */
    public static boolean isServiceRunning(Context context, String serviceName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServices = am.getRunningServices(200);
        if (runningServices.size() <= 0) {
            return false;
        }
        boolean isRunning = false;
        for (int i = 0; i < runningServices.size(); i++) {
            if (runningServices.get(i).service.getClassName().toString().equals(serviceName)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * Order of choice: with the write permission and mounted media, the app's external files
     * directory; if that is null or absent, external storage/Android/data/<package>/files, created
     * when missing; in every other case the internal files directory. Example: permission granted
     * and media mounted, but mkdirs returns false, leaves rootDirPath empty, so getFilesDir() is
     * returned.
     */
    public static String getRootDirPath(Context context) {
        if (hasExternalStoragePermission(context)) {
            String rootDirPath = "";
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File file = context.getExternalFilesDir("");
                if (file != null && file.exists()) {
                    rootDirPath = file.getAbsolutePath();
                } else {
                    File sdPath = Environment.getExternalStorageDirectory();
                    File androidPath = new File(sdPath, "Android");
                    File dataPath = new File(androidPath, "data");
                    File packagePath = new File(dataPath, context.getPackageName());
                    File filePath = new File(packagePath, "files");
                    if (!filePath.exists()) {
                        boolean success = filePath.mkdirs();
                        if (success) {
                            rootDirPath = filePath.getAbsolutePath();
                        }
                    } else {
                        rootDirPath = filePath.getAbsolutePath();
                    }
                }
            }
            if (TextUtils.isEmpty(rootDirPath)) {
                return context.getFilesDir().getAbsolutePath();
            }
            return rootDirPath;
        } else {
            return context.getFilesDir().getAbsolutePath();
        }
    }

    /**
     * True only when the permission check result equals PERMISSION_GRANTED.
     */
    private static boolean hasExternalStoragePermission(Context context) {
        int perm = context.checkCallingOrSelfPermission(EXTERNAL_STORAGE_PERMISSION);
        return perm == PackageManager.PERMISSION_GRANTED;
    }

}
