/*
 * Handles taps in the recommendation list by checking the tapped item's class and opening the
 * matching destination. Ad items go through the shared ad jump, learning-path items open a web
 * page, column items open another column intro page, and open-course items open the open-course
 * intro page. Any other item type gets only the base handler.
 */
package org.melvotro.geekTime.project.columnIntro.helper;

import android.content.Context;
import android.view.View;

import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.columnIntro.bean.ColumnIntroRecommendResult;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.tab.item.AdItem;
import org.melvotro.geekTime.project.columnIntro.tab.item.ColumnInfoItem;
import org.melvotro.geekTime.project.columnIntro.tab.item.LearnPathItem;
import org.melvotro.geekTime.project.columnIntro.tab.item.OpenCourseInfoItem;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;

public class RecommendRvClickListener extends RvClickListenerIml {

    private ColumnIntroResult intro;

    public RecommendRvClickListener(ColumnIntroResult intro) {
        this.intro = intro;
    }

    @Override
    public void onItemClick(BaseAdapter adapter, View view, int position) {
        // The base handler runs first for every tap, whatever the item type.
        super.onItemClick(adapter, view, position);
        Context context = view.getContext();
        BaseLayoutItem data = (BaseLayoutItem) adapter.getData(position);
        if (data instanceof AdItem) {
            ColumnIntroRecommendResult.AdvertiseBean beans = ((AdItem) data).getData();
            // An ad with an empty redirect param is not clickable; otherwise its cover, type and
            // param are copied into a banner bean for the shared jump logic.
            if (StrOperationUtil.isEmpty(beans.getRedirect_param())) {
                return;
            }
            B1_BannerBlockBean.BannerBlockBean bean = new B1_BannerBlockBean.BannerBlockBean();
            bean.setBanner_cover(beans.getCover());
            bean.setBanner_redirect_type(beans.getRedirect_type());
            bean.setBanner_redirect_param(beans.getRedirect_param());
            //处理点击
            AdJumpHelper.adJump(context, bean);
        } else if (data instanceof LearnPathItem) {
            // The path id is appended to a fixed path-detail address, so path id 42 gives an
            // address ending in /42.
            BaseParentDWebViewTitleActivity.comeIn(context,
                    "https://learn.example/learning/path-detail/" + ((LearnPathItem) data).getData().getId(), "",
                    true, 1);
        } else if (data instanceof ColumnInfoItem) {
            ProductInfo columnIntro = ((ColumnInfoItem) data).getData();
            // Only the product id is passed, so the opened page loads the column itself.
            ColumnIntroActivity.comeIn(context, columnIntro.getId(), false, false);
        } else if (data instanceof OpenCourseInfoItem) {
            ProductInfo beans = ((OpenCourseInfoItem) data).getData();
            // The product type is passed along with the id, unlike the column case above.
            OcIntroActivity.comeIn(context, beans.getId(), beans.getType(), false, false);
        }
    }
}
