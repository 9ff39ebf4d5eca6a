/*
 * Runs the publish screen and hands its title, content and add-content areas to three helper
 * objects, built at the end of initView and sharing mRxManager and mPresenter. Images reach the
 * content helper from several sources: a shared-image path in the launch intent, the camera
 * through takePictureTool, the picker, request 256 and the preview screen. Topics come either from
 * a topic-detail request or straight from an id and name. onDestroy releases the helpers before
 * super, onResume asks the content helper to re-check its items, and the first window focus shows
 * the keyboard.
 */
package org.melvotro.geekTime.project.tribe.publish.publishAll;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.http.exception.ApiException;
import com.core.http.utils.GsonFaultCreator;
import com.core.rxcore.RxManager;
import com.core.util.Image2PicturesUtilKt;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.smallelement.dialog.BasePowfullDialog;

import java.io.File;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.project.tribe.bean.TribeDetailChannel;
import org.melvotro.geekTime.project.tribe.bean.TribeTopic;
import org.melvotro.geekTime.project.tribe.channel.ChannelListActivity;
import org.melvotro.geekTime.project.tribe.channel.bean.TopicDetail;
import org.melvotro.geekTime.project.tribe.publish.PublishEnterUtil;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.ImagePreviewActivity;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.PickerPhotoActivity;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhihuPackage.Matisse;
import org.melvotro.geekTime.project.tribe.publish.publishAll.mvp.PublishAcPresenter;
import org.melvotro.geekTime.project.tribe.publish.publishAll.mvp.PublishContact;
import org.melvotro.geekTime.project.tribe.publish.publishAll.mvp.PublishModel;
import org.melvotro.geekTime.project.tribe.publish.publishAll.uiHeiler.AddContentUIHelper;
import org.melvotro.geekTime.project.tribe.publish.publishAll.uiHeiler.ContentUiHelper;
import org.melvotro.geekTime.project.tribe.publish.publishAll.uiHeiler.TitleUiHelper;
import org.melvotro.geekTime.project.tribe.publish.publishAll.util.PhotosScanner;
import org.melvotro.geekTimeKtx.framework.permission.PermissionRequestHelper;
import org.melvotro.geekTimeKtx.framework.utils.TakePictureTool;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil;

public class PublishActivity extends AbsNetBaseActivity<PublishAcPresenter, PublishModel> implements PublishContact.V {
    @BindView(R.id.rv_tribe_topics)
    RecyclerView rv_tribe_topics;

    /**
     * Filled from the "state_current_selection" extra of a successful picker result in
     * onActivityResult.
     */
    public int stateCurrentSelection;

    public TitleUiHelper           titleUiHelper;
    public ContentUiHelper         contentUiHelper;
    public AddContentUIHelper      addContentUIHelper;
    public BasePowfullDialog       loadingDialog;
    /**
     * onActivityResult writes the picker's "checkState" extra into isOriginal on this object, so
     * it must be assigned before a picker result arrives.
     */
    public PublishDataHelper.PublishDataCache cacheData;
    /**
     * Parsed by gson from the DEFAULT_CHANNEL_TAG extra in initView; it stays null when that extra
     * is empty.
     */
    public TribeDetailChannel      defaultChannelTag;
    public       Gson gson        = GsonFaultCreator.createFaultGsonObject().
            create();
    /**
     * Intent extra holding a local image file path; when the file exists, initView copies it into
     * the album and adds it as a photo.
     */
    public static final String SHARE_SHAKE_IMAGE_TAG = "share_shake_image_tag";
    public static final String TRIBE_TOPIC_INFO      = "tribe_topic_info";
    public static final String TRIBE_SHARE_LINK      = "tribe_share_link";
    /**
     * Intent extra holding a TribeDetailChannel serialized as JSON.
     */
    public static final String DEFAULT_CHANNEL_TAG   = "default_channel_tag";
    //拍照的封装
    private TakePictureTool takePictureTool;
    /**
     * Passed with takePictureTool into AddContentUIHelper, so both tools exist before initView
     * runs.
     */
    private PermissionRequestHelper permissionRequestHelper;

    /**
     * 进入该类的方法，
     *
     * @param mContext
     * @param bundle 使用bundler,请注意，传递的值 需要序列化，否则会导致丢失
     */
    public static void comeIn(Context mContext, Bundle bundle){
        // Entry goes through PublishEnterUtil; per the note above, bundle values must be
        // serializable or they are lost.
        PublishEnterUtil.rawEnterMethod(mContext,bundle);
    }

    public PublishActivity() {
        super();
        // Created in the constructor, so the same instance serves AddContentUIHelper and
        // onActivityResult for the whole life of the activity.
        takePictureTool = new TakePictureTool(this);
        permissionRequestHelper = new PermissionRequestHelper(this, this);
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Set after super so this screen turns off the audio float window whatever the base class
        // chose.
        initCanShowFloat = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Gives the presenter its model and this view before initView builds the helpers that use
        // mPresenter.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        // The loading dialog is 150dp wide and cannot be dismissed by back or outside touch.
        loadingDialog = new BasePowfullDialog.Builder(R.layout.publish_loading_dialog,
                this, getSupportFragmentManager()).setDialogWidth(ResUtil.getResDimensionPixelOffset
                (this, R.dimen.dp_150)).setCanceledOnTouchOutside(false).
                setCancelable(false).builder();
        final String path = getIntent().getStringExtra(SHARE_SHAKE_IMAGE_TAG);
        if (!StrOperationUtil.isEmpty(path)) {
            File cacheFile = new File(path);
            if (cacheFile.exists()) {
                Uri caEffectUri = Image2PicturesUtilKt.copyToAlbum(cacheFile, this, cacheFile.getName(), null);
                if(caEffectUri != null){
                    // The callback checks contentUiHelper because that helper is assigned only at
                    // the end of initView.
                    PhotosScanner.findCursorByPath(caEffectUri, item -> {
                        if (contentUiHelper != null) {
                            contentUiHelper.addNewTakePhoto(item);
                        }
                    });
                }
            }
        }
        final String defaultChannelString = getIntent().getStringExtra(DEFAULT_CHANNEL_TAG);
        if (!StrOperationUtil.isEmpty(defaultChannelString)) {
            defaultChannelTag = gson.fromJson(defaultChannelString, TribeDetailChannel.class);
        }
        // All three helpers share one RxManager and presenter; onDestroy releases each one.
        titleUiHelper = new TitleUiHelper(this, mRxManager, mPresenter);
        contentUiHelper = new ContentUiHelper(this, mRxManager, mPresenter);
        addContentUIHelper = new AddContentUIHelper(this, mRxManager, mPresenter, takePictureTool, permissionRequestHelper);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result is checked first because it is handled before the data-null return
        // below.
        Uri result = takePictureTool.onActivityResult(requestCode, resultCode, data);
        if (result != null) {
            PhotosScanner.findCursorByPath(result, item -> {
                if (contentUiHelper != null) {
                    contentUiHelper.addNewTakePhoto(item);
                }
            });
        }
        // 请求未成功返回时，不再忽略下一张截图
        if (requestCode == TakePictureTool.REQUEST_CODE_TAKE_PICTURE && resultCode != RESULT_OK) {
            // Runs even when data is null, so a cancelled camera request still resets the flag.
            ShotShareUtil.getInstance().setIgnoreNextPhoto(false);
        }
        // Every branch below reads extras from data, so nothing after this point runs without it.
        if (data == null) {
            return;
        }
        if (requestCode == PickerPhotoActivity.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            if (data.getExtras() == null) {
                return;
            }
            // "checkState" defaults to false, so a missing extra clears the original-image flag.
            cacheData.isOriginal = data.getBooleanExtra("checkState",
                    false);
            stateCurrentSelection =
                    data.getExtras().getInt("state_current_selection");

            // The picker's selection replaces the content helper's items through
            // refreshUpdateItems instead of being appended.
            List<Item> selectedPhotos = Matisse.obtainItemResult(data);
            if (selectedPhotos == null) {
                return;
            }
            if (contentUiHelper != null) {
                contentUiHelper.refreshUpdateItems(selectedPhotos);
            }
        } else if (requestCode == 256 && resultCode == RESULT_OK) {
            // Request 256 returns an "imagePath" extra that takes the same copy-to-album and
            // lookup path used in initView.
            if (addContentUIHelper == null || data.getStringExtra("imagePath") == null
                    || data.getStringExtra("imagePath").isEmpty()) {
                return;
            }
            final String path = data.getStringExtra("imagePath");
            if (!StrOperationUtil.isEmpty(path)) {
                File cacheFile = new File(path);
                if (cacheFile.exists()) {
                    Uri caEffectUri = Image2PicturesUtilKt.copyToAlbum(cacheFile, this, cacheFile.getName(), null);
                    if(caEffectUri != null){
                        PhotosScanner.findCursorByPath(caEffectUri, item -> {
                            if (contentUiHelper != null) {
                                contentUiHelper.addNewTakePhoto(item);
                            }
                        });
                    }

                }
            }
        } else if (requestCode == ChannelListActivity.CHANNEL_SELECT_REQUEST_CODE && resultCode == ChannelListActivity.CHANNEL_SELECT_REQUEST_CODE) {
            //处理频道选择回调
            if (contentUiHelper == null) {
                return;
            }
            // The result code is compared with the channel request constant itself, not RESULT_OK.
            String topicName = data.getStringExtra("channel_name");
            int topicId = data.getIntExtra("channel_id", -1);
            int outPosition = data.getIntExtra("out_side_position", 0);
            // -1 is the default for a missing "channel_id", so a result without a name or id is
            // ignored; outPosition falls back to 0.
            if (topicName == null || topicId == -1) {
                return;
            }
            contentUiHelper.updateChannelSelect(topicId, topicName, outPosition);
        } else if (requestCode == ImagePreviewActivity.UPLOAD_IMAGE_REQUEST_TAG && resultCode == RESULT_OK) {
            //处理选择图片的回调
            List<Item> selectedPhotos = Matisse.obtainItemResult(data);
            // A preview result replaces the items the same way a picker result does.
            if (selectedPhotos == null) {
                return;
            }
            if (contentUiHelper != null) {
                contentUiHelper.refreshUpdateItems(selectedPhotos);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not finish the activity here; the title
        // helper's isCacheData call runs in its place.
        if(titleUiHelper != null) {
            titleUiHelper.isCacheData();
        }
    }

    @Override
    public void onDestroy() {
        // Helpers are released before super.onDestroy, while the activity's own resources still
        // exist.
        if(titleUiHelper !=null){
            titleUiHelper.resolveRes();
        }
        if(contentUiHelper !=null){
            contentUiHelper.resolveRes();
        }
        if(addContentUIHelper !=null){
            addContentUIHelper.resolveRes();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (contentUiHelper != null) {
            // Each resume asks the content helper to re-check its items, for example after
            // returning from another screen.
            contentUiHelper.checkUpdateItems();
        }
    }

    public RxManager getRxManager() {
        return mRxManager;
    }

    // 检测键盘弹出的问题的一个标识,
    public boolean isViewLoadFinish = false;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // isViewLoadFinish makes this run only on the first focus gain, so the keyboard is shown
        // once and not after every return to the window.
        if (hasFocus && !isViewLoadFinish) {
            isViewLoadFinish = true;
            if (contentUiHelper != null) {
                contentUiHelper.showKeyboard();
            }
        }
    }

    /**
     * 该方法可以用于外部 调用
     * @param channelId
     */
    public void addNewTopicById(String channelId) {
        // Fetches topic details over the network; success adds a TribeTopic with the given id,
        // title and description.
        PublishContact.getTopicDetail(mContext, channelId,
                new PublishContact.TopicDetailLoading() {

                    @Override
                    public BasePowfullDialog getLoadingDialog() {
                        return new NetBaseHelperUtil(mContext).getLoadingDialog();
                    }

                    @Override
                    public boolean handleException(String method, ApiException e) {
                        // Shows a short failure toast and returns false from handleException.
                        toast(ResUtil.getResString(mContext, R.string.get_tribe_topic_fail),
                                Toast.LENGTH_SHORT);
                        return false;
                    }

                    @Override
                    public void success(TopicDetail data) {
                        // The response can arrive after the activity is gone, so it is dropped
                        // unless the activity is still valid.
                        if(!isValidActivity()){
                            return;
                        }
                        if (data == null) {
                            return;
                        }
                        TribeTopic tribeTopic = new TribeTopic();
                        tribeTopic.id = channelId;
                        tribeTopic.title = data.getTitle();
                        tribeTopic.desc = data.getDesc();
                        if (contentUiHelper != null) {
                            contentUiHelper.addNewTopic(tribeTopic);
                        }
                    }
                });
    }

    /**
     * 该方法可以用于外部 调用
     * 用户自己 手动拿话题的 id 和 name 进行 添加
     * 这种方式不需要请求网络
     * 不推荐使用 -_-  不包括 简介
     */
    public void addNewTopicSimple(String channelId, String channelName) {
        // No network request is made and the topic has no description; an empty id or name adds
        // nothing.
        if (StrOperationUtil.isEmpty(channelId) || StrOperationUtil.isEmpty(channelName)) {
            return;
        }
        TribeTopic tribeTopic = new TribeTopic();
        tribeTopic.setId(channelId);
        tribeTopic.setTitle(channelName);
        if (contentUiHelper != null) {
            contentUiHelper.addNewTopic(tribeTopic);
        }
    }

    /**
     * 触摸落在 rv_tribe_topics 区域内时，直接交给窗口分发
     *
     * @param event
     * @return
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the vertical band of rv_tribe_topics is tested, whatever the x position. For
        // example, with the list at window y 600 and 200 tall, touches with 600 ≤ y ≤ 800 take
        // this path.
        int[] location = new int[2];
        rv_tribe_topics.getLocationInWindow(location);
        if (event.getY() >= location[1]
                && event.getY() <= (location[1] + rv_tribe_topics.getHeight())) {

            // Inside the band the method repeats the Activity dispatch steps itself: user
            // interaction on down, then the window, then onTouchEvent. It skips
            // super.dispatchTouchEvent, so overrides of it in the base classes do not see these
            // touches.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                onUserInteraction();
            }
            if (getWindow().superDispatchTouchEvent(event)) {
                return true;
            }
            return onTouchEvent(event);
        }
        // Touches outside the band use the normal dispatch of the superclass.
        return super.dispatchTouchEvent(event);
    }
}
