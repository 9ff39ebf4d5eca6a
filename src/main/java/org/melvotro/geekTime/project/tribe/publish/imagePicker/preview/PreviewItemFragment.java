/*
 * Shows one picked item full-screen inside a pager, either as an image or GIF loaded through a
 * helper, or as a code snippet rendered in a bridged web view. initView sizes the two containers
 * so only the matching one has width, sets the web view's top margin from the host activity, wires
 * taps and long presses, then calls initData to start loading. Taps go to the host through the
 * listener captured in onAttach, and long presses open the image preview activity's menu. The
 * adapter and onDestroy call resourceResolve to release the views, after which callbacks that
 * check for null skip their work.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.preview;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.lang.ref.SoftReference;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.fuction.dsbridge.api.CodePublishApi;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.ImageItemMode;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.GlideCacheUtil.PreViewImageHelper;

import wendu.dsbridge.DWebView;

public class PreviewItemFragment extends AbsNetBaseFragment {
    /**
     * Bundle key for the Item. The adapter's refresh writes the same literal key when it swaps
     * arguments, so the two must stay equal.
     */
    public static final String ARGS_ITEM = "args_item";
    /**
     * Set in onAttach from the host and cleared in onDetach, so every click handler checks it for
     * null.
     */
    private OnFragmentInteractionListener mListener;
    private File mCurrentFile;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.pb_loading)
    public ProgressBar pb_loading;
    @BindView(R.id.image_view)
    public SubsamplingScaleImageView mTouchImageView;
    @BindView(R.id.iv_gif_holder)
    public ImageView mGifHolder;
    @BindView(R.id.d_web_view)
    public DWebView dWeb;
    /**
     * Read from the views on the first initView only and reused after that, so later calls change
     * these same objects.
     */
    public ViewGroup.MarginLayoutParams codeParams;
    public ViewGroup.MarginLayoutParams imgParams;
    public ViewGroup.MarginLayoutParams dWebParams;
    /**
     * Code last known for the preview. It is reset to empty on each initView, then filled from the
     * item on load or from the page's getWebCode callback.
     */
    public String currentSavedCode = "";
    /**
     * Created lazily in initData, and handed a soft reference to this fragment for each load.
     */
    public PreViewImageHelper preViewImageHelper;

    /**
     * The item travels as a Parcelable argument, and initView and initData read it back with the
     * same key.
     */
    public static PreviewItemFragment newInstance(Item item) {
        PreviewItemFragment fragment = new PreviewItemFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_ITEM, item);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When the web view sits at horizontal scroll 0, it is moved to x=1 with its vertical offset
     * kept before its key parameters are reset. A null view, as after resourceResolve, skips all
     * of this.
     */
    public void codeWebReset(){
        if (dWeb != null){
            if (dWeb.getScrollX() == 0){
                dWeb.scrollTo(1,dWeb.getScrollY());
            }
           dWeb.resetKeyParams();
        }
    }

    public File getCurrentFile() {
        return mCurrentFile;
    }

    public void setCurrentFile(File mCurrentFile) {
        this.mCurrentFile = mCurrentFile;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_preview_item;
    }

    @Override
    public void initView() {
        // A missing item still gets its listeners wired but skips the sizing and loading below.
        // Its mode falls back to the long-click mode, so long presses stay enabled.
        Item item = getArguments().getParcelable(ARGS_ITEM);
        int itemMode;
        if (item != null) {
            itemMode = item.getMode();
        } else {
            itemMode = ImageItemMode.ModeOnLongClick.getMode();
        }

        currentSavedCode = "";
        if (imgParams == null){
            imgParams = (ViewGroup.MarginLayoutParams) rlImg.getLayoutParams();
        }
        if (codeParams == null){
            codeParams = (ViewGroup.MarginLayoutParams) rlCode.getLayoutParams();
        }
        if (dWebParams == null){
            dWebParams = (ViewGroup.MarginLayoutParams) dWeb.getLayoutParams();
        }
        dWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        dWeb.setBackgroundColor(Color.TRANSPARENT);

        // Effectively final copy so the lambdas below can capture it.
        int finalItemMode = itemMode;
        mTouchImageView.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (mListener != null) {
                mListener.onClick();
            }
        });
        mGifHolder.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (mListener != null) {
                mListener.onClick();
            }
        });
        // Every branch returns false, so the long press is never reported as consumed.
        mTouchImageView.setOnLongClickListener(view -> {
            // modeBottomMenu 不会用 长按
            if (finalItemMode == ImageItemMode.ModeBottomMenu.getMode()){
                return false;
            }
            if (getActivity() instanceof ImagePreviewActivity){
                ((ImagePreviewActivity) getActivity()).moreOperation();
            }
            return false;
        });
        mGifHolder.setOnLongClickListener(view -> {
            // modeBottomMenu 不会用 长按
            if (finalItemMode == ImageItemMode.ModeBottomMenu.getMode()){
                return false;
            }
            if (getActivity() instanceof ImagePreviewActivity){
                ((ImagePreviewActivity) getActivity()).moreOperation();
            }
            return false;
        });
        dWeb.setDWebClickListener(() -> {
            if (mListener != null) {
                mListener.onClick();
            }
        });
        // Unlike the image views, the web view opens the menu whatever the item mode is.
        dWeb.setOnLongClickListener(view -> {
            if (getActivity() instanceof ImagePreviewActivity){
                ((ImagePreviewActivity) getActivity()).moreOperation();
            }
            return false;
        });

        if (item == null) return;

        // Only one container gets width. A code item collapses the image box to 0 and gives the
        // code box the full screen width, and images and GIFs get the reverse. An item of neither
        // kind leaves both boxes unchanged.
        if (item.isCode()) {
            imgParams.width = 0;
            rlImg.setLayoutParams(imgParams);

            codeParams.width = DensityUtil.getWidth(mContext);
            rlCode.setLayoutParams(codeParams);
            // The top margin keeps the web view below the bars. For the image preview activity it
            // is the status bar height. In the other two hosts it is the status bar height when
            // the toolbar is hidden, otherwise the toolbar's current height.
            if (getActivity() instanceof ImagePreviewActivity) {
                dWebParams.topMargin = StatusBarCompatUtil.getStatusBarHeight(getActivity());
                dWeb.setLayoutParams(dWebParams);
            } else
                if (getActivity() instanceof SelectedPreviewActivity) {
                SelectedPreviewActivity imagePreviewActivity = (SelectedPreviewActivity)getActivity();
                if (imagePreviewActivity.mIsToolbarHide) {
                    dWebParams.topMargin = StatusBarCompatUtil.getStatusBarHeight(mContext);
                } else {
                    dWebParams.topMargin = imagePreviewActivity.mTopToolbar.getHeight();
                }
                dWeb.setLayoutParams(dWebParams);
            } else if (getActivity() instanceof AlbumPreviewActivity) {
                AlbumPreviewActivity imagePreviewActivity = (AlbumPreviewActivity)getActivity();
                if (imagePreviewActivity.mIsToolbarHide) {
                    dWebParams.topMargin = StatusBarCompatUtil.getStatusBarHeight(mContext);
                } else {
                    dWebParams.topMargin = imagePreviewActivity.mTopToolbar.getHeight();
                }
                dWeb.setLayoutParams(dWebParams);
            }
        } else if (item.isImage() || item.isGif()) {
            imgParams.width = DensityUtil.getWidth(mContext);
            rlImg.setLayoutParams(imgParams);

            codeParams.width = 0;
            rlCode.setLayoutParams(codeParams);
        }
        initData();
    }

    public void initData() {
        // Returns early before the view exists or when there are no arguments, so a call that
        // comes too soon loads nothing.
        if (getView() == null || getArguments() == null) return;
        if (preViewImageHelper == null) {
            preViewImageHelper = new PreViewImageHelper();
        }
        Item item = getArguments().getParcelable(ARGS_ITEM);
        if (item == null) {
            return;
        }
        if (item.isCode()){
            boolean isSingleTypeFlag = false;
            FragmentActivity activity = getActivity();
            // Code publish mode in the image preview host forces the web path below even when the
            // item has no Uri.
            if (activity instanceof ImagePreviewActivity &&
                    ((ImagePreviewActivity) activity).getMType() == ImagePreviewActivity.PREVIEW_TYPE_CODE_PUBLISH){
                isSingleTypeFlag = true;
            }
            if (item.getUri() != null || isSingleTypeFlag){
                DWebSetHelper.commonSetDWeb(mContext, dWeb);
                // The previous "common" object is removed before the new one, bound to this load's
                // callback, is added.
                dWeb.removeJavascriptObject("common");
                CommonDsApi commonDsApi = new CommonDsApi(dWeb);
                // Captured before loading, so the finish callback can push this value once the
                // page reports it is done. The spinner is hidden at that point too.
                currentSavedCode = item.getSavedCode();
                commonDsApi.setApiCallBack(new CommonDsApi.CommonDsApiCallBack() {
                    @Override
                    public void onWebViewDidFinish(Object object) {
                        super.onWebViewDidFinish(object);
                        // Checks isDetached and null because the page may finish after the
                        // fragment is detached or after resourceResolve has cleared the view.
                        if (!isDetached() && dWeb != null){
                            dWeb.callHandler("showCodePreview", new Object[]{currentSavedCode});
                        }
                        if (pb_loading != null){
                            pb_loading.setVisibility(View.GONE);
                        }
                    }
                });
                dWeb.addJavascriptObject(commonDsApi, "common");
                Tracker.loadUrl(dWeb, "https://code.tribe.example/code");
                pb_loading.setVisibility(View.VISIBLE);
            }else{
                // With empty saved code nothing loads and the spinner stays hidden. Otherwise the
                // code page loads and gets the saved code once its bridge is ready.
                if (!StrOperationUtil.isEmpty(item.getSavedCode())){
                    DWebSetHelper.commonSetDWeb(mContext, dWeb);
                    dWeb.removeJavascriptObject("common");
                    CodePublishApi codePublishApi = new CodePublishApi(mContext);
                    codePublishApi.setCodeApiCallBack(new CodePublishApi.CodePsDsApiCallBack() {
                        @Override
                        public void getWebCode(String oldCode) {
                            // The page reports its current code here, and this replaces the stored
                            // value.
                            currentSavedCode = oldCode;
                        }
                    });
                    codePublishApi.setTribeApiCallBack(() -> {
                        if (pb_loading != null){
                            pb_loading.setVisibility(View.GONE);
                        }
                    });
                    dWeb.addJavascriptObject(codePublishApi, "horde");
                    Tracker.loadUrl(dWeb, "https://code.tribe.example/code");
                    dWeb.callHandler("showCodePreview", new Object[]{item.getSavedCode()});
                    pb_loading.setVisibility(View.VISIBLE);
                }
            }
            // Code items stop here, so the image branch below never runs for them.
            return;
        }
        if (item.isImage() || item.isGif()) {
            // A network URL wins over a local Uri. For example, an item with both a non-empty url
            // and a Uri loads only from the network. With neither, nothing loads.
            if (!StrOperationUtil.isEmpty(item.getUrl())){
                preViewImageHelper.preLoadNetImage(new SoftReference<>(this), item);
            }else{
                if (item.getUri() != null){
                    preViewImageHelper.loadLocalImage(new SoftReference<>(this), item);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener. Any other host makes attachment fail with
        // a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    @Override
    public void onDestroy() {
        // The web view is destroyed before resourceResolve runs, because resourceResolve nulls
        // this field and the destroy would then be skipped.
        if (dWeb != null){
            dWeb.destroy();
        }
        resourceResolve();
        super.onDestroy();
    }
    /**
     * Recycles the scale image view, then drops the references to every bound view and to the root
     * view. Repeated calls do no further work, since the recycle is null-checked and the rest only
     * assign null.
     */
    public void resourceResolve(){
        if (mTouchImageView != null){
            mTouchImageView.recycle();
        }
        mTouchImageView = null;
        mGifHolder = null;
        rootView = null;
        rlImg = null;
        rlCode = null;
        pb_loading = null;
        dWeb = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With the listener gone, any tap that arrives later falls through the null checks.
        mListener = null;

    }
}
