/*
 * Binds a channel's column block: a tab strip over a pager of ChannelColumnFragment pages, a title
 * and a footer button with the class count. The pager, its fragments and tab views are built only
 * on a holder's first bind or after setTotalRefresh(true); later binds refresh just the text and
 * click handlers. Fragments and title lists live on the binder, so every holder it binds shares
 * them, and pages are added through the hosting activity's support fragment manager.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.core.fragment.BaseFragmentAdapter;
import com.core.util.CollectionUtil;
import com.flyco.tablayout.AverageTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.foundv3.FoundEventDispatchHelper;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.ChannelColumnEntity;
import org.melvotro.geekTime.project.foundv3.fragment.ChannelColumnFragment;
import org.melvotro.geekTime.project.foundv3.ui.AutoHeightViewPager;
import org.melvotro.geekTime.project.lecture.channel.ColumnChannelActivity;

public class ChannelColumnBlockBinders extends ItemViewBinder<ChannelColumnEntity, ChannelColumnBlockBinders.VH> {
    private final AppCompatActivity activity;
    /**
     * Starts true so the first bind builds the pager; each build clears it again.
     */
    private boolean isTotalRefresh = true;
    /**
     * Titles for two pages and for three pages; the constructor fills them and onBindViewHolder
     * picks one by how many fragments were built.
     */
    private final List<String> mTabTitles2 = new ArrayList<>();
    private final List<String> mTabTitles3 = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private final int channelId;
    private final String channelName;

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull ChannelColumnEntity binderItem) {

        if (holder.vp.getAdapter() == null || isTotalRefresh) {
            isTotalRefresh = false;
            fragments.clear();
            // The first page is skipped when the entity has no columns, so the pager gets two
            // pages and the two-title list; each page keeps its loop index, so the remaining pages
            // are built with 1 and 2.
            for (int i = 0; i < mTabTitles3.size(); i++) {
                if (i == 0 && CollectionUtil.isEmpty(binderItem.getColumns())){
                    continue;
                }
                Fragment fragment = i == 0 ?
                        new ChannelColumnFragment(i, binderItem.getColumns()) :
                        new ChannelColumnFragment(i);
                // Every page gets the same channel name and id as arguments.
                Bundle bundle = new Bundle();
                bundle.putString("extra_channel_name", channelName);
                bundle.putInt("extra_channel_id", channelId);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            List<String> mTitles = fragments.size() == 2 ? mTabTitles2 : mTabTitles3;
            BaseFragmentAdapter adapter = new BaseFragmentAdapter(activity.getSupportFragmentManager(), fragments, mTitles);
            holder.vp.setAdapter(adapter);
            // An offscreen limit equal to the page count keeps all pages created while the user
            // switches tabs.
            holder.vp.setOffscreenPageLimit(fragments.size());
            holder.tab.setRefreshListener(new AverageTabLayout.TabRefreshListener() {
                @Override
                public void indicatorRefresh(int selectPosition, int suggestColor, int handOrientation, float rate) {
                }

                @Override
                public void tabRefresh(int position, View tabView, int textSelectColor, float textSelectSize, boolean isNeedBold, float marginSelectDp) {
                    // Selection styling applies only colour and pixel size to the tab's TextView;
                    // the bold and margin values are ignored.
                    TextView textView = ((TextView) tabView);
                    textView.setTextColor(textSelectColor);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSelectSize);
                }
            });
            holder.tab.setViewPagerWithFunction(holder.vp, position -> {
                TextView mTv = new TextView(holder.vp.getContext());
                mTv.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                // A tab position past the title list gets an empty TextView instead of an index
                // error.
                if (position < mTitles.size()) {
                    mTv.setText(mTitles.get(position));
                }
                return mTv;
            });
        }

        Context context = holder.itemView.getContext();
        // Example: for channel name N the button text is the found_footer_btn_content format
        // filled with N, a space and the lesson suffix, plus classCount; a count of 0 or less
        // hides the button.
        String lessonSuffix = " " + context.getString(R.string.found_footer_column_lesson);
        int classCount = binderItem.getClassCount();
        if (classCount > 0) {
            String tvBtnStr = context.getString(R.string.found_footer_btn_content, channelName + lessonSuffix, classCount);
            holder.tvBtn.setText(tvBtnStr);
            holder.tvBtn.setVisibility(View.VISIBLE);
        } else {
            holder.tvBtn.setVisibility(View.GONE);
        }
        holder.tvTitle.setText(binderItem.getTitle());


        //整项点击进入专栏频道页
        RxViewUtil.addOnClick(holder.itemView, unit -> ColumnChannelActivity.comeIn(context, channelId));
        //标题点击事件
        RxViewUtil.addOnClick(holder.titleContainer, unit -> FoundEventDispatchHelper.dispatchTitleClicked(15, null, holder.itemView.getContext()));
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_channel_columns, parent, false));
    }

    public class VH extends RecyclerView.ViewHolder {
        AverageTabLayout tab;
        AutoHeightViewPager vp;
        TextView tvBtn;
        TextView tvTitle;
        ConstraintLayout titleContainer;

        public VH(@NonNull View itemView) {
            super(itemView);
            tab = itemView.findViewById(R.id.tab);
            vp = itemView.findViewById(R.id.vp);
            tvBtn = itemView.findViewById(R.id.tvBtn);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            titleContainer = itemView.findViewById(R.id.titleContainer);
        }
    }

    /**
     * Builds the fixed tab title lists once; the activity is kept for its support fragment
     * manager.
     */
    public ChannelColumnBlockBinders(AppCompatActivity activity, int channelId, String channelName) {
        this.activity = activity;
        this.channelId = channelId;
        this.channelName = channelName;
        final List<String> tab2List = Arrays.asList("最新上架", "七日热销");
        final List<String> tab3List = Arrays.asList("编辑精选", "最新上架", "七日热销");
        mTabTitles2.addAll(tab2List);
        mTabTitles3.addAll(tab3List);
    }

    /**
     * Setting true makes the next bind rebuild the fragments, the adapter and the tab views; that
     * bind sets it back to false.
     */
    public void setTotalRefresh(boolean totalRefresh){
        isTotalRefresh = totalRefresh;
    }
}
