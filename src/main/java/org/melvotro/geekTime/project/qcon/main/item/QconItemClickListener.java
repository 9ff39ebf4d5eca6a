/*
 * Handles taps on QCon product rows and topic blocks in a recycler. A row tap opens the video
 * detail screen for that product id. A tap on the reserve button records an analytics event and
 * starts an appointment through AppointHelper. When the appointment succeeds, the callback marks
 * each matching product in the adapter as reserved and refreshes its row. The context is held
 * through a SoftReference and checked before use; onDestroy clears it and releases the helper.
 */
package org.melvotro.geekTime.project.qcon.main.item;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.core.app.AtyManager;
import com.core.util.CollectionUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.bramelor.BramelorAnaly;

import java.lang.ref.SoftReference;
import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.project.common.block.beans.B29_QconBlockBean;
import org.melvotro.geekTime.project.common.mvp.appoint.AppointHelper;
import org.melvotro.geekTime.project.common.mvp.appoint.AppointResult;
import org.melvotro.geekTime.project.qcon.intro.QconIntroActivity;
import org.melvotro.geekTime.project.qcon.vdetail.QConVideoDetailActivity;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTimeKtx.project.search.SearchActivity;

public class QconItemClickListener extends RvClickListenerIml {
    /**
     * A soft reference to the adapter's context; every use first checks that get() still returns a
     * context.
     */
    private SoftReference<Context> reference;
    /**
     * Set only by the BaseLayoutItemAdapter constructor; with the BaseAdapter constructor it stays
     * null and doPre does nothing.
     */
    private AppointHelper appointHelper;

    public QconItemClickListener(BaseAdapter adapter) {
        reference = new SoftReference<>(adapter.getContext());
    }

    public QconItemClickListener(BaseLayoutItemAdapter adapter) {
        reference = new SoftReference<>(adapter.getContext());
        // On success the adapter's own data is updated in place, so rebinding the row shows the
        // already-reserved state without reloading.
        appointHelper = new AppointHelper(reference.get(), new AppointHelper.AppointSuccessCallBack() {
            @Override
            public boolean onAppointSuccess(AppointResult appointResult) {
                //更新数据
                if (!CollectionUtil.isEmpty(adapter.getDatas())) {
                    // Scans the whole list instead of stopping at the first match, so a product
                    // that appears twice has both rows updated.
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        BaseLayoutItem itemData = adapter.getData(i);
                        // Recommendation rows are not matched here; only prepare and video items
                        // get their reserved flag set.
                        if (itemData instanceof QconPrePareItem || itemData instanceof QconVideoItem) {
                            ProductInfo productInfo = (ProductInfo) itemData.getData();
                            if (productInfo.getId() == appointResult.getId()) {
                                productInfo.getExtra().getAppoint().setHad_done(true);
                                adapter.notifyOnItemChangedOut(i);
                            }
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * Does nothing when the helper was never created or the product is null; otherwise the product
     * is attached to the helper before appoint is called.
     */
    private void doPre(ProductInfo productInfo) {
        if (appointHelper != null && productInfo != null) {
            appointHelper.setExtraData(productInfo);
            appointHelper.appoint(1, productInfo.getId(), "qcon", true);
        }
    }

    /**
     * Sends click_appointment with a fixed course type and the screen that is current at the tap:
     * home, search results, topic page or course detail, with "列表" for any other activity.
     */
    private void ontvReserveBramelor(Context context) {
        HashMap<String, Object> map = new HashMap();
        map.put("course_type", "案例研习社");
        String appointment_refer = "列表";
        Activity activity = AtyManager.getInstance().currentActivity();
        if (activity instanceof MainActivity) {
            appointment_refer = "首页";
        } else if (activity instanceof SearchActivity) {
            appointment_refer = "搜索结果";
        } else if (activity instanceof QconIntroActivity) {
            appointment_refer = "专题页";
        } else if (activity instanceof QConVideoDetailActivity) {
            appointment_refer = "课程详情页";
        }
        map.put("appointment_refer", appointment_refer);
        BramelorAnaly.trackEvent(context, "click_appointment", map);
    }

    /**
     * Call when the owning screen goes away; it clears the context reference and lets the helper
     * release its own resources.
     */
    public void onDestroy() {
        reference.clear();
        if (appointHelper != null)
            appointHelper.onDestroy();
    }


    @Override
    public void onEmptyItemChildClick(BaseAdapter adapter, View view, int position) {
        super.onEmptyItemChildClick(adapter, view, position);
    }

    @Override
    public void onItemChildClick(BaseAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        Object data = adapter.getData(position);
        if (data instanceof BaseLayoutItem) {
            BaseLayoutItem temp = (BaseLayoutItem) data;
            // Recommendation rows are accepted too, but only a view with the tvReserve id starts
            // tracking and an appointment.
            if (temp instanceof QconPrePareItem || temp instanceof QconVideoItem || temp instanceof QConVideoDetailRecommendItem) {
                ProductInfo productInfo = (ProductInfo) temp.getData();
                if (view.getId() == R.id.tvReserve) {
                    // Tracking and the appointment both need a live context, so they are skipped
                    // once the soft reference has been cleared.
                    if (reference != null && reference.get() != null) {
                        ontvReserveBramelor(reference.get());
                        doPre(productInfo);
                    }
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        Object data = adapter.getData(position);
        if (data instanceof BaseLayoutItem) {
            BaseLayoutItem temp = (BaseLayoutItem) data;
            if (temp instanceof QconPrePareItem || temp instanceof QconVideoItem || temp instanceof QConVideoDetailRecommendItem) {
                ProductInfo productInfo = (ProductInfo) temp.getData();
                // Products without qconp data don't open anything.
                if (productInfo != null && productInfo.getQconp() != null) {
                    if (reference != null && reference.get() != null) {
                        QConVideoDetailActivity.comeIn(reference.get(), productInfo.getId(), false);
                    }
                }
            }
        } else if (data instanceof B29_QconBlockBean.QconBlockBean) {
            B29_QconBlockBean.QconBlockBean temp = (B29_QconBlockBean.QconBlockBean) data;
            if (reference != null && reference.get() != null) {
                QConVideoDetailActivity.comeIn(reference.get(), temp.getPid(), false);
            }
        }
    }
}
