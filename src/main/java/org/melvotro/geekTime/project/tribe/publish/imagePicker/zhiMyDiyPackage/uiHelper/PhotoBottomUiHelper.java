/*
 * Runs the picker's bottom bar: a preview button, an original-size toggle with a running total of
 * selected bytes, and a confirm button labelled with the selection count. The original-size flag
 * is held only in the toggle's selected state. It is seeded from the launching intent's checkState
 * extra and copied into every preview launch and into the final result. The activity calls
 * uiUpdate after the selection changes. pickerPhotoSetResult packs the selection into the result
 * intent and closes the activity.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.uiHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.core.rxcore.RxManager;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.SelectionSpec;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.SelectedPreviewActivity;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.utils.PhotoMetadataUtils;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.PickerPhotoActivity;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhihuPackage.Matisse;

public class PhotoBottomUiHelper extends AbsPickerViewUiHelper {

    private TextView tv_preview;
    private TextView tv_original_size;
    private TextView button_apply;
    private LinearLayout ll_original_size;
    private LinearLayout ll_original_size_showing;
    private ImageView iv_is_original;

    public PhotoBottomUiHelper(PickerPhotoActivity mCA, RxManager mRx) {
        super(mCA, mRx);
    }

    @Override
    public void findViews() {
        tv_preview = mCA.findViewById(R.id.tv_preview);
        tv_original_size = mCA.findViewById(R.id.tv_original_size);
        button_apply = mCA.findViewById(R.id.button_apply);
        ll_original_size = mCA.findViewById(R.id.ll_original_size);
        iv_is_original = mCA.findViewById(R.id.iv_is_original);
        ll_original_size_showing = mCA.findViewById(R.id.ll_original_size_showing);
    }

    @Override
    public void initViews() {
        // INVISIBLE rather than GONE keeps the space reserved, so the bar's layout is the same
        // whether or not original-size picking is allowed.
        if (SelectionSpec.getInstance().originalable) {
            iv_is_original.setVisibility(View.VISIBLE);
            ll_original_size_showing.setVisibility(View.VISIBLE);
        } else {
            iv_is_original.setVisibility(View.INVISIBLE);
            ll_original_size_showing.setVisibility(View.INVISIBLE);
        }
        // The label is formatted with the current count and the cap. For example, 3 selected with
        // a cap of 9 fills the string with 3 and 9, and uiUpdate rewrites it the same way.
        button_apply.setText(mCA.getString(R.string.button_sure, mCA.mSelectedCollection.count(), SelectionSpec.getInstance().maxSelectable));
        // Restores the toggle from the caller. A missing extra means off, so the size row starts
        // hidden.
        boolean booleanExtra = mCA.getIntent().getBooleanExtra("checkState", false);
        iv_is_original.setSelected(booleanExtra);
        if (iv_is_original.isSelected()) {
            ll_original_size.setVisibility(View.VISIBLE);
        } else {
            ll_original_size.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initListener() {
        RxViewUtil.addOnClick(mRx, button_apply, o -> pickerPhotoSetResult());

        // Flips the toggle and shows the total-size row only while it is on. Clicks are ignored
        // once the activity is finishing.
        RxViewUtil.addOnClick(mRx, iv_is_original, o -> {
            if (mCA != null && !mCA.isFinishing()) {
                boolean iv_is_original_isSelected = iv_is_original.isSelected();
                iv_is_original_isSelected = !iv_is_original_isSelected;
                iv_is_original.setSelected(iv_is_original_isSelected);
                if (iv_is_original.isSelected()) {
                    ll_original_size.setVisibility(View.VISIBLE);
                } else {
                    ll_original_size.setVisibility(View.INVISIBLE);
                }
            }
        });

        RxViewUtil.addOnClick(mRx, tv_preview, o -> {
            // With nothing selected, only a toast is shown. Otherwise the preview gets the
            // selection bundle, whether original mode is allowed and the toggle state, and it
            // reports back under REQUEST_CODE_PREVIEW.
            if (mCA.mSelectedCollection.asList().size() <= 0) {
                mCA.toastLong(ResUtil.getResString(mCA, R.string.enter_select_pre_view_fail));
            } else {
                Intent previewIntent = new Intent(mCA, SelectedPreviewActivity.class);
                previewIntent.putExtra("extra_default_bundle", mCA.mSelectedCollection.getDataWithBundle());
                previewIntent.putExtra("extra_result_original_enable", SelectionSpec.getInstance().originalable);
                previewIntent.putExtra("checkState", iv_is_original.isSelected());
                ModuleStartActivityUtil.startActivityForResult(mCA, previewIntent, PickerPhotoActivity.REQUEST_CODE_PREVIEW);
            }
        });
    }

    /**
     * Returns the selection in three forms (Uri list, Item list via Matisse, path strings), plus
     * the current album position and the toggle state, then finishes. It does nothing while
     * finishing or when either collection is null.
     */
    public void pickerPhotoSetResult() {
        if (mCA != null && !mCA.isFinishing() && mCA.mAlbumCollection != null && mCA.mSelectedCollection != null) {
            Intent data = new Intent();
            // These casts need the collection to return ArrayList instances; any other List type
            // throws ClassCastException here.
            data.putParcelableArrayListExtra("extra_result_selection",
                    (ArrayList<? extends Parcelable>) mCA.mSelectedCollection.asListOfUri());
            Matisse.putItemResult(data, (ArrayList<Item>) mCA.mSelectedCollection.asList());
            data.putStringArrayListExtra("extra_result_selection_path",
                    (ArrayList<String>) mCA.mSelectedCollection.asListOfString());
            data.putExtra("state_current_selection", mCA.mAlbumCollection.getCurrentSelection());
            data.putExtra("checkState", iv_is_original.isSelected());
            mCA.setResult(Activity.RESULT_OK, data);
            mCA.finish();
        }
    }

    public void uiUpdate() {
        // Skips all work once finishing or when the collection has no item list, and each view is
        // null-checked separately.
        if (mCA != null && !mCA.isFinishing() && mCA.mSelectedCollection.getItems() != null) {
            if (tv_preview != null) {
                tv_preview.setEnabled(true);
            }
            if (tv_original_size != null) {
                // Sums item sizes into a long, so items of 1,500,000 and 500,000 give 2,000,000
                // for getTextFileSize to format. An empty selection gives 0.
                List<Item> items = mCA.mSelectedCollection.asList();
                long sizeL = 0;
                for (int i = 0; i < items.size(); i++) {
                    sizeL += items.get(i).getSize();
                }
                tv_original_size.setText(PhotoMetadataUtils.getTextFileSize(sizeL));
            }
            if (button_apply != null) {
                button_apply.setText(mCA.getString(R.string.button_sure,
                        mCA.mSelectedCollection.count(),
                        SelectionSpec.getInstance().maxSelectable));
            }
        }
    }
}
