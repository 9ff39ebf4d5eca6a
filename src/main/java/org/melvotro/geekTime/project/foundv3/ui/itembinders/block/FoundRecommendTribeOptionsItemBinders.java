/*
 * Renders a poll card: a title, a list of option rows and a comment button, all built from the
 * item's ExploreProductB20. When any option is already selected, each row shows its vote count and
 * a bar sized to its share of the summed counts, and selected rows are highlighted. Otherwise the
 * rows show no results and each one can be tapped to vote. A vote marks the option locally, adds
 * one to its count and asks the adapter to rebind the row so it switches to the results view. It
 * then tells the options listener and the recommend listener. The close icon reports a dislike,
 * and attach and detach events report the position.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseFunction;
import com.core.util.DisplayUtil;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.foundv3.FoundEventDispatchHelper;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendTribeOptionsEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB20;
import org.melvotro.geekTime.project.foundv3.interfaces.OnNegativeFeedbackClickedListener;
import org.melvotro.geekTime.project.foundv3.interfaces.OnRecommendItemListener;

public class FoundRecommendTribeOptionsItemBinders extends ItemViewBinder<FoundRecommendTribeOptionsEntity, FoundRecommendTribeOptionsItemBinders.VH> {

    /**
     * Holds the close icon, the title, the comment button and the container the option rows are
     * added to.
     */
    public  static class VH extends RecyclerView.ViewHolder {

        ImageView ivClose;
        TextView tvTitle, tvBtn;
        LinearLayout llOptions;

        public VH(@NonNull View itemView) {
            super(itemView);
            ivClose = itemView.findViewById(R.id.ivClose);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            llOptions = itemView.findViewById(R.id.llOptions);
            tvBtn = itemView.findViewById(R.id.tvBtn);
        }
    }

    /**
     * Told when the close icon is tapped, receiving the whole item.
     */
    private OnNegativeFeedbackClickedListener onNegativeFeedbackClickedListener;
    /**
     * Receives the post id and the chosen option id after a logged-in vote.
     */
    private OnTribeOptionsClickListener onTribeOptionsClickListener;
    /**
     * Receives item clicks from the comment button and from votes, plus window attach and detach
     * positions.
     */
    private OnRecommendItemListener onRecommendItemListener;

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull FoundRecommendTribeOptionsEntity item) {
        ExploreProductB20 exploreProductB20 = item.getExploreProductB20();
        List<ExploreProductB20.OptionsBean> optionsBeans = exploreProductB20.getOptionsBeans();
        // A single loop finds out whether any option is selected and also sums every option's
        // count; that sum is the denominator for the bars. For example, counts 3 and 1 give nums =
        // 4.
        boolean isSelected = false;
        long nums = 0;
        for (ExploreProductB20.OptionsBean bean : optionsBeans) {
            if(bean.isSelected()) {
                isSelected = true;
            }
            nums += bean.getNums();
        }
        // Any selected option switches the whole card to the results layout; if no option is
        // selected, it shows the votable layout.
        if(isSelected) {
            onBindSelected(holder, optionsBeans, nums);
        }else {
            onBindUnSelected(holder, optionsBeans, item);
        }

        holder.tvTitle.setText(exploreProductB20.getTitle());
        // The count appears in the button text only when the comment count is positive; zero or
        // less uses the plain string.
        if(exploreProductB20.getCommentCount() > 0) {
            holder.tvBtn.setText(holder.tvBtn.getContext().getString(R.string.found_recommend_tribe_options_btn_with_num, exploreProductB20.getCommentCount()));
        }else {
            holder.tvBtn.setText(holder.tvBtn.getContext().getString(R.string.found_recommend_tribe_options_btn_without_num));
        }

        // The recommend listener is called before the block click event is dispatched.
        RxViewUtil.addOnClick(holder.tvBtn, o -> {
            onRecommendItemListener.onRecommendItemClicked(item);
            FoundEventDispatchHelper.dispatchFoundBlockItemClicked(holder.itemView.getContext(), item.getExploreProductB20());
        });
        RxViewUtil.addOnClick(holder.ivClose, o -> {
            onNegativeFeedbackClickedListener.onDislike(item);
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return new VH(inflater.inflate(R.layout.item_found_recommend_tribe_options, viewGroup, false));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        onRecommendItemListener.onRecommendItemAttachToWindow(getPosition(holder));
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);
        onRecommendItemListener.onRecommendItemDetachFromWindow(getPosition(holder));
    }

    public FoundRecommendTribeOptionsItemBinders(OnNegativeFeedbackClickedListener onNegativeFeedbackClickedListener
            , OnTribeOptionsClickListener onTribeOptionsClickListener
            , OnRecommendItemListener onRecommendItemListener) {
        this.onNegativeFeedbackClickedListener = onNegativeFeedbackClickedListener;
        this.onTribeOptionsClickListener = onTribeOptionsClickListener;
        this.onRecommendItemListener = onRecommendItemListener;
    }

    /**
     * Rebuilds every option row from scratch for the results view. Bars are scaled against nums,
     * the total count computed by the caller.
     */
    private void onBindSelected (VH holder
            , List<ExploreProductB20.OptionsBean> optionsBeans, long nums) {
        // A recycled holder still contains the rows from its last bind, so they are cleared before
        // new ones are added.
        holder.llOptions.removeAllViews();
        for (int i = 0; i < optionsBeans.size(); i++) {
            ExploreProductB20.OptionsBean optionsBean = optionsBeans.get(i);
            // The container is passed only to resolve layout attributes; the row is added later
            // with its own params.
            View layoutOption = LayoutInflater.from(holder.llOptions.getContext()).inflate(R.layout.layout_tribe_option, holder.llOptions, false);
            TextView tvOption = layoutOption.findViewById(R.id.tvOption);
            TextView tvNum = layoutOption.findViewById(R.id.tvNum);
            ProgressBar progressBar = layoutOption.findViewById(R.id.progressBar);
            tvOption.setText(optionsBean.getName());
            if(optionsBean.isSelected()) {
                // A selected row gets an arrow icon bounded to its minimum size. If the drawable
                // lookup returns null, the right slot is simply set to null.
                Drawable rightDrawable = ContextCompat.getDrawable(progressBar.getContext(), R.mipmap.ic_tribe_option_selected_arrow);
                if(rightDrawable != null) {
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                }
                tvOption.setCompoundDrawables(null, null, rightDrawable, null);
                tvOption.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tvOption.setTextColor(ContextCompat.getColor(tvOption.getContext(), R.color.color_FA8919));
                tvNum.setTextColor(ContextCompat.getColor(tvOption.getContext(), R.color.color_FA8919));
                progressBar.setProgressDrawable(ContextCompat.getDrawable(progressBar.getContext(), R.drawable.bg_tribe_option_progress_selected));
            }else {
                // An unselected row gets no icon, the default typeface, gray text and the
                // unselected bar drawable.
                tvOption.setCompoundDrawables(null, null, null, null);
                tvOption.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
                tvOption.setTextColor(ContextCompat.getColor(tvOption.getContext(), R.color.color_888888));
                tvNum.setTextColor(ContextCompat.getColor(tvOption.getContext(), R.color.color_888888));
                progressBar.setProgressDrawable(ContextCompat.getDrawable(progressBar.getContext(), R.drawable.bg_tribe_option_progress_unselected));
            }
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(String.valueOf(optionsBean.getNums()));
            // The share is computed with long integer division and truncates. For example, 1 vote
            // out of 3 gives 1*100/3 = 33, and that value is cast to int for the bar.
            progressBar.setProgress((int) (optionsBean.getNums() * 100 / nums));
            LinearLayout.LayoutParams paramsOption = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each row gets a 10 dp top margin, including the first one.
            paramsOption.topMargin = DisplayUtil.dip2px(holder.llOptions.getContext(), 10);
            holder.llOptions.addView(layoutOption, paramsOption);
        }
    }

    /**
     * Builds rows that show no result: the count is hidden and the bar is empty. Each row becomes
     * a vote button whose handler captures its own option bean.
     */
    private void onBindUnSelected (VH holder
            , List<ExploreProductB20.OptionsBean> optionsBeans, FoundRecommendTribeOptionsEntity item) {
        holder.llOptions.removeAllViews();
        for (int i = 0; i < optionsBeans.size(); i++) {
            ExploreProductB20.OptionsBean optionsBean = optionsBeans.get(i);
            View layoutOption = LayoutInflater.from(holder.llOptions.getContext()).inflate(R.layout.layout_tribe_option, holder.llOptions, false);
            TextView tvOption = layoutOption.findViewById(R.id.tvOption);
            TextView tvNum = layoutOption.findViewById(R.id.tvNum);
            ProgressBar progressBar = layoutOption.findViewById(R.id.progressBar);
            tvOption.setText(optionsBean.getName());
            tvOption.setCompoundDrawables(null, null, null, null);
            tvOption.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
            tvOption.setTextColor(ContextCompat.getColor(tvOption.getContext(), R.color.color_888888));
            tvNum.setVisibility(View.GONE);
            progressBar.setProgressDrawable(ContextCompat.getDrawable(progressBar.getContext(), R.drawable.bg_tribe_option_progress_unselected));
            progressBar.setProgress(0);
            layoutOption.setOnClickListener(v -> {
                Tracker.onClick(v);
                // When the user is not logged in, the app routes to the login screen and returns
                // before anything is changed or reported.
                if(!BaseFunction.isLogin(holder.itemView.getContext())) {
                    RouterUtil.rootPresenterActivity(holder.itemView.getContext(), "time://login");
                    return;
                }
                // The local state is changed before the rebind, so onBindViewHolder finds a
                // selected option and takes the results path. For example, counts 3 and 1 become 3
                // and 2 after voting for the second option, giving bars of 60 and 40.
                optionsBean.setSelected(true);
                optionsBean.setNums(optionsBean.getNums() + 1);
                getAdapter().notifyItemChanged(getPosition(holder));
                // The server-side id of the option is passed, not its index in the list.
                onTribeOptionsClickListener.onTribeOptionsClicked(item.getExploreProductB20().getPostId(), optionsBean.getId());
                onRecommendItemListener.onRecommendItemClicked(item);
            });
            LinearLayout.LayoutParams paramsOption = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsOption.topMargin = DisplayUtil.dip2px(holder.llOptions.getContext(), 10);
            holder.llOptions.addView(layoutOption, paramsOption);
        }
    }

    /**
     * Callback that reports a vote as a post id and an option id.
     */
    public interface OnTribeOptionsClickListener {
        void onTribeOptionsClicked(String postId, int option);
    }
}
