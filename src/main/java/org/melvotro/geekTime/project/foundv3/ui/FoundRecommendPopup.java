/*
 * Builds a full-width popup of a given height that offers a "dislike" action and, if the entity's
 * favourite info allows it, a collect action. The collect entry's icon and label reflect whether
 * the item is already collected. When collecting is not allowed, that entry is hidden and the
 * dislike entry is re-constrained to sit alone in the centre. Either tap forwards the same entity
 * to an optional listener and then dismisses the popup. The listener is read at tap time, so it
 * can be attached after construction.
 */
package org.melvotro.geekTime.project.foundv3.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.core.util.DisplayUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.foundv3.data.entity.BaseFoundRecommendEntity;
import org.melvotro.geekTime.project.foundv3.interfaces.OnNegativeFeedbackClickedListener;

public class FoundRecommendPopup extends PopupWindow {

    /**
     * May stay null; both click handlers check it and still dismiss the popup when it is absent.
     */
    private OnNegativeFeedbackClickedListener onNegativeFeedbackClickedListener;

    public FoundRecommendPopup(Context context, int height, BaseFoundRecommendEntity baseFoundRecommendEntity) {
        super(context);
        // Outside touches and focus let a tap outside the popup or the back key close it. The
        // transparent drawable gives the window a background with no visible fill.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(height);
        // Inflating with a null parent drops the root's layout_ attributes, so the next two lines
        // set MATCH_PARENT by the requested height explicitly.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_found_recommend, null);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        contentView.setLayoutParams(lp);
        LinearLayout llDislike = contentView.findViewById(R.id.llDislike);
        LinearLayout llCollection = contentView.findViewById(R.id.llCollection);
        ImageView ivCollection = contentView.findViewById(R.id.ivCollection);
        TextView tvCollection = contentView.findViewById(R.id.tvCollection);
        ConstraintLayout root = contentView.findViewById(R.id.root);
        // Assumes getFavBean() returns a non-null object. The hasFav flag is only consulted when
        // canFav is true.
        if (baseFoundRecommendEntity.getFavBean().isCanFav()) {
            llCollection.setVisibility(View.VISIBLE);
            if (baseFoundRecommendEntity.getFavBean().isHasFav()) {
                ivCollection.setImageResource(R.mipmap.ic_collection_selected);
                tvCollection.setText(context.getString(R.string.found_recommend_has_fav));
            } else {
                ivCollection.setImageResource(R.mipmap.ic_collection_normal);
                tvCollection.setText(context.getString(R.string.collect));
            }
        } else {
            //不显示收藏时，直接使用 ConstraintSet 让"不感兴趣"居中
            llCollection.setVisibility(View.GONE);
            // Clones the current constraints of root so that only the dislike entry's size and
            // anchors change when they are applied back.
            ConstraintSet cs = new ConstraintSet();
            cs.clone(root);
            // Sets a fixed square of 71.5dp converted to pixels for the entry that is now alone.
            cs.constrainWidth(R.id.llDislike, DisplayUtil.dip2px(context, 71.5f));
            cs.constrainHeight(R.id.llDislike, DisplayUtil.dip2px(context, 71.5f));
            // Tying all four sides to the parent centres the dislike entry both horizontally and
            // vertically.
            cs.connect(R.id.llDislike, ConstraintLayout.LayoutParams.START, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.START);
            cs.connect(R.id.llDislike, ConstraintLayout.LayoutParams.END, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.END);
            cs.connect(R.id.llDislike, ConstraintLayout.LayoutParams.TOP, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.TOP);
            cs.connect(R.id.llDislike, ConstraintLayout.LayoutParams.BOTTOM, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.BOTTOM);
            cs.applyTo(root);
        }
        // The listener is called before dismiss(), so it runs while the popup is still showing.
        RxViewUtil.addOnClick(llDislike, aVoid -> {
            if (null != onNegativeFeedbackClickedListener) {
                onNegativeFeedbackClickedListener.onDislike(baseFoundRecommendEntity);
            }
            dismiss();
        });
        // Registered even when collecting is disallowed; a GONE view receives no taps, so this
        // handler then never fires.
        RxViewUtil.addOnClick(llCollection, aVoid -> {
            if (null != onNegativeFeedbackClickedListener) {
                onNegativeFeedbackClickedListener.onCollection(baseFoundRecommendEntity);
            }
            dismiss();
        });

        // The content view is attached only after every child has been configured.
        setContentView(contentView);
    }

    public void setOnNegativeFeedbackClickedListener(OnNegativeFeedbackClickedListener onNegativeFeedbackClickedListener) {
        this.onNegativeFeedbackClickedListener = onNegativeFeedbackClickedListener;
    }
}
