/*
 * Migrates completed downloads recorded in the old GeekTimeAudioInfo table into Progress,
 * AudioDbInfo and AlbumDbInfo rows, moving each audio file to the download path. restore() reads
 * the old records, splits them into groups of 20 and pushes the groups on groupStack.
 * doRequestAndRestore handles one group: two chained requests resolve each article id to a cid and
 * then to a product entry, after which files are moved and rows written on an io thread. The
 * subscriber pops and starts the next group, so groups run one after another while a blocking
 * dialog stays up. restoreFinish closes the dialog and reports to the listener, and onDestory
 * drops the listener and disposes the current request.
 */
package org.melvotro.geekTime.fuction.down.helper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.http.subsciber.BaseSubscriber;
import com.core.log.CatchHook;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.FileUtil;
import com.core.util.JsonUtils;
import com.core.util.StrOperationUtil;
import com.smallelement.dialog.BasePowfullDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.melvotro.geekTime.bean.function.audio.GeekTimeAudioInfo;
import org.melvotro.geekTime.bean.function.down.CIDForAlbumListResult;
import org.melvotro.geekTime.bean.function.down.CIDForAlbumResult;
import org.melvotro.geekTime.bean.function.down.CIDResult;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.fuction.down.core.uitl.HttpUtils;
import org.melvotro.geekTime.fuction.down.dbmanager.AlbumDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.AudioDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.GeekTimeAudioInfoDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.ProgressDaoManager;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @desc 显示老数据迁移功能
 */

public class DbRestoreHelper {
    /**
     * Groups still waiting to be migrated. It is filled once by restore() and popped once per
     * successful group, so the last group pushed runs first.
     */
    private Stack<OldDataStack> groupStack = new Stack<>();
    /**
     * Receives the final outcome. It may be null, in which case the outcome is dropped.
     */
    private RestoreListener mRestroeListener;
    /**
     * Shown by restoreStart and dismissed in restoreFinish. It is null until the first group
     * starts.
     */
    private BasePowfullDialog restoreDialog;
    private FragmentManager mFragmentManager;
    private FragmentActivity mActivity;
    /**
     * Holds only the most recent request chain. Each chained call to doRequestAndRestore
     * overwrites it, and that latest one is what onDestory disposes.
     */
    private Disposable disposable;
    /**
     * The activity supplies the context for file paths and for the subscriber. The fragment
     * manager hosts the dialog.
     */
    public DbRestoreHelper(FragmentActivity activity, FragmentManager supportFragmentManager) {
        mActivity = activity;
        mFragmentManager = supportFragmentManager;
    }

    /**
     * Builds one group's request data. Each record contributes its article id, or its numeric id
     * as a string when the article id is empty: a record with an empty article id and id 57
     * contributes "57". aids and jsonArray receive the same ids in the same order; the list is
     * used to read the response, the array forms the request body.
     */
    private OldDataStack createStackItem(List<GeekTimeAudioInfo> oldDataStack) {
        List<String> aids = new ArrayList<>();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < oldDataStack.size(); i++) {
            GeekTimeAudioInfo audioInfo = oldDataStack.get(i);
            String article_id = audioInfo.getArticle_id();
            String id = String.valueOf(audioInfo.getId());
            if (StrOperationUtil.isEmpty(article_id)) {
                article_id = id;
            }
            aids.add(article_id);
            jsonArray.put(article_id);
        }
        OldDataStack dataStack = new OldDataStack();
        dataStack.setOldDatas(oldDataStack);
        dataStack.setAids(aids);
        dataStack.setJsonArray(jsonArray);
        return dataStack;
    }

    /**
     * Runs one group through the two remote lookups and the local migration. The subscriber then
     * either starts the next group or finishes. The Boolean result is true when at least one
     * article resolved to a product entry, false otherwise.
     */
    private void doRequestAndRestore(List<GeekTimeAudioInfo> oldDataStack, List<String> aids, JSONArray jsonArray) {
        disposable = (Disposable) EasyHttp.post("serv/v1/articles/cids")
                .baseUrl("https://time.melvotro.org/")
                .syncRequest(true)
                .params("aids", jsonArray)
                .setParamConvert(new GkParamConvert())
                .execute(CIDResult.class)
                .flatMap(new Function<CIDResult, ObservableSource<HashMap<String, CIDForAlbumResult>>>() {
                    @Override
                    public ObservableSource<HashMap<String, CIDForAlbumResult>> apply(CIDResult cidResult) throws Exception {
                        // cids maps article id strings to numeric cids. Ids missing from it are
                        // skipped below.
                        Map<String, Integer> cids = cidResult.getCids();
                        if (!CollectionUtil.isEmpty(cids)) {
                            JSONArray paramsArray = new JSONArray();
                            for (String aid : aids) {
                                // Aids without a cid are left out of the product request. The null
                                // check also keeps the unboxing on the next line from throwing.
                                if (cids.get(aid) == null) continue;
                                int paramCid = cids.get(aid);
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("type", "c1");
                                jsonObject.put("id", paramCid);
                                paramsArray.put(jsonObject);
                            }
                            // The product request is made only when at least one "c1" entry was
                            // built. Otherwise control falls through to the error below.
                            if (!JsonUtils.jaEmpty(paramsArray)) {
                            return EasyHttp.post("serv/v1/product/list")
                                    .baseUrl("https://time.melvotro.org/")
                                    .syncRequest(true)
                                    .setParamConvert(new GkParamConvert())
                                    .params("products", paramsArray)
                                    .execute(CIDForAlbumListResult.class)
                                    .map(new Function<CIDForAlbumListResult, HashMap<String, CIDForAlbumResult>>() {
                                        @Override
                                        public HashMap<String, CIDForAlbumResult> apply(CIDForAlbumListResult cidForAlbumListResult) throws Exception {
                                            // For every aid and its cid, each list item whose id
                                            // equals the cid is stored under the aid, and a later
                                            // match replaces an earlier one. With cids {a:7, b:9}
                                            // and items with ids 7 and 3, the map holds only a ->
                                            // item 7.
                                            HashMap<String, CIDForAlbumResult> aidAndConverList = new HashMap<>();
                                            if (!CollectionUtil.isEmpty(cids))
                                                for (Map.Entry<String, Integer> entry : cids.entrySet()) {
                                                    String key = entry.getKey();
                                                    int value = entry.getValue();
                                                    if (cidForAlbumListResult != null) {
                                                        for (CIDForAlbumResult converItem : cidForAlbumListResult.getList()) {
                                                            if (converItem.getId() == value) {
                                                                aidAndConverList.put(key,converItem);
                                                            }
                                                        }
                                                    }
                                                }
                                            return aidAndConverList;
                                        }
                                    });
                        }}
                        // Reached when cids is empty or no aid in the group had a cid. The chain
                        // fails here instead of migrating anything.
                        return Observable.error(new Exception("获取cid错误"));
                    }
                }).map(new Function<HashMap<String, CIDForAlbumResult>, Boolean>() {
                    @Override
                    public Boolean apply(HashMap<String, CIDForAlbumResult> integerListHashMap) throws Exception {
                        // An empty map means nothing matched. No file or row is touched and false
                        // is returned, which the subscriber turns into a failed finish.
                        if (!CollectionUtil.isEmpty(integerListHashMap)) {
                            for (GeekTimeAudioInfo audioInfo : oldDataStack) {
                                //复制进度表
                                Progress progress = DbConverHelper.geekTimeAudioInfo2Progress(audioInfo);
                                String article_id = audioInfo.getArticle_id();
                                String id = String.valueOf(audioInfo.getId());
                                // Uses the same fallback as createStackItem so the key matches the
                                // product map. A record with no match passes null as its album
                                // result.
                                if (StrOperationUtil.isEmpty(article_id)) {
                                    article_id = id;
                                }
                                //复制音频表
                                AudioDbInfo audioDbInfo = DbConverHelper.geekTimeAudioInfo2AudioDbInfo(audioInfo, integerListHashMap.get(article_id));
                                //迁移文件
                                String audio_md5 = audioInfo.getAudio_md5();
                                // The old file sits in the audio folder under the root dir, named
                                // by the record's audio_md5. The new file goes in the download
                                // path, named from the progress url.
                                String rootDirPath = FileUtil.getRootDirPath(mActivity);
                                rootDirPath = rootDirPath + File.separator + "audio";
                                String oldFilePath = rootDirPath + File.separator + audio_md5;
                                File oldFile = new File(oldFilePath);
                                String newRootDirPath = AppFunction.getGkDownLoadPath(mActivity);
                                File newRootDirPathFile = new File(newRootDirPath);
                                // The target folder is created before the move so mv has a
                                // directory to write into.
                                if (!newRootDirPathFile.exists()) {
                                    newRootDirPathFile.mkdirs();
                                }
                                // newRootDirPath is concatenated without adding a separator, so
                                // the file lands inside that folder only if the path already ends
                                // with one.
                                String newFilePath = newRootDirPath + HttpUtils.getUrlFileName(progress.url);
                                // A record is migrated only when its old file exists. Otherwise
                                // its old row stays and no new rows are written for it.
                                if (oldFile.exists()) {
                                    String[] cmd = {"mv", oldFilePath, newFilePath};
                                    try {
                                        // The move runs as a separate mv process, and exec returns
                                        // without waiting for it. An exception while starting it
                                        // is logged and reported, and the rows below are still
                                        // written.
                                        Runtime.getRuntime().exec(cmd);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        CatchHook.catchHook(e);
                                    }
                                    //进度纪录
                                    progress.folder = newRootDirPath;
                                    progress.fileName = HttpUtils.getUrlFileName(progress.url);
                                    progress.filePath = newFilePath;
                                    ProgressDaoManager.getInstance().insert(progress);
                                    //音频纪录
                                    AudioDaoManager.getInstance().insert(audioDbInfo);
                                    //删除老的纪录
                                    GeekTimeAudioInfoDaoManager.getInstance().deleteDowninfo(audioInfo);
                                }
                                // Checked after each record. Once the old table returns no rows,
                                // it is cleared outright.
                                List<GeekTimeAudioInfo> geekTimeAudioInfos = GeekTimeAudioInfoDaoManager.getInstance().queryAll();
                                if (CollectionUtil.isEmpty(geekTimeAudioInfos)) {
                                    GeekTimeAudioInfoDaoManager.getInstance().clearAllAudioInfo();
                                }
                            }
                            // Albums are written once per map value, so several aids sharing one
                            // product each cause an insert call for that album.
                            Collection<CIDForAlbumResult> value = integerListHashMap.values();
                            for (CIDForAlbumResult results : value) {
                                AlbumDbInfo albumDbInfo = DbConverHelper.cidForAlbumResult2AlbumDbInfo(results);
                                //获取专辑已下载的个数
                                String album_id = albumDbInfo.album_id;
                                // The downloaded count comes from audio rows already written for
                                // this album, including rows from earlier groups. With none found,
                                // the converter's value is kept.
                                List<AudioDbInfo> audioDbInfoList = AudioDaoManager.getInstance().getByAlbum(album_id);
                                if (!CollectionUtil.isEmpty(audioDbInfoList)) {
                                    albumDbInfo.album_downloaded_count = audioDbInfoList.size();
                                }
                                AlbumDaoManager.getInstance().insert(albumDbInfo);
                            }
                            return true;
                        }
                        return false;
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseSubscriber<Boolean>(mActivity) {

                    // An error anywhere in the chain ends the whole migration. Remaining groups
                    // stay on the stack and the listener receives false.
                    @Override
                    public void onError(ApiException t) {
                        super.onError(t);
                        restoreFinish(3);
                    }

                    @Override
                    public void onResultSuccess(Boolean aBoolean) {
                        PrintLog.e("DBRESTORE", aBoolean + "");
                        if (aBoolean) {
                            // Success starts the next group from here, on the main thread. The
                            // dialog stays up until the stack is empty.
                            if (!groupStack.empty()) {
                                OldDataStack dataStack = groupStack.pop();
                                doRequestAndRestore(dataStack.oldDatas, dataStack.aids, dataStack.jsonArray);
                            } else {
                                restoreFinish(1);
                            }
                        } else {
                            // A group with no matches stops the run, and later groups are not
                            // tried.
                            restoreFinish(2);
                        }
                    }
                });
    }

    /**
     * i encodes the outcome: 1 when every group is done, 2 for a group with no matches, 3 for an
     * error. Only 1 reaches the listener as true.
     */
    private void restoreFinish(int i) {
        if(restoreDialog!=null)
        restoreDialog.miss();
        if (mRestroeListener != null)
            mRestroeListener.onRestoreFinish(i == 1 ? true : false);

    }

    private void restoreStart() {
         // The dialog cannot be dismissed by outside touches or back, so it stays until
         // restoreFinish.
         restoreDialog = new BasePowfullDialog.Builder(org.melvotro.geekTime.R.layout.dialog_retoring, mActivity, mFragmentManager)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false).builder().showDialog();
    }

    public interface RestoreListener {
        void onRestoreFinish(boolean success);
    }

    /**
     * Clears the listener and disposes the current request, so no finish callback arrives
     * afterwards. Groups left on the stack are never started.
     */
    public void onDestory() {
        if (mRestroeListener != null) {
            mRestroeListener = null;
        }
        if(disposable!=null){
            disposable.dispose();
        }
    }

    //1.查询数据源
    public void restore() {
        // Only the records returned by queryAllFinish are migrated.
        List<GeekTimeAudioInfo> oldDatas = GeekTimeAudioInfoDaoManager.getInstance().queryAllFinish();
        if (CollectionUtil.isEmpty(oldDatas)) {
            // Nothing to migrate counts as success. It is reported at once, and the dialog is not
            // shown.
            if (mRestroeListener != null)
                mRestroeListener.onRestoreFinish(true);
        } else {
            //将数据分组，每组20条
            int oldDataSize = oldDatas.size();
            int group = 20;
            // With 45 records, yushu is 5, groupNumber is 3, and the sublists are [0,20), [20,40)
            // and [40,45). With 40 records, yushu is 0 and there are 2 full groups. Each group is
            // a subList view of oldDatas.
            int yushu = oldDataSize % group;
            int groupNumber = 0;
            if (yushu > 0)
                groupNumber = oldDataSize / group + 1;
            else groupNumber = oldDataSize / group;
            for (int i = 1; i <= groupNumber; i++) {
                if (yushu == 0) {
                    List<GeekTimeAudioInfo> oneGroup = oldDatas.subList((i - 1) * group, i * group);
                    OldDataStack oldDataStack = createStackItem(oneGroup);
                    groupStack.push(oldDataStack);
                } else {
                    if (i == groupNumber) {
                        List<GeekTimeAudioInfo> oneGroup = oldDatas.subList((i - 1) * group, oldDataSize);
                        OldDataStack oldDataStack = createStackItem(oneGroup);
                        groupStack.push(oldDataStack);
                    } else {
                        List<GeekTimeAudioInfo> oneGroup = oldDatas.subList((i - 1) * group, i * group);
                        OldDataStack oldDataStack = createStackItem(oneGroup);
                        groupStack.push(oldDataStack);
                    }
                }
            }
            // The first group popped is the last one pushed, so the tail of oldDatas is migrated
            // first. The dialog is shown before its request.
            if (groupStack.size() > 0) {
                restoreStart();
                OldDataStack oldDataStack = groupStack.pop();
                doRequestAndRestore(oldDataStack.oldDatas, oldDataStack.aids, oldDataStack.jsonArray);
            }
        }
    }

    /**
     * Must be set before restore() for the outcome to be delivered.
     */
    public void setRestroeListener(RestoreListener restroeListener) {
        mRestroeListener = restroeListener;
    }

    /**
     * One group's data: the old records, their ids as a list, and the same ids as the request
     * array.
     */
    public static class OldDataStack {
        private List<String> aids;
        private JSONArray jsonArray;
        private List<GeekTimeAudioInfo> oldDatas;

        private OldDataStack() {

        }

        public List<String> getAids() {
            return aids;
        }

        public JSONArray getJsonArray() {
            return jsonArray;
        }

        public List<GeekTimeAudioInfo> getOldDatas() {
            return oldDatas;
        }

        public void setAids(List<String> aids) {
            this.aids = aids;
        }

        public void setJsonArray(JSONArray jsonArray) {
            this.jsonArray = jsonArray;
        }

        public void setOldDatas(List<GeekTimeAudioInfo> oldDatas) {
            this.oldDatas = oldDatas;
        }
    }

}
