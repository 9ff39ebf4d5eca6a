/*
 * Hosts the photo picker screen. It fills the shared selection spec, starts the album loader and
 * hands the results to three UI helpers for the title, the photo grid and the bottom bar. Album
 * loads choose the saved album position and pass that album to the grid and title. Media loads
 * fill the grid only after an album change. Selection state lives in the album and selected-item
 * collections: it is saved with the instance state, restored in extraInit and replaced by a
 * preview screen's result.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.fuction.audioplayer.AudioForground;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Album;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.CaptureStrategy;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.SelectionSpec;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.engine.impl.GlideEngine;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.model.AlbumCollection;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.model.AlbumMediaCollection;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.model.SelectedItemCollection;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.uiHelper.PhotoBottomUiHelper;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.uiHelper.PhotoRvUiHelper;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.uiHelper.PhotoTitleUiHelper;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhihuPackage.MimeType;
import org.melvotro.geekTime.third.shareBoxSaveImg.NewImgPathUtils;

public class PickerPhotoActivity extends AbsNetBaseActivity implements
        AlbumCollection.AlbumCallbacks,
        AlbumMediaCollection.AlbumMediaCallbacks {
    public final AlbumCollection mAlbumCollection = new AlbumCollection();
    public static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Only a RESULT_OK return carrying this request code refreshes the selection in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_PREVIEW = 25;
    /**
     * Intent extra keys read by photoPickerConfig. Missing extras default to 9 selectable photos
     * and supportCode true.
     */
    public static final String MAX_SELECTABLE = "max_selectable";
    public  static final String SUPPORT_CODE="support_code";
    /**
     * Starts true so the first media load fills the grid. onAlbumMediaLoad clears it once the grid
     * helper has shown a cursor.
     */
    public boolean isAlbumChange = true;
    public PhotoTitleUiHelper photoTitleUiHelper;
    public PhotoRvUiHelper photoRvUiHelper;
    public PhotoBottomUiHelper photoBottomUiHelper;
    public final static String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public final static String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";
    public static final String EXTRA_RESULT_SELECTION_ITEM = "extra_result_selection_item";

    public final AlbumMediaCollection mAlbumMediaCollection = new AlbumMediaCollection();
    public SelectedItemCollection mSelectedCollection = new SelectedItemCollection(this);
    public static PickerPhotoActivity instance;

    /**
     * Instance state passed to onCreate, kept so extraInit can restore from it. It is null on a
     * fresh start, and the intent extras are used then.
     */
    private Bundle mSavedState;

    /**
     * Resets the shared selection spec and sets it up for countable, image-only picking with no
     * camera capture and no original-size choice. The size limit is 20 * 1024 * 1024 = 20,971,520
     * bytes. Callers can run this before opening the screen, and photoPickerConfig then keeps
     * their settings.
     */
    public static void photoFunConfig(Context context, int maxSelect, boolean support_code) {
        SelectionSpec selectionSpec = SelectionSpec.getCleanInstance();
        selectionSpec.capture = false;

        CaptureStrategy captureStrategy = new CaptureStrategy(false,
                NewImgPathUtils.getPhotoParent(context));

        selectionSpec.captureStrategy = captureStrategy;
        selectionSpec.maxSelectable = maxSelect;
        selectionSpec.imageEngine = new GlideEngine();
        selectionSpec.countable = true;
        selectionSpec.thumbnailScale = 0.8f;
        selectionSpec.mimeTypeSet = MimeType.ofImage();
        selectionSpec.mediaTypeExclusive = false;
        selectionSpec.maxUploadImageSize = 20 * 1024 * 1024L;//20M
        selectionSpec.showSingleMediaType = true;
        selectionSpec.originalable = false;//原图选择
        selectionSpec.supportCode=support_code;
    }

    /**
     * A non-null mime type set is taken to mean the spec is already configured, so it is left
     * alone. Otherwise the defaults come from the intent extras.
     */
    private void photoPickerConfig() {
        if (SelectionSpec.getInstance().mimeTypeSet != null) {
            return;
        }
        photoFunConfig(this, getIntent().getIntExtra(MAX_SELECTABLE, 9),
                getIntent().getBooleanExtra(SUPPORT_CODE, true)
                );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_album_select;
    }

    @Override
    public void initView() {
        // extraInit runs before the helpers are created, so during this call photoBottomUiHelper
        // is still null and its update is skipped.
        extraInit();
        photoTitleUiHelper = new PhotoTitleUiHelper(this, mRxManager);//title
        photoRvUiHelper = new PhotoRvUiHelper(this, mRxManager);//RecyclerView
        photoBottomUiHelper = new PhotoBottomUiHelper(this, mRxManager);//底部
    }


    @Override
    public void doBeforeOnCreate() {
        setActionBar();
        getBuilder().builder().apply();
        initAudioFloatParam();
    }

    /**
     * The spec is configured first, then the saved album selection is restored from the saved
     * instance state, or the intent extras when there is none, before loadAlbums, so the restored
     * album is the one chosen on load.
     */
    @Override
    public void extraInit() {
        super.extraInit();
        AudioForground.getInstance().unRegListener(this);
        photoPickerConfig();
        mAlbumCollection.onCreate(this, this);
        Bundle state = mSavedState != null ? mSavedState : getIntent().getExtras();
        mAlbumCollection.onRestoreInstanceState(state);
        mAlbumCollection.loadAlbums();//启动加载相册
        mSelectedCollection.onCreate(state);
        if (photoBottomUiHelper != null) {
            photoBottomUiHelper.uiUpdate();
        }
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Set after super, so this screen ends with initCanShowFloat false whatever the base class
        // chose.
        initCanShowFloat = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate, so the saved state is already in place for any setup that
        // super.onCreate runs.
        mSavedState = savedInstanceState;
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
    }

    @Override
    public void onDestroy() {
        instance = null;
        mAlbumMediaCollection.onDestroy();
        mAlbumCollection.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onAlbumLoad(final Cursor cursor) {
        if (photoTitleUiHelper != null) {//title
            photoTitleUiHelper.showMediaPhotos(cursor);
        }

        // The rest runs as a task posted to the main thread. A saved selection beyond the cursor
        // falls back to the first album: a saved position of 5 with only 3 albums becomes 0. The
        // clamped value is stored back in the album collection before the cursor is moved to it.
        new Handler(Looper.getMainLooper()).post(() -> {
            int currentSelection = mAlbumCollection.getCurrentSelection();
            if (currentSelection >= cursor.getCount()) currentSelection = 0;
            mAlbumCollection.setStateCurrentSelection(currentSelection);
            cursor.moveToPosition(currentSelection);
            Album album = Album.valueOf(cursor);
            // The capture count is added only to the "all" album, and only when the spec enables
            // capture; photoFunConfig turns capture off.
            if (album.isAll() && SelectionSpec.getInstance().capture) {
                album.addCaptureCount();
            }
            photoRvUiHelper.setCurrentAlbum(album);//rv
            photoTitleUiHelper.onAlbumSelected(currentSelection, album);//标题
        });
    }

    @Override
    public void onAlbumMediaLoad(Cursor cursor) {

        if (photoTitleUiHelper != null) {
            photoTitleUiHelper.onAlbumMediaLoad();
        }

        // If the grid helper does not exist yet, the flag stays true, so the next load still fills
        // the grid.
        if (isAlbumChange) {
            if (photoRvUiHelper != null) {
                isAlbumChange = false;
                photoRvUiHelper.showMediaPhotos(cursor);
            }
        }

    }

    @Override
    public void onAlbumReset() {
        if (photoTitleUiHelper != null) {
            photoTitleUiHelper.resetMediaPhotos();
        }
    }

    @Override
    public void onAlbumMediaReset() {
        photoRvUiHelper.resetMediaPhotos();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both collections write into the same bundle that extraInit later reads back through
        // mSavedState.
        mAlbumCollection.onSaveInstanceState(outState);
        mSelectedCollection.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Glide requests for this screen and its child fragments pause while it is paused and
        // resume in onResume, before super.onResume.
        Glide.with(this).pauseRequestsRecursive();
    }

    @Override
    public void onResume() {
        Glide.with(this).resumeRequestsRecursive();
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the preview screen changes the selection; every other
        // result is ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PREVIEW) {
            //选择好照片的回调
            refreshAlbumSelect(data);
        }
    }

    /**
     * Replaces the selection with the bundle stored under "extra_result_bundle", then refreshes
     * the grid's checked marks and the bottom bar. The "checkState" boolean, false when absent,
     * sets the original-image icon. When it is true the size row is shown; otherwise the row is
     * made invisible but keeps its space in the layout. A null intent changes nothing.
     */
    public void refreshAlbumSelect(Intent data) {

        if (data != null) {
            Bundle bundleData = data.getBundleExtra("extra_result_bundle");
            mSelectedCollection.onCreate(bundleData);
            if (photoRvUiHelper != null) {//rv选中状态显示
                photoRvUiHelper.mediaUIRefresh(false);
            }
            if (photoBottomUiHelper != null) {//底部
                photoBottomUiHelper.uiUpdate();
            }
            boolean checked = data.getBooleanExtra("checkState", false);
            findViewById(R.id.iv_is_original).setSelected(checked);
            LinearLayout llOriginalSize = findViewById(R.id.ll_original_size);
            if (checked == true) {
                llOriginalSize.setVisibility(View.VISIBLE);
            } else {
                llOriginalSize.setVisibility(View.INVISIBLE);
            }
        }
    }
}
