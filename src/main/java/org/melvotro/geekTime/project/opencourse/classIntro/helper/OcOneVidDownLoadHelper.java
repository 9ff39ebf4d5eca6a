/*
 * Drives the download/collect button on a one-video open-course screen. fillByColumnInfo must run
 * first: it pulls the intro from the host activity through OcVidPlayBridge, sets the button icon
 * and binds its click. setArticle supplies the current lesson. A purchased course's click runs
 * doDownLoad, which adds this screen's checks to the shared download checks and then opens a batch
 * download dialog. That dialog is sized and oriented for fullscreen or portrait playback, and miss
 * dismisses the last dialog created.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.helper;

import android.view.View;
import android.view.ViewGroup;

import com.core.app.BaseApplication;
import com.core.http.model.HttpParams;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.down.downbatch.DownBatchDialogBase;
import org.melvotro.geekTime.fuction.down.downbatch.DownBatchDialogH;
import org.melvotro.geekTime.fuction.down.downbatch.DownBatchDialogV;
import org.melvotro.geekTime.fuction.down.helper.DownLoadCheckUtil;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.opencourse.classIntro.fragment.OcBaseOneVidFragment;
import org.melvotro.geekTime.project.opencourse.classIntro.fragment.OcVidPlayBridge;
import org.melvotro.geekTime.third.umeng.UmengUtils;

/**
 * 下载帮助类
 */
public class OcOneVidDownLoadHelper {
    /**
     * This is set only by fillByColumnInfo. Until then it is null, so showDownLoadDialog returns
     * at once and the pass check fails.
     */
    private ColumnIntroResult intro;
    /**
     * The current lesson, supplied through setArticle, is used to refuse a download that is
     * already stored locally.
     */
    private ArticleDetailResult article;

    /**
     * Holds the last dialog created; it is replaced on each showDownLoadDialog call and used by
     * miss.
     */
    private DownBatchDialogBase downBatchDialog;

    private OcBaseOneVidFragment fragment;

    public OcOneVidDownLoadHelper( OcBaseOneVidFragment fragment) {
        this.fragment = fragment;
    }

    private void showDownLoadDialog(){
        if (intro == null) return;
        // These are the list request parameters the dialog sends: course id, page size 500,
        // starting from prev 0, ordered earliest first.
        HttpParams httpParams = new HttpParams();
        httpParams.put("cid", Long.valueOf(intro.getId()));
        httpParams.put("size", Integer.valueOf(500));
        httpParams.put("prev", "0");
        httpParams.put("order", "earliest");
        AlbumDbInfo albumDbInfo = VideoDownLoadHelper.columIntro2Album(intro);
        // In fullscreen the height is a third of the screen width, so a width of 2400 gives 800.
        // Otherwise it is the computed height below the content area plus that area's top margin.
        int dHeight = 0;
        boolean isFullScreen = fragment.videoPlayer.isIfCurrentIsFullscreen();
        if (isFullScreen) {
            dHeight =  DisplayUtil.getScreenWidth(fragment.mCIA) / 3;
        } else {
            dHeight = VideoDownLoadHelper.downDialogHeight(fragment.mCIA, fragment.rl_other_content, fragment.mCIA.isNavBarShow()) + ((ViewGroup.MarginLayoutParams) fragment.rl_other_content.getLayoutParams()).topMargin;
        }
        if (isFullScreen) {
            downBatchDialog = new DownBatchDialogH(fragment.mCIA, fragment.getChildFragmentManager());
        } else {
            downBatchDialog = new DownBatchDialogV(fragment.mCIA, fragment.getChildFragmentManager());
        }
        downBatchDialog
                .setHeight(dHeight)// 设置高度
                .setAlbumDbInfo(albumDbInfo)
                .setBaseUrl("https://app.example/")
                .setUrlMethod("serv/v1/column/articles")
                .setHttpParams(httpParams)
                .setBgRes(R.drawable.shape_down_dialog_v_radius_bg)
                .showDialog();
    }

    /**
     * 下载
     */
    public void doDownLoad(){
        // This screen's own conditions are supplied through pass(), and onSuccess opens the batch
        // dialog.
        DownLoadCheckUtil.commonCheck(fragment.mCIA, fragment.mCIA.getSupportFragmentManager(), new DownLoadCheckUtil.CheckBusessListener() {
            @Override
            public boolean pass() {
                // Checks run in order: data loaded, not already downloaded, purchased. The first
                // one that fails shows its toast and returns false.
                if (intro == null || article == null) {
                    fragment.mCIA.toast(ResUtil.getResString(fragment.mCIA, R.string.data_before_down));
                    return false;
                }
                if (VideoDownLoadHelper.isLocalByAid(article.getId(), fragment.mCIA)) {
                    fragment.mCIA.toast(ResUtil.getResString(fragment.mCIA, R.string.has_down));
                    return false;
                }
                if (!intro.getExtra().getSub().isHad_done()) {
                    String tip = "";
                    // Sale type 7 courses are claimed by sharing with a friend, so their tip
                    // differs from other unpurchased types.
                    if (intro.getSaleType() == 7) {
                        tip = "分享给好友领取后可下载";
                    } else {
                        tip = "领取后可下载";
                    }
                    fragment.mCIA.toast(tip);
                    return false;
                }
                return true;
            }
        }, new DownLoadCheckUtil.CheckResultListener() {
            @Override
            public void onSuccess() {
                showDownLoadDialog();
            }
        });
    }

    /**
     * 专栏信息数据填充
     */
    public void fillByColumnInfo() {
        // Without the bridge interface on the host activity nothing is filled and intro stays
        // null.
        if (!(fragment.mCIA instanceof OcVidPlayBridge)) return;
        intro = ((OcVidPlayBridge) fragment.mCIA).vidGetIntro();
        // had_done is read once and captured by the click listener. A later change in purchase
        // state alters the icon and action only after fillByColumnInfo is called again.
        boolean had_done = intro.getExtra().getSub().isHad_done();
        fragment.rlRight3.setVisibility(View.VISIBLE);
        fragment.ivRight3.setVisibility(View.VISIBLE);
        if (had_done) {
            fragment.ivRight3.setImageResource(R.mipmap.ic_down);
        } else {
            fragment.ivRight3.setImageResource(R.mipmap.ic_collection_normal_white);
        }
        // A purchased course logs an analytics event and then starts the download checks.
        // Otherwise the click toggles collection through storeOrCancel, which matches the
        // collection icon set above.
        RxViewUtil.addOnClick(fragment.getRx(), fragment.rlRight3, new Consumer() {
            @Override
            public void accept(Object value) throws Exception {
                if (had_done) {
                    UmengUtils.execEvent(BaseApplication.getContext(), "course_bought_download_click", intro.getTitle());
                    doDownLoad();
                } else {
                    fragment.storeOrCancel();
                }
            }
        });
    }

    /**
     * Does nothing if no dialog has been created.
     */
    public void miss() {
        if (downBatchDialog != null) {
            downBatchDialog.miss();
        }
    }

    public void setArticle(ArticleDetailResult article) {
        this.article = article;
    }
}
