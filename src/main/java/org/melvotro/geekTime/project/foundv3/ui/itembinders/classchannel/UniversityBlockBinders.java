/*
 * Binds a block of university classes, made of a title row and a nested two-column grid of
 * ExploreProductB13 cards. When the class count is odd, the first card spans both columns and is
 * drawn by UItemWideBinders, and the rest by UItemNarrowBinders. An even count uses narrow cards
 * only. The span lookup, the class linker and the item decoration each apply this same odd/even
 * rule, so they must change together. The nested adapter is rebuilt only when a holder has none or
 * after setTotalRefresh(true), and isTotalRefresh is shared by every holder this binder serves.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.DisplayUtil;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.annotations.NonNull;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.UniversityEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB13;

public class UniversityBlockBinders extends ItemViewBinder<UniversityEntity, UniversityBlockBinders.VH> {

    /**
     * Passed to each wide and narrow card binder that a new nested adapter creates, for their
     * click reports.
     */
    private final int channelId;
    private final String channelName;

    /**
     * Setting true makes the next bind of any holder replace its nested adapter. The flag clears
     * after that one rebuild, so holders bound later keep their existing adapters.
     */
    public void setTotalRefresh(boolean totalRefresh) {
        isTotalRefresh = totalRefresh;
    }

    /**
     * Starts true so the first bind builds an adapter.
     */
    private boolean isTotalRefresh = true;

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull UniversityEntity item) {
        // The layout manager is created once per holder. Its span lookup reads the list size from
        // the current adapter on each call.
        if (holder.recyclerView.getLayoutManager() == null) {
            Context context = holder.recyclerView.getContext();
            final GridLayoutManager layoutManager = new GkGridLayoutManager(context, 2);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    RecyclerView.Adapter<?> currentAdapter = holder.recyclerView.getAdapter();
                    int size = currentAdapter == null ? 0 : currentAdapter.getItemCount();
                    // With an even count every cell takes one of the two spans, and with an odd
                    // count position 0 takes both. With 5 classes the rows are [0], [1,2], [3,4];
                    // with 4 they are [0,1], [2,3].
                    if (size % 2 == 0) {
                        return 1;
                    }

                    return position == 0 ? 2 : 1;
                }
            });
            holder.recyclerView.setLayoutManager(layoutManager);
        }

        // Otherwise the existing adapter and its items stay in place. A bind with a different
        // entity does not change the grid unless setTotalRefresh(true) was called first.
        if (holder.recyclerView.getAdapter() == null || isTotalRefresh) {
            isTotalRefresh = false;
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            // Both binders are registered for the same class, and the linker picks one per
            // position. Its size check reads the class list of the entity bound when this adapter
            // was built, not of later binds.
            adapter.register(ExploreProductB13.class)
                    .to(new UItemWideBinders(channelId, channelName), new UItemNarrowBinders(channelId, channelName))
                    .withClassLinker((position, news) -> {
                        // 偶数用窄的，奇数用宽的：解释一下，当偶数的时候，不需要用到宽的类型；在奇数的时候，用到宽的type的话，因为第一个会宽，所以直接用普通的type
                        if (item.getUniversityClasses().size() % 2 == 0) {
                            return UItemNarrowBinders.class;
                        }

                        if (position == 0) {
                            return UItemWideBinders.class;
                        } else {
                            return UItemNarrowBinders.class;
                        }
                    });

            adapter.setItems(item.getUniversityClasses());

            holder.recyclerView.setAdapter(adapter);
        }

        // Added only once, because RecyclerView keeps decorations across rebinds and each extra
        // one would add its offsets again. dataSize is read from the current state on each call.
        if (holder.recyclerView.getItemDecorationCount() < 1) {
            // topValue is the 10 dp gap above every row after the first. leftValue is the gap
            // placed before a right-column cell.
            final int topValue = DisplayUtil.dip2px(holder.recyclerView.getContext(), 10);
            final int leftValue = UItemNarrowBinders.itemDividerWHalf;
            holder.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int childAdapterPosition = parent.getChildAdapterPosition(view);
                    int dataSize = state.getItemCount();
                    // Even count: positions 0 and 1 form the top row with no top gap. Later rows
                    // get 10 dp above, and odd positions, the right column, get leftValue on the
                    // left.
                    if (dataSize % 2 == 0) {
                        // 需要做复杂判断
                        if (childAdapterPosition < 2) {
                            // 只有左右左周
                            outRect.top = 0;
                            if (childAdapterPosition != 0) {
                                outRect.left = leftValue;
                            } else {
                                outRect.left = 0;
                            }
                        } else {
                            // 所有的顶部都需要距离10dp，所有的连上都需要左右
                            outRect.top = topValue;
                            if (childAdapterPosition % 2 == 0) {
                                outRect.left = 0;
                            } else {
                                outRect.left = leftValue;
                            }
                        }
                    } else {
                        // Odd count: the full-width first cell gets no offsets. The rest shift by
                        // one, so odd positions fall in the left column with no left gap and even
                        // positions in the right column with leftValue. With 5 classes, 1 and 3
                        // are left and 2 and 4 are right, each 10 dp below the row above.
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.top = 0;
                            outRect.left = 0;
                        } else {
                            outRect.top = topValue;
                            if (childAdapterPosition % 2 != 0) {
                                outRect.left = 0;
                            } else {
                                outRect.left = leftValue;
                            }
                        }
                    }
                    // Right and bottom are always zero, so the column gap comes only from the left
                    // offset of right-column cells.
                    outRect.right = 0;
                    outRect.bottom = 0;
                }
            });
        }

        holder.tvTitle.setText(item.getTitle());
        // An empty subtitle hides its view. A non-empty one sets it visible again, because a
        // recycled holder may have hidden it.
        if (StrOperationUtil.isEmpty(item.getSubTitle())) {
            holder.tvSubTitle.setVisibility(View.GONE);
        } else {
            holder.tvSubTitle.setVisibility(View.VISIBLE);
            holder.tvSubTitle.setText(item.getSubTitle());
        }

        // Tapping the title row opens the classroom screen through a fixed route string that
        // selects its university tab.
        RxViewUtil.addOnClick(holder.ll_main_title, o -> {
            // 类型为训练营
            RouterUtil.rootPresenterActivity(holder.ll_main_title.getContext(), "time://classroom?tab=university");
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_channel_universities, parent, false));
    }

    public UniversityBlockBinders(int channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }

    /**
     * Holds the nested grid and the title views. The grid keeps its layout manager, adapter and
     * decoration across binds.
     */
    public class VH extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        LinearLayout ll_main_title;
        TextView tvTitle;
        TextView tvSubTitle;


        public VH(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            ll_main_title = itemView.findViewById(R.id.ll_main_title);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);

        }
    }
}
