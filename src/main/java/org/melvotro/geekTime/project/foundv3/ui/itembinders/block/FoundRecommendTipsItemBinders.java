/*
 * Binds the tips row: it loads the close-tips message and, if the message contains the
 * privacy-settings title, turns that substring into a link to the privacy settings screen;
 * otherwise the message is shown as plain text.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.util.ResUtil;

import io.reactivex.rxjava3.annotations.NonNull;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendTipsEntity;

public class FoundRecommendTipsItemBinders extends ItemViewBinder<FoundRecommendTipsEntity, FoundRecommendTipsItemBinders.VH> {

    /**
     * Non-static inner class holding the single text view; onCreateViewHolder creates it through
     * this binder instance.
     */
    public class VH extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull FoundRecommendTipsItemBinders.VH holder, @NonNull  FoundRecommendTipsEntity item) {
        String msg = holder.itemView.getContext().getString(R.string.found_recommend_close_tips);
        String setting = holder.itemView.getContext().getString(R.string.privacy_setting_title);
        // indexOf ties the link to the exact localized wording of both strings; if the title is
        // not in the message, start is -1 and no span is made.
        int start = msg.indexOf(setting);
        if (start != -1){
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(msg);
            // The span runs from start to start + setting.length(), end exclusive: a title found
            // at index 10 with 4 characters links characters 10 to 13.
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    RouterUtil.rootPresenterActivity(widget.getContext(), "time://privacySetting");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Replaces the default link colour with the resource colour color_FA8919.
                    ds.setColor(ResUtil.getResColor(holder.itemView.getContext(), R.color.color_FA8919));
                    //不带下划线
                    ds.setUnderlineText(false);
                }
            }, start, start + setting.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tvTitle.setText(spannableStringBuilder);
            // Without LinkMovementMethod, the TextView would not route taps to the ClickableSpan.
            holder.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        }else{
            holder.tvTitle.setText(msg);
        }
    }

    @NonNull
    @Override
    public FoundRecommendTipsItemBinders.VH onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new FoundRecommendTipsItemBinders.VH(layoutInflater.inflate(R.layout.item_found_recommend_tips, viewGroup, false));
    }
}
