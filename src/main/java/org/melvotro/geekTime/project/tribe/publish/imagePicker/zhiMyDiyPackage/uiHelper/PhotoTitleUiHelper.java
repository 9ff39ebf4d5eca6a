/*
 * Runs the picker's title bar: a cancel button that finishes the activity, and an album title that
 * opens a top-anchored dialog listing albums. The album list arrives as a cursor through
 * showMediaPhotos, which also sizes the list. Picking a row records its position in the album
 * collection, reloads media for that album and stores it as the current album through the base
 * forwarding. The title stays disabled from a reload until onAlbumMediaLoad. The arrow icon turns
 * half a turn as the dialog opens and back as it closes.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.uiHelper;

import android.animation.ValueAnimator;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.core.rxcore.RxManager;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Album;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.SelectionSpec;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.ui.adapter.AlbumsAdapter;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.PickerPhotoActivity;

public class PhotoTitleUiHelper extends AbsPickerViewUiHelper {
    private LinearLayout ll_photo_picker_title;
    private TextView tv_photo_picker_title;
    private ImageView iv_photo_picker_title_icon;
    private AlbumsAdapter mAlbumsAdapter;
    private int listHeight;
    private ValueAnimator rotationAnimation;

    public PhotoTitleUiHelper(PickerPhotoActivity mCA, RxManager mRx) {
        super(mCA, mRx);
    }

    @Override
    public void findViews() {
        ll_photo_picker_title = mCA.findViewById(R.id.ll_photo_picker_title);
        tv_photo_picker_title = mCA.findViewById(R.id.tv_photo_picker_title);
        iv_photo_picker_title_icon = mCA.findViewById(R.id.iv_photo_picker_title_icon);
    }

    @Override
    public void initViews() {
        StatusBarCompatUtil.changeTopViewHeightAndPadding(mCA.findViewById(R.id.ll_title), R.dimen.title_bar_height, 0);
        // Starts with no cursor until showMediaPhotos supplies one, and every dialog reuses this
        // one adapter.
        mAlbumsAdapter = new AlbumsAdapter(mCA, null, false, R.layout.item_image_picker);
        // These start values are placeholders, because each dialog open and close resets them
        // before starting.
        rotationAnimation = ValueAnimator.ofInt(270, 630);
        rotationAnimation.setDuration(300);
        rotationAnimation.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            iv_photo_picker_title_icon.setRotation(value);
        });
    }

    @Override
    public void initListener() {
        RxViewUtil.addOnClick(mRx, mCA.findViewById(R.id.tv_cancel), o -> {
            mCA.finish();
        });
        RxViewUtil.addOnClick(mRx, ll_photo_picker_title, o -> {
            if (mCA != null && !mCA.isFinishing()) {
                showPhotoFileSelect();
            }
        });
    }

    public void onAlbumSelected(int currentSelection, Album album) {
        // Picking the album already loaded does nothing, so there is no reload and the title stays
        // enabled.
        if (mCA.mAlbumMediaCollection.currentLoadId != currentSelection) {
            // The title stays disabled until onAlbumMediaLoad, so a second pick cannot start
            // during this load. isAlbumChange flags the switch for the activity.
            ll_photo_picker_title.setEnabled(false);
            mCA.isAlbumChange = true;
            tv_photo_picker_title.setText(album.getDisplayName(mCA));
            mCA.mAlbumMediaCollection.onCreate(mCA, mCA);
            mCA.mAlbumMediaCollection.load(currentSelection, album, SelectionSpec.getInstance().capture);
        }
    }

    public void onAlbumMediaLoad() {
        ll_photo_picker_title.setEnabled(true);
    }

    public void resetMediaPhotos() {
        mAlbumsAdapter.swapCursor(null);
    }

    public void showMediaPhotos(Cursor media) {
        mAlbumsAdapter.swapCursor(media);
        // One dp_70 row per album, capped at 70% of the area below the title bar and floored at 0.
        // For example, 10 albums at 140px give 1400. A 2000px height plus a 60px status bar minus
        // a 120px title bar is 1940, and 1940 times 0.7 plus 0.5 gives 1358, which is the cap.
        listHeight = ResUtil.getResDimensionPixelOffset(mCA, R.dimen.dp_70) * media.getCount();
        int maxHeight = (int) ((DensityUtil.getRealHeight(mCA).y + DisplayUtil.getStatusBarHeight(mCA) - ResUtil.getResDimensionPixelOffset(mCA, R.dimen.title_bar_height)) * 0.7f + 0.5f);
        if (listHeight <= 0) {
            listHeight = 0;
        } else if (listHeight >= maxHeight) {
            listHeight = maxHeight;
        }
    }

    public void showPhotoFileSelect() {
        // Offsets the dialog below the status and title bars and gives it the rest of the real
        // screen height.
        int[] ints = new int[]{0, ResUtil.getResDimensionPixelOffset(mCA, R.dimen.title_bar_height) + DisplayUtil.getStatusBarHeight(mCA)};
        int dialogHeight = DensityUtil.getRealHeight(mCA).y - ints[1];
        BasePowfullDialog dialog = new BasePowfullDialog.Builder(R.layout.photo_files_choose, mCA, mCA.getSupportFragmentManager())
                .setGravity(Gravity.TOP)//控制对话框显示在屏幕的哪个位置[居中，居上还是居下]
                .setCanceledOnTouchOutside(true)//在屏幕外点击是否有效
                .setCancelable(true)//是否响应返回键
                .setDialogWidthForScreen(1.0D)//(0,1]
                .setDialogHeight(dialogHeight)//高度
                .setIsNeedMask(true) //遮罩层
                .setOffsetXY(ints)//偏移量
                .builder();

        // 初始化View
        dialog.setViewClickCancel(R.id.v_close)
                .setPwDialogLife(new IPwDialogLifeIml() {
                    private RxManager mDialogRxM;

                    @Override
                    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                        super.onViewCreated(view, savedInstanceState);
                        mDialogRxM = new RxManager();
                        initDialogViews(view);
                        // Opening turns the arrow from 270 to 450 degrees, and onDestroy turns it
                        // back from 450 to 270, so the icon ends where it started.
                        rotationAnimation.setIntValues(270, 450);
                        rotationAnimation.start();
                    }

                    @Override
                    public void onDestroy() {
                        super.onDestroy();
                        mDialogRxM.clear();
                        rotationAnimation.setIntValues(450, 270);
                        rotationAnimation.start();
                    }

                    private void initDialogViews(View view) {
                        ListView listView = view.findViewById(R.id.lv_choose_photos_files);
                        listView.setAdapter(mAlbumsAdapter);
                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) listView.getLayoutParams();
                        // Uses the height from the last showMediaPhotos call, which is 0 if no
                        // cursor has arrived yet.
                        linearParams.height = listHeight;
                        listView.setLayoutParams(linearParams);
                        mAlbumsAdapter.setOnItemClickListener(position -> {
                            dialog.dismiss();
                            mCA.mAlbumCollection.setStateCurrentSelection(position);
                            Cursor cursor = mAlbumsAdapter.getCursor();
                            cursor.moveToPosition(position);
                            Album album = Album.valueOf(cursor);
                            // Skips only an album that is both the all-media album and empty. The
                            // selection position was still recorded above.
                            if (!album.isAll() || !album.isEmpty()) {
                                onAlbumSelected(position, album);
                                // The base-class forwarding stores the album in the grid helper
                                // for its next preview launch.
                                setCurrentAlbum(album);
                            }
                        });
                    }
                });

        dialog.showDialog();
    }

}
