/*
 * Shows a mixed list of header, item, sub and add models in a RecyclerView, with a separate layout
 * and holder for each model class. getItemViewType maps an element's class to a kind from 1 to 4,
 * with 0 for any other class. onCreateViewHolder inflates the layout for that kind, and
 * onBindViewHolder fills in the title, the selected look and the tap callback for each position.
 * While the list is null or empty getItemCount reports 0, so the other callbacks run only after a
 * non-empty list is set. Taps on the holders first go to Tracker.onClick and then to the EventCall
 * stored at bind time.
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

class PortaitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds model objects of any class. setArray stores the caller's list itself rather than a
     * copy, so later changes to that list show up in what the adapter reads.
     */
    public List<Object> array;

    public PortaitAdapter() {}

    @Override
    public int getItemCount() {
        // A null list and an empty list both give a count of 0.
        if (array != null && array.size() > 0) {
            return array.size();
        }
        return 0;
    }

    // The view type is the holder kind for the element's class, so a pooled holder is only
    // reused for an element of the class it was made for
    @Override
    public int getItemViewType(int position) {
        Object o = array.get(position);
        if (o instanceof PortraitHeaderModel) {
            return 1;
        }
        if (o instanceof PortraitItemModel) {
            return 2;
        }
        if (o instanceof PortraitSubModel) {
            return 3;
        }
        if (o instanceof PortraitAddModel) {
            return 4;
        }
        // Any other class, such as a String, falls to kind 0. onCreateViewHolder answers that kind
        // with the empty bg holder, and onBindViewHolder binds nothing for it.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder was created for this element's class (getItemViewType), so each cast below
        // matches.
        Object o = array.get(position);
        if (o instanceof PortraitHeaderModel) {
            PortaitHeaderHolder portaitHeaderHolder = (PortaitHeaderHolder) holder;
            PortraitHeaderModel portraitHeaderModel = (PortraitHeaderModel) o;
            portaitHeaderHolder.tvTitle.setText(portraitHeaderModel.title);
        } else if (o instanceof PortraitItemModel) {
            PortaitHolder portaitHolder = (PortaitHolder) holder;
            final PortraitItemModel portraitItemModel = (PortraitItemModel) o;
            portaitHolder.tvTitle.setText(portraitItemModel.title);
            // The lambda captures this position's model. Each bind replaces the callback, so a
            // recycled holder never fires the model it showed before. If the model's click is
            // null, a tap only reaches the tracker.
            portaitHolder.setClickCall(() -> {
                if (portraitItemModel.click != null) {
                    portraitItemModel.click.run();
                }
            });
            // Both branches set the background and the icon visibility, because a recycled holder
            // may still show the selected state of an earlier element.
            if (portraitItemModel.getSelected()) {
                portaitHolder.bg.setBackground(ResUtil.getResDrawable(BaseApplication.getContext(), R.drawable.portrait_item_sel_bg));
                portaitHolder.icon.setVisibility(View.VISIBLE);
            } else {
                portaitHolder.bg.setBackground(ResUtil.getResDrawable(BaseApplication.getContext(), R.drawable.portrait_item_bg));
                portaitHolder.icon.setVisibility(View.GONE);
            }
        } else if (o instanceof PortraitSubModel) {
            PortaitSelHolder portaitSelHolder = (PortaitSelHolder) holder;
            PortraitSubModel portraitSubModel = (PortraitSubModel) o;
            portaitSelHolder.tvTitle.setText(portraitSubModel.title);
            portaitSelHolder.setClickCall(() -> {
                if (portraitSubModel.click != null) {
                    portraitSubModel.click.run();
                }
            });
        } else if (o instanceof PortraitAddModel) {
            // This row has no title, so the bind only swaps the tap callback.
            PortaitAddHolder portaitAddHolder = (PortaitAddHolder) holder;
            final PortraitAddModel portraitAddModel = (PortraitAddModel) o;
            portaitAddHolder.setClickCall(() -> {
                if (portraitAddModel.click != null) {
                    portraitAddModel.click.run();
                }
            });
        } 
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the holder kind that getItemViewType picked from the element's class.
        if (viewType == 1) {
            return new PortaitHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.portrait_header, parent, false));
        }
        if (viewType == 2) {
            return new PortaitHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_portrait, parent, false));
        }
        if (viewType == 3) {
            return new PortaitSelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_portrait_sub, parent, false));
        }
        if (viewType == 4) {
            return new PortaitAddHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_portrait_add, parent, false));
        }
        // Kind 0 and any number that matches no kind land here.
        return new PortaitBgHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_portrait_bg, parent, false));
    }

    /**
     * Only swaps the reference. Nothing here tells the RecyclerView to redraw, so the caller has
     * to trigger the refresh.
     */
    public void setArray(List<Object> array) {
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
            // Taps go through clickCall, which onBindViewHolder sets per position. While it is
            // null, a tap only reaches Tracker.onClick(v).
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

    /**
     * Holder for PortraitSubModel rows. It has a title and a tappable background but no icon or
     * selected state, and taps follow the same Tracker-then-clickCall path as PortaitHolder.
     */
    public static class PortaitSelHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        View bg;
        EventCall clickCall;

        public PortaitSelHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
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

    /**
     * The header holder takes no taps, and only its title is rebound.
     */
    public static class PortaitHeaderHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public PortaitHeaderHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }

    /**
     * The add row is just an icon and a tappable background. Its clickCall is set on every bind,
     * in the same way as the other tappable holders.
     */
    public static class PortaitAddHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        View bg;
        EventCall clickCall;

        public PortaitAddHolder(View itemView) {
            super(itemView);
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

    /**
     * Holder for kind 0. It keeps the inflated background view and binds no data.
     */
    public static class PortaitBgHolder extends RecyclerView.ViewHolder {
        public PortaitBgHolder(View itemView) {
            super(itemView);
        }
    }
}
