/*
 * Binds a banner carousel block: each entry of the block's list becomes a
 * RelativeImageAdapter.BannerBean that carries its cover image and the entry itself. The whole
 * list goes to ImageBannerFillHelperKt.fill together with the lifecycle owner, the exposure
 * manager and a click callback. The lifecycle owner and exposure manager are read when
 * bindViewHolder runs, so their setters must be called before binding to take effect. The click
 * listener field is read only when a banner is tapped, so it can be set later.
 */
package org.melvotro.geekTime.project.lecture.university.item;

import androidx.lifecycle.LifecycleOwner;

import com.core.util.CollectionUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.banner.Banner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTimeKtx.framework.widget.banner.ImageBannerFillHelperKt;
import org.melvotro.geekTimeKtx.framework.widget.banner.RelativeImageAdapter;
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;
import org.melvotro.utils.DisplayUtilKt;

public class BlockItemUBanner extends BaseLayoutItem<B1_BannerBlockBean> {

	private LifecycleOwner lifecycleOwner;
	private ExposureManager mExposureManager;
	private BannerOnClickListener bannerOnClickListener;

	@Override
    public void bindViewHolder(BaseViewHolder holder, B1_BannerBlockBean itemData, final int position) {
		Banner banner = holder.getView(R.id.banner);
		List<B1_BannerBlockBean.BannerBlockBean> list = itemData.getList();

		// A null or empty list leaves this empty, and the empty list is still passed to fill.
		List<RelativeImageAdapter.BannerBean> bannerBeans = new ArrayList<>();
		if(!CollectionUtil.isEmpty(list)){
			for(int i = 0;i < list.size();i++){
				B1_BannerBlockBean.BannerBlockBean bannerBlockBean = list.get(i);
				bannerBeans.add(new RelativeImageAdapter.BannerBean(bannerBlockBean.getBanner_cover(),bannerBlockBean,null));
			}
		}

		ImageBannerFillHelperKt.fill(banner,bannerBeans,lifecycleOwner, DisplayUtilKt.SCREEN_WIDTH(), 0.3478261f,DisplayUtilKt.dp2px(15),DisplayUtilKt.dp2px(15),DisplayUtilKt.dp2px(6),true, R.mipmap.ic_banner_placehoder,(bean,pos)->{
			if(bannerOnClickListener != null){
				// The entry was stored as the bean's data when the bean was built, so this cast
				// gets back the original block entry for the callback.
				bannerOnClickListener.bannerOnItemClick((B1_BannerBlockBean.BannerBlockBean) bean.getData(), pos);
			}

		},mExposureManager);
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_block_university_banner;
    }

    public void setBannerOnClickListener(BannerOnClickListener bannerOnClickListener){
    	this.bannerOnClickListener = bannerOnClickListener;
	}

	public interface BannerOnClickListener{
    	public void bannerOnItemClick(B1_BannerBlockBean.BannerBlockBean bean,int position);
	}

	public void setExposureManager(ExposureManager exposureManager) {
		this.mExposureManager = exposureManager;
	}

	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		this.lifecycleOwner = lifecycleOwner;
	}

}
