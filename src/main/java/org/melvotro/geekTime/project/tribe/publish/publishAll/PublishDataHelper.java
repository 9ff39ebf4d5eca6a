/*
 * Keeps drafts of tribe posts in a cache and sends them to the server. A draft holds text, a
 * topic, channels, and either attached images or one shared column, article or live link.
 * buildNetParamAndCache replaces the current draft and then walks the attachments one position at
 * a time. Each attachment either reuses an earlier uploaded URL or is compressed unless sending
 * originals, then uploaded; each success moves to the next position. Once every attachment has a
 * result, buildRequestParamsCore builds content, channel ids and attach JSON and calls
 * publishAction. The current draft lives in `instance`; the static `cacheList` keeps unsent
 * drafts, newest first. Progress and outcome go to one optional listener and to named rxManager
 * events.
 */
package org.melvotro.geekTime.project.tribe.publish.publishAll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.core.app.BaseApplication;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.http.request.PostRequest;
import com.core.rxcore.RxManager;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smallelement.dialog.BasePowfullDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.tribe.bean.ImageUploadAttach;
import org.melvotro.geekTime.project.tribe.bean.ImageUploadResult;
import org.melvotro.geekTime.project.tribe.bean.PublishResult;
import org.melvotro.geekTime.project.tribe.bean.TribeDetailChannel;
import org.melvotro.geekTime.project.tribe.bean.TribeTopic;
import org.melvotro.geekTime.project.tribe.bean.UploadImgInfo;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.utils.PathUtils;
import org.melvotro.geekTime.project.tribe.publish.publishAll.util.PhotoDegreeFix;
import org.melvotro.geekTime.project.tribe.publish.publishAll.util.TribeEditText;
import org.json.JSONArray;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Each helper has its own listener, handler, rxManager and current draft, but every helper reads
 * and writes the same static cacheList, so a draft cached by one screen can be picked up by
 * another.
 */
public class PublishDataHelper implements Serializable {
    /**
     * Only one listener is held; addPrecessListener replaces it. Every callback site checks it for
     * null, so clearing it during an upload silences the remaining callbacks without stopping the
     * requests.
     */
    private volatile PublishProcessListener listener;
    private volatile Context mContext;
    /**
     * Upload progress, the step to the next image and the upload failure reports are posted
     * through this main-looper handler so listener callbacks run on the main thread.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Used only to post named events such as "tribe_action_publish_fail" and the publish/update
     * success events carrying the PublishResult.
     */
    private volatile RxManager rxManager = new RxManager();
    public String PUBLISH_URL = "serv/v1/posts/publish";
    /**
     * Tags are built once when the field is initialised, so reassigning a URL later does not
     * change its tag. Only the publish and update tags are passed to a request subscriber.
     */
    public String PUBLISH_TAG = "tag_" + PUBLISH_URL;
    public String UPDATE_URL = "serv/v1/posts/update";
    public String UPDATE_TAG = "tag_" + UPDATE_URL;
    public String UPLOAD_IMG_URL = "serv/v1/attachment/upload";
    public String UPLOAD_IMG_TAG = "tag_" + UPLOAD_IMG_URL;
    /**
     * 当前正在操作的
     */
    private volatile PublishDataCache instance;
    /**
     * 把未上传成功的缓存起来
     */
    private static volatile ArrayList<PublishDataCache> cacheList = new ArrayList<>();

    /**
     * Non-static inner class, so each draft keeps a reference to the helper that created it. At
     * most one of classInfo and otherShareInfo is set by the argument constructor.
     */
    public class PublishDataCache implements Serializable {
        public String actionId = "";
        public TribeTopic tribeTopic;
        public ColumnIntroResult classInfo;
        public ArticleDetailResult otherShareInfo;
        public String content = "";
        public List<Item> attach = new ArrayList<>();
        public ArrayList<TribeDetailChannel> channel = new ArrayList<>();
        /**
         * Milliseconds at creation; shown only by toString and ignored by equals.
         */
        public long createTimesMap = 0;
        /**
         * -1 means no type. The code below treats 4 as a column share, 5 to 12 as link shares with
         * their own attach shapes, and -1 to 3 as plain posts when matching drafts.
         */
        public int tribeType = -1;
        public boolean isComment;
        public boolean isOriginal = false;

        /**
         * Compares every field except createTimesMap, so two drafts with the same content made at
         * different times are equal. cacheList.remove(Object) relies on this and removes the first
         * equal entry, which need not be the same object.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PublishDataCache)) return false;

            PublishDataCache that = (PublishDataCache) o;

            if (tribeType != that.tribeType) return false;
            if (isComment != that.isComment) return false;
            if (isOriginal != that.isOriginal) return false;

            if (actionId != null ? !actionId.equals(that.actionId) : that.actionId != null)
                return false;
            if (tribeTopic != null ? !tribeTopic.equals(that.tribeTopic) : that.tribeTopic != null)
                return false;
            if (classInfo != null ? !classInfo.equals(that.classInfo) : that.classInfo != null)
                return false;
            if (otherShareInfo != null ? !otherShareInfo.equals(that.otherShareInfo) : that.otherShareInfo != null)
                return false;
            if (content != null ? !content.equals(that.content) : that.content != null)
                return false;
            if (attach != null ? !attach.equals(that.attach) : that.attach != null)
                return false;
            return channel != null ? channel.equals(that.channel) : that.channel == null;
        }

        @Override
        public String toString() {
            return "PublishDataCache{" +
                    "actionId='" + actionId + '\'' +
                    ", tribeTopic=" + tribeTopic +
                    ", classInfo=" + classInfo +
                    ", otherShareInfo=" + otherShareInfo +
                    ", content='" + content + '\'' +
                    ", attach=" + attach +
                    ", channel=" + channel +
                    ", createTimesMap=" + createTimesMap +
                    ", tribeType=" + tribeType +
                    ", isComment=" + isComment +
                    ", isOriginal=" + isOriginal +
                    '}';
        }

        /**
         * Only this constructor sets the outer `instance`; callers of the argument constructor
         * assign `instance` themselves.
         */
        private PublishDataCache() {
            createTimesMap = System.currentTimeMillis();
            instance = this;
        }

        /**
         * A snapshot of any other type, or null, leaves both share fields null. Null attach and
         * null or empty channel keep the empty default lists, so later loops can iterate them
         * without null checks. Non-null lists are stored by reference, not copied.
         */
        private PublishDataCache(String actionId, Object snapShareInfo, String content, TribeTopic tribeTopic, int tribeType, boolean isComment, List<Item> attach, ArrayList<TribeDetailChannel> channel, boolean isOriginal) {
            this.actionId = actionId;
            if(snapShareInfo instanceof ColumnIntroResult) {
                this.classInfo = (ColumnIntroResult) snapShareInfo;
            }
            else if(snapShareInfo instanceof ArticleDetailResult) {
                this.otherShareInfo = (ArticleDetailResult) snapShareInfo;
            }
            this.content = content;
            this.tribeTopic = tribeTopic;
            if(attach != null) {
                this.attach = attach;
            }
            if(!CollectionUtil.isEmpty(channel)){
                this.channel = channel;
            }
            this.tribeType = tribeType;
            this.isComment = isComment;
            this.isOriginal = isOriginal;
            createTimesMap = System.currentTimeMillis();
        }

    }

    /**
     * Loading view that also receives the parsed publish result. buildRequestParamsCore passes an
     * anonymous one to publishAction.
     */
    public interface PublishResultView extends BaseLoadingView {
        void publishSuccess(PublishResult publishResult);
    }

    /**
     * finishedCount is the 1-based number of the image being uploaded, and totalCount is the
     * number of attachments. progress is a rounded percentage.
     */
    public interface PublishProcessListener {
        void singleImageProgress(int finishedCount, int totalCount, int progress);

        void totalProgress(int finishedCount, int totalCount, int progress);

        void beginRequest(boolean tapHasAttach);

        void publishFail(String reason);

        void publishSuccess(PublishResult bean);
    }

    public PublishDataHelper(Context mContext) {
        this.mContext = mContext;
    }

    public void addPrecessListener(PublishProcessListener listener) {
        this.listener = listener;
    }

    public void removePrecessListener() {
        this.listener = null;
    }

    /**
     * The done flag is not forwarded; completion is detected by comparing result and attachment
     * counts instead.
     */
    private void postProgress(ArrayList imgUrlList, List attach, long size, long totalBytes, long netBytes, boolean done) {
        uiHandler.post(() -> {
            updateProgress(totalBytes, netBytes, imgUrlList, attach, size);

        });
    }

    /**
     * totalBytes is treated as bytes sent and netBytes as the file's length. For example, 256000
     * of 512000 gives 0.5*100+0.5 = 50.5, which truncates to 50.
     */
    private void updateProgress(long totalBytes, long netBytes, ArrayList imgUrlList, List attach, long size) {
        if (listener != null) {
            int progress = (int) (totalBytes * 1.0f / netBytes * 100 + 0.5f);
            int fileSize = 0;
            // Adds the item sizes of attachments whose index is below the number already finished,
            // i.e. images uploaded before the current one.
            for (int i = 0; i < imgUrlList.size(); i++) {
                if (i < attach.size()) {
                    Item pathBean = (Item) attach.get(i);
                    if (pathBean != null) fileSize += pathBean.getSize();
                }
            }
            // Example: items of 1000, 2000 and 1000 bytes give size 4000. With one finished and
            // 1000 bytes of the second sent, (1000+1000)/4000*100+0.5 = 50.5, so 50. Earlier items
            // count their item size, while the current file's bytes come from the upload itself.
            int totalProgress = (int) ((fileSize + totalBytes) * 1.0f / size * 100 + 0.5f);
            listener.singleImageProgress(imgUrlList.size() + 1, attach.size(), progress);
            listener.totalProgress(imgUrlList.size() + 1, attach.size(), totalProgress);
        }
    }

    /**
     * Handles the attachment at `position` and is re-entered for position+1 after each success.
     * imgUrlList grows in position order, so its size equals the position being handled. A
     * position past the end does nothing.
     */
    private void buildParamsWithImg(List<Item> tapPathList, List<File> uploadFileList, ArrayList<ImageUploadResult> imgUrlList, long size, int position) {
        if (position >= tapPathList.size()) return;
        // Reports 0% for the image about to start, numbered imgUrlList.size()+1.
        if (listener != null) {
            listener.singleImageProgress(imgUrlList.size() + 1, tapPathList.size(), 0);
            listener.totalProgress(imgUrlList.size() + 1, tapPathList.size(), 0);
        }
        Item resultBean = tapPathList.get(position);
        // An item with no Uri but a stored URL was uploaded in an earlier session (editing a
        // post). Its URL, sign and image size/dimensions are copied into a result without a new
        // upload; zero or negative values leave the defaults in UploadImgInfo.
        if (resultBean.getUri() == null && !StrOperationUtil.isEmpty(resultBean.getUrl())) {
            //原来已上传过的。直接放进之前的结果集
            ImageUploadResult existResult = new ImageUploadResult();
            existResult.url = resultBean.getUrl();
            ImageUploadAttach attach = new ImageUploadAttach();
            if(!StrOperationUtil.isEmpty(resultBean.getSign())) {
                existResult.sign = resultBean.getSign();
            }
            existResult.attach = attach;
            UploadImgInfo temp = new UploadImgInfo();
            existResult.attach.image_info = temp;
            if(resultBean.getImage_height() > 0) {
                existResult.attach.image_info.image_height = resultBean.getImage_height();
            }
            if(resultBean.getImage_width() > 0) {
                existResult.attach.image_info.image_width = resultBean.getImage_width();
            }
            if (resultBean.getSize() > 0) {
                existResult.attach.image_info.image_size = resultBean.getSize();
            }
            imgUrlList.add(existResult);
            // When this was the last attachment, the request is built at once; otherwise the next
            // position is handled synchronously, so a run of earlier uploaded images recurses once
            // per image.
            if (imgUrlList.size() == tapPathList.size()) {
                //全部解析完成，继续上传
                buildRequestParamsCore(imgUrlList);
            } else {
                buildParamsWithImg(tapPathList, uploadFileList, imgUrlList, size,position + 1);
            }
            // deletePressedFile clears the list after deleting, so outer frames repeating this
            // call find nothing left to delete.
            if (imgUrlList.size() == tapPathList.size()) deletePressedFile(uploadFileList);
            return;
        }
        String path = PathUtils.getPath(BaseApplication.getContext(), resultBean.getUri());
        String newPath;
        // When the path cannot be resolved or the item is a video, no upload is started and the
        // publish is reported as failed.
        if (path != null && !resultBean.isVideo()) {
            // The upload uses the path returned here rather than the resolved one.
            newPath = PhotoDegreeFix.checkImgDegree(path);
            // Unless the draft asks for originals, the image goes through compression first; 512
            // is passed on as the compressor's ignoreBy threshold.
            if (!getIsSendOriginal()) {
                pressImage(tapPathList, new File(newPath), uploadFileList, imgUrlList, size,position, 512);
            } else {
                imageUploadRequest(tapPathList, new File(newPath), uploadFileList, imgUrlList, size,position);
            }
        } else {
            // This failure deletes the compressed copies but does not remove the draft from
            // cacheList.
            deletePressedFile(uploadFileList);
            String reason = ResUtil.getResString(BaseApplication.getContext(), R.string.publish_fail_cause_attach);
            if (listener != null) listener.publishFail(reason);
        }
    }

    /**
     * Runs once every attachment has an upload result, or straight away when there are none. It
     * returns without action when no draft is current.
     */
    private void buildRequestParamsCore(ArrayList<ImageUploadResult> imgUrlList) {
        if (instance == null) return;
        String baseContent = instance.content;
        if (instance.tribeTopic != null) {
            // Prefixes the topic marker and title. Example: topic "A" and content "hi" become
            // topicPer + "A hi". The comment check below uses the raw content, because the
            // prefixed text is never empty.
            baseContent = TribeEditText.topicPer+instance.tribeTopic.title+" "+ instance.content;
            if (instance.isComment && StrOperationUtil.isEmpty(instance.content)){
                if (listener != null) listener.publishFail(ResUtil.getResString(mContext, R.string.tribe_comment_alarm));
                return;
            }
        }else {
            if (instance.isComment && StrOperationUtil.isEmpty(baseContent)){
                if (listener != null) listener.publishFail(ResUtil.getResString(mContext, R.string.tribe_comment_alarm));
                return;
            }
        }
        String content = baseContent;
        // Trimming happens only when the draft's own text is non-blank. A blank text with a topic
        // keeps the prefix and trailing spaces untrimmed.
        if (instance.content != null && !StrOperationUtil.isEmpty(instance.content.trim())){
            content = baseContent.trim();
        }
        JSONArray channels = getPublishChannels();
        JSONArray attach = getPublishAttach(imgUrlList);
        // A null attach array means a missing share link, an unhandled tribeType or an exception
        // while building. removeCacheData(false) changes nothing, so the draft stays cached.
        if (attach == null) {
            removeCacheData(false);
            rxManager.post("tribe_action_publish_fail", "附件参数拼接有误");
            String reason = ResUtil.getResString(BaseApplication.getContext(), R.string.publish_fail_cause_attach);
            if(listener != null){
                listener.publishFail(reason);
            }
            return;
        }
        publishAction(instance.actionId, content, channels, attach, new PublishResultView() {
            @Override
            public BasePowfullDialog getLoadingDialog() {
                // No dialog is offered when the helper was built without a context.
                return mContext != null ? new NetBaseHelperUtil(mContext).getLoadingDialog() : null;
            }

            @Override
            public boolean handleException(String tag, ApiException exception) {
                removeCacheData(false);
                if (exception.getApiOutSideCode() == -1 && exception.getError() != null) {
                    String msg = exception.getError().optString("msg");
                    if (!StrOperationUtil.isEmpty(msg) && listener != null) {
                        listener.publishFail(msg);
                        return true;
                    }
                }
                rxManager.post("tribe_action_publish_fail", "动态信息发布失败");
                String reason = ResUtil.getResString(BaseApplication.getContext(), R.string.publish_fail_cause_attach);
                if (listener != null) listener.publishFail(reason);
                return false;
            }

            @Override
            public void publishSuccess(PublishResult publishResult) {
                if (publishResult != null) {
                    removeCacheData(true);
                    if (!StrOperationUtil.isEmpty(instance.actionId)) {
                        rxManager.post("tribe_action_update_success", publishResult);
                    } else {
                        rxManager.post("tribe_action_publish_success", publishResult);
                    }
                    if (listener != null) listener.publishSuccess(publishResult);
                }
            }

        });
    }

    /**
     * The list holds only compressor outputs whose path differs from the source image, so original
     * photos are never deleted here.
     */
    private void deletePressedFile(List<File> list){
        if (list == null) { return; }

        for (int i = 0; i < list.size(); i++) {
            list.get(i).delete();
        }
        list.clear();
    }

    /**
     * Builds one of three shapes. A column share with tribeType 4 gives one type-4 item. Another
     * link share gives one item typed by tribeType. Otherwise there is one entry per attachment.
     * The array is empty when no draft is current or there are no attachments, and null on any
     * failure.
     */
    private JSONArray getPublishAttach(ArrayList<ImageUploadResult> attachUrlList) {
        JSONArray attach = new JSONArray();
        if (instance == null) return attach;
        try {
            // A column snapshot with a tribeType other than 4 skips this branch. It then reaches
            // the attachment loop, since otherShareInfo is null.
            if (instance.classInfo != null && instance.tribeType == 4) {
                JSONObject column_info = new JSONObject();
                if (StrOperationUtil.isEmpty(instance.classInfo.getShareSaleLink())){
                    String reason = ResUtil.getResString(BaseApplication.getContext(), R.string.publish_fail_cause_share_url_empty);
                    if (listener != null) listener.publishFail(reason);
                    return null;
                }
                column_info.put("column_url", instance.classInfo.getShareSaleLink());
                column_info.put("column_title", instance.classInfo.getTitle());
                column_info.put("column_cover", instance.classInfo.getCover().getRectangle());
                if (!StrOperationUtil.isEmpty(instance.classInfo.getSubtitle())) {
                    column_info.put("sub_title", instance.classInfo.getSubtitle());
                }
                JSONObject extra = new JSONObject();
                extra.put("column_info", column_info);
                JSONObject column_share_item = new JSONObject();
                column_share_item.put("type", 4);
                column_share_item.put("content", String.valueOf(instance.classInfo.getId()));
                column_share_item.put("extra", extra);
                attach.put(column_share_item);
            } else if (instance.otherShareInfo != null) {
                JSONObject temp;
                JSONObject extra;
                // The extra object depends on the type: 7 sends live_info with start time and
                // link, 9 sends the link as post_id, 11 sends article_info with an empty id, and
                // every other type needs a non-empty link for column_info.
                if (instance.tribeType == 7) {//分享直播
                    temp = new JSONObject();
                    temp.put("start_time", instance.otherShareInfo.getTime());
                    temp.put("url", instance.otherShareInfo.shareSaleLink);
                    extra = new JSONObject();
                    extra.put("live_info", temp);
                } else if (instance.tribeType == 9) {
                    temp = new JSONObject();
                    temp.put("post_id", instance.otherShareInfo.shareSaleLink);
                    extra = new JSONObject();
                    extra.put("post_info", temp);
                } else if (instance.tribeType == 11) {
                    temp = new JSONObject();
                    temp.put("id", "");
                    temp.put("source_url", instance.otherShareInfo.shareSaleLink);
                    extra = new JSONObject();
                    extra.put("article_info", temp);
                } else {//其他所有链接
                    JSONObject column_info = new JSONObject();
                    if (StrOperationUtil.isEmpty(instance.otherShareInfo.shareSaleLink)){
                        String reason = ResUtil.getResString(BaseApplication.getContext(), R.string.publish_fail_cause_share_url_empty);
                        if (listener != null) listener.publishFail(reason);
                        return null;
                    }
                    column_info.put("column_url", instance.otherShareInfo.shareSaleLink);
                    column_info.put("column_title", instance.otherShareInfo.article_sharetitle);
                    column_info.put("column_cover", instance.otherShareInfo.article_cover);
                    if (!StrOperationUtil.isEmpty(instance.otherShareInfo.article_subtitle)) {
                        column_info.put("sub_title", instance.otherShareInfo.article_subtitle);
                    }
                    extra = new JSONObject();
                    extra.put("column_info", column_info);
                }
                // Only type 5 sends the article id and type 7 the share title as content; 6, 8, 9,
                // 11 and 12 send empty content. Any other type, e.g. 10, returns null even though
                // extra was built.
                JSONObject otherLinkItem = new JSONObject();
                if (instance.tribeType == 7) {//分享直播类型
                    otherLinkItem.put("content", String.valueOf(instance.otherShareInfo.article_sharetitle));
                    otherLinkItem.put("type", 7);
                } else if (instance.tribeType == 8) {
                    otherLinkItem.put("content", "");
                    otherLinkItem.put("type", 8);
                } else if (instance.tribeType == 5) {
                    otherLinkItem.put("content", String.valueOf(instance.otherShareInfo.id));
                    otherLinkItem.put("type", 5);
                } else if (instance.tribeType == 6) {
                    otherLinkItem.put("content", "");
                    otherLinkItem.put("type", 6);
                } else if (instance.tribeType == 9) {
                    otherLinkItem.put("content", "");
                    otherLinkItem.put("type", 9);
                } else if (instance.tribeType == 11) {
                    otherLinkItem.put("content", "");
                    otherLinkItem.put("type", 11);
                } else if (instance.tribeType == 12) {
                    otherLinkItem.put("content", "");
                    otherLinkItem.put("type", 12);
                } else {
                    return null;
                }
                otherLinkItem.put("extra", extra);
                attach.put(otherLinkItem);
            } else {
                // Attachment i is paired with upload result i; this holds because uploads finish
                // strictly in position order. A shorter result list throws an index error, which
                // the catch turns into null.
                List<Item> columns = instance.attach;
                for (int i = 0; i < columns.size(); i++) {
                    JSONObject temp = new JSONObject();
                    Item item = columns.get(i);
                    String sendCodeContent = item.getSavedCode();
                    // A null saved code makes isEmpty throw, so the whole attach array becomes
                    // null. A non-empty code makes a type-3 item carrying the uploaded image URL
                    // and the item's uuid, without a sign.
                    if (!sendCodeContent.isEmpty()) {
                        JSONObject code_info = new JSONObject();
                        code_info.put("Image", attachUrlList.get(i).url);
                        JSONObject extra = new JSONObject();
                        extra.put("code_info", code_info);
                        temp.put("type", 3);
                        temp.put("content", sendCodeContent);
                        temp.put("extra", extra);
                        temp.put("uuid", item.getUuid());
                    } else {
                        // Plain images send the uploaded URL as content, the returned sign, and
                        // size and dimensions from the upload result.
                        JSONObject image_info = new JSONObject();
                        image_info.put("image_size", attachUrlList.get(i).attach.image_info.image_size);
                        image_info.put("image_width", attachUrlList.get(i).attach.image_info.image_width);
                        image_info.put("image_height", attachUrlList.get(i).attach.image_info.image_height);
                        JSONObject extra = new JSONObject();
                        extra.put("image_info", image_info);
                        temp.put("type", 2);
                        temp.put("content", attachUrlList.get(i).url);
                        temp.put("sign", attachUrlList.get(i).sign);
                        temp.put("extra", extra);
                    }
                    attach.put(temp);
                }
            }

        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
        return attach;
    }

    /**
     * Sends only the channel ids, in selection order. An empty array is sent when no channel is
     * chosen or no draft is current.
     */
    private JSONArray getPublishChannels() {
        JSONArray ids = new JSONArray();
        if (instance == null) return ids;
        ArrayList<TribeDetailChannel> channels = instance.channel;
        for (int i = 0; i < channels.size(); i++) {
            ids.put(channels.get(i).id);
        }
        return ids;
    }

    private void pressImage(List<Item> tapPathList, File uploadFile, List<File> uploadFileList, ArrayList<ImageUploadResult> imgUrlList, long size,int postion, int pixel) {
        // Compressed copies go to a "pressImg" folder under the app's files directory, created on
        // first use.
        String targetB = BaseApplication.getContext().getFilesDir() + "/pressImg";
        if (!new File(targetB).exists()) {
            new File(targetB).mkdirs();
        }
        String oldName = uploadFile.getAbsolutePath();
        Luban.with(BaseApplication.getContext())
                .load(uploadFile)
                .ignoreBy(pixel)
                .setTargetDir(targetB)
                .setFocusAlpha(true)
                .setOption(false)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // When the compressor returns the input file unchanged, nothing is queued
                        // for deletion. A new file is queued at the front and removed once every
                        // upload finishes or on failure.
                        if (!oldName.equals(file.getAbsolutePath())) {
                            uploadFileList.add(0, file);
                        }
                        imageUploadRequest(tapPathList, file, uploadFileList, imgUrlList, size, postion);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Compression failure deletes the copies made so far and reports the
                        // generic reason; the draft stays cached.
                        deletePressedFile(uploadFileList);
                        String reason = ResUtil.getResString(BaseApplication.getContext(), R.string.publish_fail_cause_attach);
                        if (listener != null) {
                            listener.publishFail(reason);
                        }
                    }
                }).launch();
    }

    @SuppressLint("CheckResult")
    private void imageUploadRequest(List<Item> tapPathList, File uploadFile, List<File> uploadFileList, ArrayList<ImageUploadResult> imgUrlList, long size,int position) {
        if (tapPathList == null || uploadFile == null || imgUrlList == null) return;
        EasyHttp.post(UPLOAD_IMG_URL)
                .writeTimeOut(40 * 1000L)
                .readTimeOut(40 * 1000L)
                .baseUrl("https://api.example/")
                .params("gk_file_attach", uploadFile, (totalBytes, netBytes, done) -> postProgress(imgUrlList, tapPathList, size, totalBytes, netBytes, done))
                .execute(ImageUploadResult.class)
                .subscribeWith(new AppProgressSubScriber<ImageUploadResult>(mContext) {

                    private void uploadFailed() {
                        rxManager.post("tribe_action_publish_fail", "上传图片失败");
                        String reason = ResUtil.getResString(BaseApplication.getContext(), R.string.publish_fail_cause_attach);
                        if (listener != null) {
                            listener.publishFail(reason);
                        }
                    }

                    // Same continuation as the reused-URL path: build the request when every
                    // attachment has a result, else handle position+1.
                    private void continueBuild(ArrayList imgUrlList, List tapPathList, List uploadFileList, long size,int position) {
                        if (imgUrlList.size() == tapPathList.size()) {
                            buildRequestParamsCore(imgUrlList);
                        } else {
                            buildParamsWithImg(tapPathList, uploadFileList, imgUrlList, size,position + 1);
                        }
                    }

                    private void urlParseFailed() {
                        removeCacheData(false);
                        rxManager.post("tribe_action_publish_fail", "上传图片成功，url解析错误");
                        String reason = ResUtil.getResString(BaseApplication.getContext(), R.string.publish_fail_cause_attach);
                        if (listener != null) listener.publishFail(reason);
                    }

                    @Override
                    public void onResultSuccess(ImageUploadResult bean) {
                        try {
                            // The continuation is posted to the main thread, while the deletion
                            // check runs right away. After the last image, compressed files are
                            // removed before the request is built.
                            imgUrlList.add(bean);
                            uiHandler.post(() -> continueBuild(imgUrlList, tapPathList, uploadFileList, size,position));
                            if (imgUrlList.size() == tapPathList.size()) deletePressedFile(uploadFileList);
                        } catch (Exception e) {
                            e.printStackTrace();
                            deletePressedFile(uploadFileList);
                            uiHandler.post(this::urlParseFailed);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        deletePressedFile(uploadFileList);
                        removeCacheData(false);
                        uiHandler.post(this::uploadFailed);
                    }
                });

    }

    @SuppressLint("CheckResult")
    private void publishAction(String actionId, String content, JSONArray channels, JSONArray attach, PublishResultView view) {
        String url;
        String tag;
        if (!StrOperationUtil.isEmpty(actionId)) {//有actionId，则为修改
            url = UPDATE_URL;
            tag = UPDATE_TAG;
        } else {//无actionId，则为新发
            url = PUBLISH_URL;
            tag = PUBLISH_TAG;
        }
        int isComment = instance.isComment ? 1 : 0;
        EasyHttp.post(url)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .params("content", content)
                .params("forward_comment", Integer.valueOf(isComment))
                .params("id", actionId)
                .params("channel_id", channels)
                .params("attach", attach)
                .execute(PublishResult.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<PublishResult>(mContext, view, tag, null) {
                    @Override
                    public void onResultSuccess(PublishResult bean) {
                        view.publishSuccess(bean);
                    }
                });
    }

    /**
     * Looks for a cached draft matching the share snapshot, type and topic. A match moves to the
     * front and becomes current, and the passed content, attachments and channels are ignored.
     * With no match, a new draft is built from the arguments and put first.
     */
    public void addNewData(String actionId, Object snapShareInfo, String content, TribeTopic tribeTopic, int tribeType, boolean isComment, List<Item> attach, ArrayList<TribeDetailChannel> channel, boolean isOriginal) {
        instance = null;
        for (int i = 0; i < cacheList.size(); i++) {
            // searchSameData sets `instance` only on a match, so the first matching index wins.
            searchSameData(snapShareInfo, tribeTopic,i,tribeType);
            if (instance != null) {
                cacheList.remove(instance);
                cacheList.add(0, instance);
                return;
            }
        }
        if (instance == null) {
            instance = new PublishDataCache(actionId, snapShareInfo, content, tribeTopic, tribeType, isComment, attach, channel, isOriginal);
            cacheList.add(0, instance);
        }
    }

    /**
     * Pushes an empty draft with only type and topic; it does not check for duplicates, so
     * repeated calls add repeated entries.
     */
    public void addRowData(int tribeType,TribeTopic tribeTopic) {
        instance = new PublishDataCache("",null,"",tribeTopic, tribeType,false,null,null,false);
        cacheList.add(0, instance);
    }
    /**
     * Replaces the current draft with the given data but keeps the previous draft's tribeType (-1
     * when there was none). It then uploads attachments or publishes directly.
     */
    public void buildNetParamAndCache(String actionId, Object classInfo, String content, TribeTopic tribeTopic, List<Item> attach, ArrayList<TribeDetailChannel> channel, boolean isSendOriginal, boolean isComment) {
        cacheNewestData(actionId, classInfo, content, tribeTopic, getTribeType(),isComment, attach, channel, isSendOriginal);
        if (instance == null) return;
        if (listener != null) listener.beginRequest(attach.size() > 0);
        ArrayList<ImageUploadResult> imgUrlList = new ArrayList<>();
        List<Item> tapPathList = instance.attach;
        if (tapPathList.size() > 0) {
            // Sum of the item sizes, used as the denominator of total progress. Null items add
            // nothing.
            long size = 0;
            for (int i = 0; i < tapPathList.size(); i++) {
                if (tapPathList.get(i) != null) {
                    size += tapPathList.get(i).getSize();
                }
            }
            // The fresh list gathers compressed copies for this publish run only.
            buildParamsWithImg(tapPathList, new ArrayList<>(), imgUrlList, size,0);
        } else {
            buildRequestParamsCore(imgUrlList);
        }
    }

    /**
     * Removes the current draft from the shared list by equality; `instance` itself still points
     * to it.
     */
    public void removeCacheData() {
        if (instance != null && cacheList.size() > 0) {
           cacheList.remove(instance);
        }
    }

    /**
     * Removing the current draft before adding the new one keeps a single entry per editing
     * session instead of one per save. An exception leaves `instance` as it was.
     */
    public void cacheNewestData(String actionId, Object classInfo, String content, TribeTopic tribeTopic, int tribeType,boolean isComment, List<Item> attach, ArrayList<TribeDetailChannel> channel, boolean isSendOriginal) {
        try {
            removeCacheData(instance);
            instance = new PublishDataCache(actionId, classInfo, content, tribeTopic, tribeType, isComment, attach, channel, isSendOriginal);
            cacheList.add(0, instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a detached copy; unlike addNewData it touches neither `instance` nor cacheList.
     * classInfo wins when both share fields are set, so otherShareInfo is then dropped. The attach
     * and channel lists are shared with the source.
     */
    public PublishDataCache copyNewCache(PublishDataCache preCache) {
        Object snapShareInfo = preCache.classInfo;
        if(snapShareInfo == null) {
            snapShareInfo = preCache.otherShareInfo;
            if(snapShareInfo == null) {
                snapShareInfo = null;
            }
        }
        PublishDataCache instance = new PublishDataCache(preCache.actionId, snapShareInfo, preCache.content, preCache.tribeTopic, preCache.tribeType, preCache.isComment, preCache.attach, preCache.channel, preCache.isOriginal);
        return instance;
    }

    /**
     * A non-empty cache always yields its newest draft, whatever snapInfo and tribeType say. Only
     * an empty cache creates a new draft from them.
     */
    public PublishDataHelper.PublishDataCache getCacheData(Object snapInfo,int tribeType) {
        if (!CollectionUtil.isEmpty(cacheList)){
            instance = cacheList.get(0);
        }else {
            cacheNewestData("",snapInfo,"",null,tribeType,false,null,null,false);
        }
        // An empty draft, or one without channels, takes the channels last saved under
        // "last_choose_tribe_channel". Even an empty draft's chosen channels are replaced. The
        // default "[]" parses to an empty list, which leaves the draft unchanged.
        if (!isHadData() || instance.channel == null || instance.channel.size() == 0){
           /*允许用户持续上次选择的圈子分类*/
            String channelJson = (String) SPUtil.get(BaseApplication.getContext(), "last_choose_tribe_channel", "[]");
            ArrayList<TribeDetailChannel> list = new Gson().fromJson(channelJson, new TypeToken<ArrayList<TribeDetailChannel>>() {
            }.getType());
            if (list.size() > 0){
                instance.channel = list;
            }
        }
        return instance;
    }

    /**
     * Topic and channels do not count as data; only share info, non-blank content, attachments or
     * the original flag do. A current draft must exist.
     */
    public boolean isHadData() {
        return instance.classInfo != null || instance.otherShareInfo != null || !StrOperationUtil.isEmpty(instance.content) || instance.attach.size() > 0 || instance.isOriginal;
    }

    /**
     * With no current draft, images are compressed.
     */
    public boolean getIsSendOriginal() {
        if (instance != null) {
            return instance.isOriginal;
        }
        return false;
    }

    /**
     * Tests only entry i and sets `instance` on a match. Share drafts (non-null snapshot and a
     * type outside -1 to 3) match a column by id alone. They match a link by equal type and
     * shareSaleLink for types 5 to 9; types 11 and 12 never match.
     */
    private void searchSameData(Object snapShareInfo, TribeTopic tribeTopic, int i, int tribeType) {
        if (CollectionUtil.isEmpty(cacheList)) return;
        PublishDataCache tapInstance = cacheList.get(i);
        if(snapShareInfo != null && tribeType != -1 && tribeType != 0 && tribeType != 1 && tribeType != 2 && tribeType != 3){//判断条件看是否需要去缓存数据
            if (snapShareInfo instanceof ColumnIntroResult){
                if (tapInstance.classInfo != null){
                    if (tapInstance.classInfo.getId() == ((ColumnIntroResult) snapShareInfo).getId()){
                        instance = tapInstance;
                    }
                }
            }else if (snapShareInfo instanceof ArticleDetailResult){
                if (tapInstance.otherShareInfo != null){
                    if (tribeType == 6){
                        if (tapInstance.tribeType == tribeType && tapInstance.otherShareInfo.shareSaleLink.equals(((ArticleDetailResult) snapShareInfo).shareSaleLink)){
                            instance = tapInstance;
                        }
                    }else if (tribeType == 7) {
                        if (tapInstance.tribeType == tribeType && tapInstance.otherShareInfo.shareSaleLink.equals(((ArticleDetailResult) snapShareInfo).shareSaleLink)) {
                            instance = tapInstance;
                        }
                    } else if (tribeType == 8) {
                        if (tapInstance.tribeType == tribeType && tapInstance.otherShareInfo.shareSaleLink.equals(((ArticleDetailResult) snapShareInfo).shareSaleLink)) {
                            instance = tapInstance;
                        }
                    } else if (tribeType == 9) {
                        if (tapInstance.tribeType == tribeType && tapInstance.otherShareInfo.shareSaleLink.equals(((ArticleDetailResult) snapShareInfo).shareSaleLink)) {
                            instance = tapInstance;
                        }
                    } else if (tribeType == 5) {
                        if (tapInstance.tribeType == tribeType && tapInstance.otherShareInfo.shareSaleLink.equals(((ArticleDetailResult) snapShareInfo).shareSaleLink)) {
                            instance = tapInstance;
                        }
                    }
                }
            }
        }else {
            // Plain posts match only drafts without share info. A null topic matches the first
            // such draft whatever its topic, and a given topic needs an equal topic id.
            if(tapInstance.classInfo == null && tapInstance.otherShareInfo == null) {
                if(tribeTopic == null) {
                    instance = tapInstance;
                }else if(tapInstance.tribeTopic != null && StrOperationUtil.equals(tribeTopic.id, tapInstance.tribeTopic.id)){
                    instance = tapInstance;
                }
            }
        }
    }

    /**
     * Ignores a null draft and an empty list.
     */
    private void removeCacheData(PublishDataCache cacheData) {
        if (cacheData != null && cacheList.size() > 0) {
            cacheList.remove(cacheData);
        }
    }

    /**
     * Only true removes the current draft. The failure paths pass false, so a failed draft stays
     * cached.
     */
    private void removeCacheData(boolean isClear) {
        if (isClear) {
            removeCacheData(instance);
        }
    }
    /**
     * -1 when no draft is current; buildNetParamAndCache reads this before replacing the draft.
     */
    public int getTribeType() {
        if (instance == null) return -1;
        return instance.tribeType;
    }
}
