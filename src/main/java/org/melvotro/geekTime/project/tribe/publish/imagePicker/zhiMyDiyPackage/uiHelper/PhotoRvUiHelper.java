/*
 * Owns the four-column photo grid for the current album. It builds the RecyclerView with an inset
 * decoration and an AlbumMediaAdapter over the shared selection, takes media cursors from the
 * activity, and opens the album preview when a cell is clicked. The album sent to that preview is
 * whatever setCurrentAlbum last stored. Other helpers reach that method through the base class
 * forwarding.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.uiHelper;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.core.app.BaseApplication;
import com.core.rxcore.RxManager;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Album;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.SelectionSpec;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.AlbumPreviewActivity;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.PickerPhotoActivity;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.adapter.AlbumMediaAdapter;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.widget.MediaGridInset;

public class PhotoRvUiHelper extends AbsPickerViewUiHelper {

    private RecyclerView mRecyclerView;
    private AlbumMediaAdapter mAdapter;
    private int spanCount;
    private ImageView mSelectView;
    private int spacing;
    private int headEdge;
    private Album mCurrentAlbum;
    private GridLayoutManager layoutManager;

    public PhotoRvUiHelper(PickerPhotoActivity mCA, RxManager mRx) {
        super(mCA, mRx);
    }

    @Override
    public void findViews() {
        mRecyclerView = mCA.findViewById(R.id.recyclerview);
        // This is the same view id the bottom bar uses for its original-size toggle; it is read
        // here only to pass its state to the preview.
        mSelectView = mCA.findViewById(R.id.iv_is_original);
    }

    @Override
    public void initViews() {
        // The span count feeds both the layout manager and MediaGridInset, so the two must change
        // together. Spacing and edge come from the dp_2 and dp_5 pixel offsets.
        spanCount = 4;
        spacing = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_2);
        headEdge = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_5);
        mRecyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(mCA, spanCount);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new MediaGridInset(spanCount, spacing, headEdge));
        mAdapter = new AlbumMediaAdapter(mCA, mCA.mSelectedCollection, mRecyclerView, spacing);
        // Each click opens the preview at the clicked item with the current album, the selection
        // bundle and the toggle state. mCurrentAlbum is null until setCurrentAlbum is first
        // called.
        mAdapter.setOnMediaClickListener((album, item, adapterPosition) -> {
            Intent intent = new Intent(mCA, AlbumPreviewActivity.class);
            intent.putExtra("extra_album", mCurrentAlbum);
            intent.putExtra("extra_item", item);
            intent.putExtra("extra_default_bundle", mCA.mSelectedCollection.getDataWithBundle());
            intent.putExtra("extra_result_original_enable", SelectionSpec.getInstance().originalable);
            intent.putExtra("checkState", mSelectView.isSelected());
            ModuleStartActivityUtil.startActivityForResult(mCA, intent, PickerPhotoActivity.REQUEST_CODE_PREVIEW);
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
    }

    /**
     * Both branches rebind every position. The false branch passes payload 1, which RecyclerView
     * hands to the payload-aware onBindViewHolder as a partial-update hint instead of a full
     * rebind.
     */
    public void mediaUIRefresh(boolean isRefreshPhoto) {
        if (isRefreshPhoto) {
            mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount());
        } else {
            mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount(), 1);
        }
    }

    public void resetMediaPhotos() {
        mAdapter.swapCursor(null);
    }

    public void showMediaPhotos(Cursor media) {
        Glide.with(mCA).pauseRequestsRecursive();
        mAdapter.swapCursor(media);
        Glide.with(mCA).resumeRequestsRecursive();
    }

    public void MediaPhotosRefresh() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Overrides the base forwarding because this helper is the target: it just keeps the album for
     * the next preview launch.
     */
    @Override
    public void setCurrentAlbum(Album album) {
        mCurrentAlbum = album;
    }

    /**
     * Walks every adapter position, but findViewByPosition returns only laid-out views, so only
     * on-screen cells have their Glide loads cleared.
     */
    private void stopAllPhotoLoad() {
        if (layoutManager != null) {
            for (int i = 0; i < layoutManager.getItemCount(); i++) {
                View viewByPosition = layoutManager.findViewByPosition(i);
                if (viewByPosition != null) {
                    View viewById = viewByPosition.findViewById(R.id.iv_show_photo);
                    if (viewById instanceof ImageView) {
                        Glide.with(mCA).clear(viewById);
                    }
                }
            }
        }
    }
}
