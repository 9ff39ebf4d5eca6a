/*
 * Shows a block of tribe entries as a nested RecyclerView of ExploreProductB20 items. Each holder
 * sets up its own MultiTypeAdapter, two item binders and a flexbox layout manager once, when it is
 * created. Each bind then swaps in the entity's list and refreshes the whole adapter.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.rv.GkFlexboxLpmMaxLine;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTribeEnterEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB20;

/**
 * 部落入口
 */
@SuppressLint({"NotifyDataSetChanged"})
public class FoundTribeEnterItemBinders extends ItemViewBinder<FoundTribeEnterEntity, FoundTribeEnterItemBinders.VH> {
    // The item list is replaced and the whole adapter is refreshed on every bind, which is why the
    // class suppresses the NotifyDataSetChanged lint.
    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull FoundTribeEnterEntity item) {

        holder.adapter.setItems(item.getDataList());
        holder.adapter.notifyDataSetChanged();
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_found_experience, parent, false);
        return new VH(itemView);
    }


    public static class VH extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        MultiTypeAdapter adapter;

        public VH(@NonNull View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            recyclerView = itemView.findViewById(R.id.recyclerView);

            adapter = new MultiTypeAdapter();

            FoundTribeTopicMatchItemBinders itemBinders = new FoundTribeTopicMatchItemBinders();
            FoundTribeTopicNormalItemBinders topicNormalItemBinders = new FoundTribeTopicNormalItemBinders();

            // 最后一项独占一行时使用匹配样式
            adapter.register(ExploreProductB20.class)
                    .to(itemBinders, topicNormalItemBinders)
                    .withClassLinker((int position, ExploreProductB20 profile) -> {
                        // The match binder is used only when the last index is even, which means
                        // the item count is odd. For example, with 3 items index 2 is last and
                        // even, so it gets the match binder; with 4 items, index 3 is odd, so
                        // every item gets the normal one.
                        if (position == adapter.getItemCount() - 1 && position % 2 == 0) {
                            return FoundTribeTopicMatchItemBinders.class;
                        } else {
                            return FoundTribeTopicNormalItemBinders.class;
                        }
                    });

            // Starts with an empty list so the adapter has items before the first bind.
            adapter.setItems(new ArrayList<>());
            recyclerView.setLayoutManager(new GkFlexboxLpmMaxLine(context));
            recyclerView.setAdapter(adapter);
        }
    }
}
