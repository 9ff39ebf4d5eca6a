/*
 * Shows the photos being edited as square grid cells, each with a delete corner. The constructor
 * sets no cell size, so it is always computed on the first onCreateViewHolder by the same
 * screen-width formula as the publish list. Binding loads the image through Glide at 90% of the
 * cell and installs a touch listener. That listener ignores drags, deletes the item on a tap in
 * the top-right corner, and otherwise opens the preview screen with the whole list. After a delete
 * it has the activity's content helper refresh its add button and asks the list to lay out again.
 */
package org.melvotro.geekTime.project.tribe.publish.publishAll.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.core.app.BaseApplication;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.ArrayList;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.GlideRoundTransform;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.ImagePreviewActivity;
import org.melvotro.geekTime.project.tribe.publish.publishAll.PublishActivity;

/**
 * 显示编辑时候的图片列表
 *
 */
public class UpdatePhotoListAdapter extends BaseAdapter<Item> {

	private int mImageResize;
	private final int spacing;
	private final PublishActivity publishActivity;
	private final RecyclerView mRecyclerView;
	/**
	 * Side in pixels of the square hit area at the cell's top-right corner that counts as the
	 * delete button.
	 */
	private final int deleteItemViewWidth = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_23);

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void bindViewHolder(BaseViewHolder holder, Item itemData, int position) {
		int dimensionPixelSize = (int) ((mImageResize * 0.9f) + 0.5f);
		ImageView mPhotoIv = holder.getView(R.id.iv_show_photo);
		loadItemImg(mPhotoIv, itemData.getLoadContent(), dimensionPixelSize);
		// The down point is kept in an array so the lambda can update it; each bind gets its own
		// array.
		final float[] mDownXy = new float[2];
		// Returning true for ACTION_DOWN keeps the later events of the gesture coming to this
		// view; only an ACTION_UP that ends a drag returns false.
		holder.itemView.setOnTouchListener((v, event) -> {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					mDownXy[0] = event.getX();
					mDownXy[1] = event.getY();
					break;
				case MotionEvent.ACTION_UP:
					float upX = event.getX();
					float upY = event.getY();
					// A move of more than 100 px on either axis counts as a drag: down at (10, 10)
					// and up at (150, 20) gives dx 140, so nothing happens.
					float dx = Math.abs(upX - mDownXy[0]);
					float dy = Math.abs(upY - mDownXy[1]);
					// 过滤滑动
					if (dx > 100 || dy > 100) {
						return false;
					}
					// 删除按钮点击
					if (upX > (v.getWidth() - deleteItemViewWidth) && upY < deleteItemViewWidth) {
						// Reached only for a tap in the corner: with a 300 px wide cell and a 69
						// px area, x must be above 231 and y below 69.
						removeItem(position);
						if (wrapper != null) {
							wrapper.notifyItemRemoved(position);
							// Rebinds each row from the removed index to the end so its listener
							// captures the new position; removing index 1 from 5 items leaves 4
							// and rebinds 3 rows.
							wrapper.notifyItemRangeChanged(position, getDatas().size() - position);
						} else {
							notifyItemRemoved(position);
							notifyItemRangeChanged(position, getDatas().size() - position);
						}

						if (publishActivity.contentUiHelper != null) {
							// 图片删除刷新添加按钮样式
							publishActivity.contentUiHelper.addContentBtnRefresh();
						}
						// Asks the list to measure again now that the item count changed.
						mRecyclerView.requestLayout();
						// Any other short tap falls through to the preview below, which casts
						// getDatas() to ArrayList and so needs the data list to be one.
						return true;
					}
					// 预览图片
					ImagePreviewActivity.tribeLocalResultComeIn(publishActivity, (ArrayList<Item>) getDatas(), position, ImagePreviewActivity.PREVIEW_TYPE_CODE_PUBLISH);

					break;
			}
			return true;
		});
	}


	@Override
	public BaseViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
		BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
		ImageView mPhotoIv = baseViewHolder.getView(R.id.iv_show_photo);

		getImageResize();
		ViewGroup.LayoutParams l = mPhotoIv.getLayoutParams();
		l.width = mImageResize;
		l.height = mImageResize;
		mPhotoIv.setLayoutParams(l);

		return baseViewHolder;
	}

	public UpdatePhotoListAdapter(PublishActivity context, RecyclerView recyclerView, int spacing) {
		super(context);
		this.publishActivity = context;
		this.spacing = spacing;
		this.mRecyclerView = recyclerView;
	}

	@Override
	public int geLayoutId(int position) {
		return R.layout.update_image_layout;
	}

	/**
	 * Same casts and formula as the publish list: screen width minus margins and gaps, divided by
	 * the span count with integer division.
	 */
	private void getImageResize() {
		if (mImageResize == 0) {
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mRecyclerView.getLayoutParams();
			int spanCount = ((GridLayoutManager) mRecyclerView.getLayoutManager()).getSpanCount();
			int availableWidth = publishActivity.getResources().getDisplayMetrics().widthPixels - lp.leftMargin - lp.rightMargin - spacing * (spanCount - 1);
			mImageResize = availableWidth / spanCount;
		}
	}

	/**
	 * Clears any request still tied to the view so a recycled cell does not receive an old image,
	 * then loads a bitmap with a 100 ms cross-fade. Center crop runs before the rounded-corner
	 * transform, the transformed result is cached on disk, and the size is forced to a square of
	 * dimensionPixelSize.
	 */
	public void loadItemImg(ImageView itemImgIv, Object itemImgPath, int dimensionPixelSize) {
		Drawable drawable = publishActivity.getResources().getDrawable(R.drawable.photo_picker_holder_round);
		RequestManager with = Glide.with(publishActivity);
		with.clear(itemImgIv);
		RequestBuilder<Bitmap> bitmapRequestBuilder = with.asBitmap().load(itemImgPath)
				.transition(BitmapTransitionOptions.withCrossFade(100));

		RequestOptions requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE).transforms(new CenterCrop(), new GlideRoundTransform(mContext, 5)).placeholder(drawable).override(dimensionPixelSize, dimensionPixelSize).priority(Priority.HIGH);
		bitmapRequestBuilder.apply(requestOptions).into(itemImgIv);
	}

}
