/*
 * Binds the heading rows of the ticket list: each row is inflated from a data-binding layout, and
 * on bind the entity and the row's adapter position are passed to the layout's variables and
 * applied at once.
 */
package org.melvotro.geekTime.project.columnIntro.columndialog.itembinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.databinding.ItemTicketTitleBinding;
import org.melvotro.geekTime.project.columnIntro.columndialog.data.PickTicketTitleEntity;

/**
 * 标题：优惠券标题
 */

public class PickTicketTitleItemBinders extends ItemViewBinder<PickTicketTitleEntity, PickTicketTitleItemBinders.VH> {
    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull PickTicketTitleEntity data) {
        ItemTicketTitleBinding ticketTitleBinding = DataBindingUtil.bind(holder.itemView);
        // A view without a generated binding is left untouched.
        if (ticketTitleBinding == null) return;
        ticketTitleBinding.setItemData(data);
        // The position is read only at bind time, so it goes stale if rows move without being
        // rebound.
        ticketTitleBinding.setPosition(holder.getAdapterPosition());
        // Applying bindings now, not on the next frame, stops a recycled row from briefly showing
        // the previous heading.
        ticketTitleBinding.executePendingBindings();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemTicketTitleBinding itemTicketTitleBinding = DataBindingUtil.inflate(inflater, R.layout.item_ticket_title, parent, false);
        return new VH(itemTicketTitleBinding.getRoot());
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
