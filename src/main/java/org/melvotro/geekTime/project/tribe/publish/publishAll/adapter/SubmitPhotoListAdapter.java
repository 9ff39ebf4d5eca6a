/*
 * Shows the chosen images as square grid cells on the publish screen. Each cell's side comes from
 * the constructor or, when that is 0, is worked out on the first onCreateViewHolder. A holder is
 * always created before it is bound, so bindViewHolder sees the final side. It asks ImageLoadUtil
 * for an image 90% of that size, with a placeholder and corners rounded by dp_5.
 */
package org.melvotro.geekTime.project.tribe.publish.publishAll.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.publishAll.PublishActivity;

/**
 * 发布时候显示图片列表
 *
 */
public class SubmitPhotoListAdapter extends BaseAdapter<Item> {

	/**
	 * Side of each square cell in pixels; 0 means not known yet, and getImageResize then replaces
	 * it once.
	 */
	private int mImageResize;
	private final int spacing;
	private final PublishActivity publishActivity;
	private final RecyclerView mRecyclerView;

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void bindViewHolder(BaseViewHolder holder, Item itemData, int position) {
		// The image request is 90% of the cell side, rounded to nearest: a side of 333 gives 299.7
		// + 0.5 = 300.2, so 300.
		int dimensionPixelSize = (int) ((mImageResize * 0.9f) + 0.5f);
		ImageView mPhotoIv = holder.getView(R.id.iv_show_photo);
		GlideImageLoadConfig loadConfig = GlideImageLoadConfig.builder()
				.source(itemData.getLoadContent()).into(mPhotoIv).override(dimensionPixelSize, dimensionPixelSize)
				.placeholder(R.drawable.photo_picker_holder_round)
				.roundRadius(ResUtil.getResDimen(mContext, R.dimen.dp_5))
				.build();
		ImageLoadUtil.getInstance().loadImage(mPhotoIv, loadConfig);
	}

	@Override
	public BaseViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
		BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
		ImageView mPhotoIv = baseViewHolder.getView(R.id.iv_show_photo);

		// Leaves a nonzero size from the constructor untouched.
		getImageResize();
		ViewGroup.LayoutParams l = mPhotoIv.getLayoutParams();
		l.width = mImageResize;
		l.height = mImageResize;
		mPhotoIv.setLayoutParams(l);
		return baseViewHolder;
	}

	public SubmitPhotoListAdapter(PublishActivity context, RecyclerView recyclerView, int spacing, int imageResize) {
		super(context);
		this.publishActivity = context;
		this.spacing = spacing;
		this.mImageResize = imageResize;
		this.mRecyclerView = recyclerView;
	}

	@Override
	public int geLayoutId(int position) {
		return R.layout.transmit_image_layout;
	}

	/**
	 * The list's layout params must be MarginLayoutParams and its layout manager a
	 * GridLayoutManager, or the casts throw. It uses the full screen width: 1080 px, margins 30 +
	 * 30, spacing 10 and 3 spans give (1080 - 60 - 20) / 3 = 333, with the remainder dropped.
	 */
	private void getImageResize() {
		if (mImageResize == 0) {
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mRecyclerView.getLayoutParams();
			int spanCount = ((GridLayoutManager) mRecyclerView.getLayoutManager()).getSpanCount();
			int availableWidth = publishActivity.getResources().getDisplayMetrics().widthPixels - lp.leftMargin - lp.rightMargin - spacing * (spanCount - 1);
			mImageResize = availableWidth / spanCount;
		}
	}

}
