/*
 * Binds one training section: an optional title above a nested RecyclerView of products. Each bind
 * maps the section's products into TrainingContentSmallListEntity rows. It builds a new
 * MultiTypeAdapter for them with a row binder that carries the appointment listener plus the tab
 * and nav titles, and attaches it to the holder's RecyclerView. Because rows are rebuilt from the
 * products on every bind, a change to a product, such as its appointment flag, shows once the
 * section is bound again.
 */
package org.melvotro.geekTime.project.training.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB24;
import org.melvotro.geekTime.project.training.entity.TrainingContentListEntity;
import org.melvotro.geekTime.project.training.entity.TrainingContentSmallListEntity;

public class TrainingContentListItemBinders extends ItemViewBinder<TrainingContentListEntity, TrainingContentListItemBinders.VH> {

    /**
     * Replaced on each bind, so it holds only the last bound section's rows; each holder's
     * RecyclerView keeps its own adapter.
     */
    private List<Object> items;
    private MultiTypeAdapter adapter;
    private TrainingContentListSmallItemBinders trainingContentListSmallItemBinders;
    private TrainingContentListSmallItemBinders.TrainingAppointOnClickListener mTrainingAppointOnClickListener;

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_training_content_small_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull TrainingContentListEntity trainingContentListEntity) {
        // Hidden when the nav title is null or empty, so sections without a title show only their
        // products.
        holder.tvTitle.setVisibility(TextUtils.isEmpty(trainingContentListEntity.getNavTitle()) ? View.GONE : View.VISIBLE);
        holder.tvTitle.setText(trainingContentListEntity.getNavTitle());
        List<ExploreProductB24.ProductsBean> list = trainingContentListEntity.getProductsBeanList();
        // With no products, the nested list is cleared of any earlier section's rows.
        if (!CollectionUtil.isEmpty(list)) {
            // A new list and adapter on each bind keep sections from sharing rows.
            items = new ArrayList<>();
            adapter = new MultiTypeAdapter();
            for (int i = 0; i < list.size(); i++) {
                TrainingContentSmallListEntity trainingContentSmallListEntity = new TrainingContentSmallListEntity();
                trainingContentSmallListEntity.setCover(list.get(i).getCoverRectangle());
                trainingContentSmallListEntity.setTitle(list.get(i).getTitle());
                trainingContentSmallListEntity.setAuthor(list.get(i).getAuthor());
                trainingContentSmallListEntity.setAuthorInfo(list.get(i).getAuthorDesc());
                trainingContentSmallListEntity.setSalePrice(list.get(i).getPrice());
                trainingContentSmallListEntity.setMarketPrice(list.get(i).getPriceMarket());
                trainingContentSmallListEntity.setBeginTimeStr(list.get(i).getBeginTimeStr());
                trainingContentSmallListEntity.setSubTermInt(list.get(i).getSubTermInt());
                trainingContentSmallListEntity.setTermInt(list.get(i).getTermInt());
                trainingContentSmallListEntity.setOnboard(list.get(i).isOnboard());
                trainingContentSmallListEntity.setCouldAppoint(list.get(i).isCouldAppoint());
                trainingContentSmallListEntity.setHadAppoint(list.get(i).isHadAppoint());
                trainingContentSmallListEntity.setClassOrderTitle(list.get(i).getClassOrderTitle());
                trainingContentSmallListEntity.setHasSub(list.get(i).getHasSub());
                trainingContentSmallListEntity.setRedirectType(list.get(i).getRedirectType());
                trainingContentSmallListEntity.setRedirectParam(list.get(i).getRedirectParam());
                trainingContentSmallListEntity.setSku(list.get(i).getSku());
                trainingContentSmallListEntity.setSpu(list.get(i).getSpu());
                trainingContentSmallListEntity.setSummary(list.get(i).getSummary());
                // Every row is marked as video, whatever the product says.
                trainingContentSmallListEntity.setVideo(true);
                trainingContentSmallListEntity.setPromoText(list.get(i).getPromoText());
                trainingContentSmallListEntity.setAny(list.get(i).isAny());

                items.add(trainingContentSmallListEntity);
            }
            // The row binder gets the shared listener and this section's tab and nav titles.
            adapter.register(TrainingContentSmallListEntity.class, new TrainingContentListSmallItemBinders(mTrainingAppointOnClickListener, trainingContentListEntity.getTabTitle(), trainingContentListEntity.getNavTitle()));
            adapter.setItems(items);
            // A new layout manager is set on each bind together with the new adapter.
            holder.rv.setLayoutManager(new GkLinerLayoutManager(holder.rv.getContext()));
            holder.rv.setAdapter(adapter);
        } else {
            holder.rv.setAdapter(null);
        }
    }

    /**
     * The listener is kept for every row binder created while binding.
     */
    public TrainingContentListItemBinders(TrainingContentListSmallItemBinders.TrainingAppointOnClickListener trainingAppointOnClickListener) {
        mTrainingAppointOnClickListener = trainingAppointOnClickListener;
    }

    /**
     * Caches the title and nested list views; the layout must contain tvTitle and rv.
     */
    public static class VH extends RecyclerView.ViewHolder {
        TextView tvTitle;
        RecyclerView rv;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            rv = itemView.findViewById(R.id.rv);
        }
    }
}
