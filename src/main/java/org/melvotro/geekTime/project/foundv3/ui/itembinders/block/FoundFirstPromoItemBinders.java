/*
 * Shows the first-order promotion block: a three-column grid of products and a link to more
 * courses. Each bind builds a fresh MultiTypeAdapter over a copy of the first entry's products,
 * with FoundFirstPromoContentItemBinders drawing each cell. The more-courses link opens
 * MainActivity after setting lecture list options, then reports the click.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.ModuleStartActivityUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.found.ClickExploreFirstOrder;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundFirstPromoEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB3;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel;
import org.melvotro.geekTimeKtx.project.lecture.LectureChildFragment;
import org.melvotro.geekTimeKtx.project.lecture.livedata.OutsideOptsLivedata;

/**
 * @Description :首单专享
 */
public class FoundFirstPromoItemBinders extends ItemViewBinder<FoundFirstPromoEntity, FoundFirstPromoItemBinders.VH> {

    private final CandyViewModel candyViewModel;

    private FragmentManager fragmentManager;

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull FoundFirstPromoEntity item) {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        List<ExploreProductB3.Product> products = new ArrayList<>();
        // Only the first entry of the entity's items is shown. Its products are copied into a new
        // list, so the adapter does not hold the entity's own list.
        products.addAll(item.getItems().get(0).getProducts());

        // The layout manager and adapter are replaced on every bind, so a recycled holder never
        // keeps the previous grid, at the cost of a new adapter per bind.
        holder.rv.setLayoutManager(new GridLayoutManager(holder.rv.getContext(), 3));
        adapter.register(ExploreProductB3.Product.class, new FoundFirstPromoContentItemBinders());
        adapter.setItems(products);
        holder.rv.setAdapter(adapter);

        holder.tvMore.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The extra and the lecture options are both set before the activity starts: the
            // intent carries class_room_tag 0, and LectureChildFragment receives the all-type
            // option paired with 1 through its static setter.
            Intent intent = new Intent(holder.tvMore.getContext(), MainActivity.class);
            intent.putExtra("class_room_tag", 0);
            LectureChildFragment.setOpts(new Pair<>(OutsideOptsLivedata.getOPT_ALL_TYPE(), 1));
            ModuleStartActivityUtil.startActivity(holder.tvMore.getContext(), intent);

            // Reported after the navigation call, with the button name as the only property.
            ClickExploreFirstOrder.getInstance(holder.tvMore.getContext()).put("button_name", "更多课程").report();
        });

    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new VH(layoutInflater.inflate(R.layout.item_found_first_promo, viewGroup, false));
    }

    public FoundFirstPromoItemBinders(FragmentManager fragmentManager, CandyViewModel candyViewModel) {
        this.fragmentManager = fragmentManager;
        this.candyViewModel = candyViewModel;
    }

    /**
     * @Description: ViewHolder
     */
    public static class VH extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvVipDays;
        TextView tvMore;
        RecyclerView rv;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvVipDays = itemView.findViewById(R.id.tvVipDays);
            tvMore = itemView.findViewById(R.id.tvMore);
            rv = itemView.findViewById(R.id.rv);
        }
    }
}
