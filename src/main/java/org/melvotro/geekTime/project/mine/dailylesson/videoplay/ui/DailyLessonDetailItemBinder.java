/*
 * The first bind of a product in a holder loads a hybrid detail page whose URL version changes
 * each minute. It also configures a bridge callback that, once the page reports it has finished,
 * serializes the product info with Gson and passes it to the page's "syncInfo" handler. The same
 * first bind rebuilds the label chips, and tapping a chip opens the video list for that label's
 * id. Rows without product info collapse to zero height.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.core.http.utils.GsonFaultCreator;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.DLVideoListActivity;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.data.DailyLessonDetailItemEntity;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * Shows product detail in a hybrid page and the lesson's labels as native chips. Web setup runs
 * once per holder and product.
 */
public class DailyLessonDetailItemBinder extends ItemViewBinder<DailyLessonDetailItemEntity, DailyLessonDetailItemBinder.VH> {

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_daily_lesson_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, @NonNull final DailyLessonDetailItemEntity item) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Missing product info collapses the row. WRAP_CONTENT is set again only further down, on
        // the first bind of a product in a holder.
        if(item.getProductInfo()==null){
            layoutParams.height = 0;
            return;
        }
        // The product check uses reference identity, so a new ProductInfo object with the same
        // content triggers a full reload and rebuild.
        if (item.isInit() && holder.loadedProductInfo == item.getProductInfo()) {
            return;
        }
        item.setInit(true);
        holder.loadedProductInfo = item.getProductInfo();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // cache-busting version that changes once a minute
        long value = System.currentTimeMillis() / 1000 / 60;
        // With currentTimeMillis at 1,700,000,000,000 the value is 28,333,333, and every load
        // within that minute requests the same URL.
        Tracker.loadUrl(holder.debView, "https://static001.courses.example/static/time/hybrid/dailyDetail.html?v=" + value);

        DWebSetHelper.commonSetDWeb(holder.itemView.getContext(), new CommonDsApi.CommonDsApiCallBack() {
            @Override
            public void onWebViewDidFinish(Object object) {
                super.onWebViewDidFinish(object);
                // The callback reads the item's product info when the page finishes, not when this
                // bind ran; the Gson string is re-parsed so the handler gets a JSONObject rather
                // than raw text.
                String json = GsonFaultCreator.createFaultGsonObject().create().toJson(item.getProductInfo());
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    holder.debView.callHandler("syncInfo", new Object[]{jsonObject});
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, null, holder.debView);

        if (item.getLabelBeans() != null && item.getLabelBeans().size() > 0) {
            holder.labelContainer.setVisibility(View.VISIBLE);
            // Clearing first keeps chips from a previous product from piling up when the holder is
            // reused.
            holder.labelContainer.removeAllViews();
            for (int i = 0; i < item.getLabelBeans().size(); i++) {
                final LabelBean bean = item.getLabelBeans().get(i);
                View view = LayoutInflater.from(holder.labelContainer.getContext()).inflate(R.layout.item_daily_lesson_video_detail_label, holder.labelContainer, false);
                TextView tvLabel = view.findViewById(R.id.tvLabel);
                // Each chip shows the label name prefixed with "#"; a name "Java" reads "#Java".
                tvLabel.setText("#" + bean.getName());
                tvLabel.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    DLVideoListActivity.comeIn(holder.itemView.getContext(), bean.getId());
                });
                holder.labelContainer.addView(view);
            }
        } else {
            holder.labelContainer.setVisibility(View.GONE);
        }
    }

    public static class  VH extends RecyclerView.ViewHolder {
        DWebView debView;
        LinearLayout labelContainer;
        /**
         * Product instance last loaded into this holder's web view, compared by identity on each
         * bind.
         */
        ProductInfo loadedProductInfo;
        public VH(@NonNull View itemView) {
            super(itemView);
            debView = itemView.findViewById(R.id.webView);
            labelContainer = itemView.findViewById(R.id.labelContainer);
        }
    }
}
