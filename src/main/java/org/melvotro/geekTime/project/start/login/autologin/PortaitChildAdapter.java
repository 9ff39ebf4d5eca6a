/*
 * Shows a list of PortraitSubModel rows, each drawn with the item_portrait_more layout. Each row
 * shows its title, a selected background and icon, and a tap callback set at bind time. The nested
 * PortaitHolder sends taps first to Tracker.onClick and then to the stored EventCall. Because the
 * view type is the position itself, RecyclerView keeps a separate holder pool for each row.
 */
package org.melvotro.geekTime.project.start.login.autologin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.util.ResUtil;

import java.util.List;

import org.melvotro.geekTime.R;

class PortaitChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stores the caller's list rather than a copy. A null or empty list gives a count of 0.
     */
    public List<PortraitSubModel> array;

    public PortaitChildAdapter() {}

    @Override
    public int getItemCount() {
        if (array != null && array.size() > 0) {
            return array.size();
        }
        return 0;
    }

    // Each position is its own view type
    @Override
    public int getItemViewType(int position) {
        // For example, with 10 rows there are 10 view types. A holder scrolled off from row 3 is
        // only reused for row 3, so other positions always inflate a new view.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object o = array.get(position);

        // Every view type gets this same holder class, so this cast matches for any position.
        PortaitHolder portaitHolder = (PortaitHolder) holder;
        final PortraitSubModel portraitItemModel = (PortraitSubModel) o;
        portaitHolder.tvTitle.setText(portraitItemModel.title);
        portaitHolder.setClickCall(() -> {
            if (portraitItemModel.click != null) {
                portraitItemModel.click.run();
            }
        });
        // Both branches reset the background and the icon, so a rebound holder drops any earlier
        // selected look.
        if (portraitItemModel.getSelected()) {
            portaitHolder.bg.setBackground(ResUtil.getResDrawable(BaseApplication.getContext(), R.drawable.portrait_item_sel_bg));
            portaitHolder.icon.setVisibility(View.VISIBLE);
        } else {
            portaitHolder.bg.setBackground(ResUtil.getResDrawable(BaseApplication.getContext(), R.drawable.portrait_item_bg));
            portaitHolder.icon.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        array.get(viewType);
        // The same layout serves every view type. viewType only carries the row position.
        return new PortaitHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_portrait_more, parent, false));
    }

    /**
     * Only swaps the reference. The caller has to tell the RecyclerView to redraw.
     */
    public void setArray(List<PortraitSubModel> array) {
        this.array = array;
    }

    public static class PortaitHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView icon;
        View bg;
        EventCall clickCall;

        public PortaitHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            icon = itemView.findViewById(R.id.icon);
            bg = itemView.findViewById(R.id.bg);
            bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (clickCall != null) {
                        clickCall.run();
                    }
                }
            });
        }

        public void setClickCall(EventCall clickCall) {
            this.clickCall = clickCall;
        }
    }

}
