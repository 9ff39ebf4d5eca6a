/*
 * Binds one topic block on the QCon main list: the topic subtitle and title, a title click that
 * opens the topic intro screen, and a nested recycler of the topic's products. Each bind builds a
 * new adapter and click listener for the nested list and keeps that adapter in a field.
 * changePreUiByData therefore acts on the products from the latest bind.
 */
package org.melvotro.geekTime.project.qcon.main.item;

import androidx.recyclerview.widget.RecyclerView;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;
import com.smallelement.shadow.ShadowLayout;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.qcon.bean.TopicInfo;
import org.melvotro.geekTime.project.qcon.intro.QconIntroActivity;
import org.melvotro.geekTime.project.qcon.main.adapter.QconMainListItemAdapter;
import org.melvotro.geekTime.project.qcon.result.QconMainItemBean;

public class QconMainListItem extends BaseLayoutItem<QconMainItemBean> {
    /**
     * Adapter from the latest bind; null until the first bind.
     */
    private QconMainListItemAdapter qconMainListItemAdapter;

    @Override
    public void bindViewHolder(BaseViewHolder holder, QconMainItemBean data, int position) {
        TopicInfo topicInfo = data.getTopicInfo();
        holder.setText(R.id.tvTime, topicInfo.getSubtitle());
        holder.setText(R.id.tvTitle, topicInfo.getTitle());
        RxViewUtil.addOnClick(holder.getView(R.id.tvTitle), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens the intro screen for this topic's id, using the context of the bound row
                // view.
                QconIntroActivity.comeIn(holder.getConvertView().getContext(), topicInfo.getId(), 0);
            }
        });
        // Products without appointment data are left out by the converter, so the nested list can
        // hold fewer rows than the topic has products.
        List<BaseLayoutItem> productinfoList = QconItemCoverHelper.covert2Items(data.getProductInfos());

        RecyclerView rv = holder.getView(R.id.rv);
        GkLinerLayoutManager linearLayoutManager = new GkLinerLayoutManager(rv.getContext());
        qconMainListItemAdapter = new QconMainListItemAdapter(holder.getConvertView().getContext(), productinfoList);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(qconMainListItemAdapter);
        // Called before the new listener is added, so a rebound view gets its touch listeners
        // cleared first and then just this bind's listener.
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv);
        rv.addOnItemTouchListener(new QconItemClickListener(qconMainListItemAdapter));
        holder.addOnClickListener(R.id.tvTitle);
        ShadowLayout shadowLayout = holder.getView(R.id.shadow);
        shadowLayout.setTopShow(false);
    }

    /**
     * 预约时改变局部变化
     *
     */
    public void changePreUiByData(long id) {
        if (qconMainListItemAdapter != null) {
            List list = qconMainListItemAdapter.getDatas();
            for (int i = 0; i < list.size(); i++) {
                BaseLayoutItem baseLayoutItem = (BaseLayoutItem) list.get(i);
                ProductInfo productInfo = (ProductInfo) baseLayoutItem.getData();
                if (productInfo.getId() == id) {
                    productInfo.getExtra().getAppoint().setHad_done(true);
                    qconMainListItemAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_qcon_main_list_block;
    }
}
