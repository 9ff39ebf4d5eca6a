/*
 * Centered popup that lists text choices and highlights one. changeAndShow rebuilds the list from
 * parallel arrays of data and labels, marking the selected index; tapping a choice re-highlights
 * it through changeStyle and reports the matching data, label and index to the registered
 * listener. The container is inflated once in the constructor and reused on every call.
 */
package org.melvotro.geekTime.vedioplayer;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.melvotro.geekTime.R;
import com.core.util.ResUtil;

public class PlayerPopLayout extends RelativeLayout {
    private LinearLayout content;
    private OnTextClickListener onTextClickListener;

    public PlayerPopLayout(Context context) {
        this(context, null);
    }

    public PlayerPopLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerPopLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        // Inflated without a parent so the params below, which center it in this RelativeLayout,
        // take effect.
        content = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_palyer_pop, null, false);
        LayoutParams contentParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        contentParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(content, contentParam);
    }

    public void changeAndShow(final Object[] datas, final String[] items, int select) {
        // Invalid input leaves the previous list untouched; e.g. select 3 with 3 items is rejected
        // because the last valid index is 2.
        if (items == null || items.length == 0 || select < 0 || select > items.length-1) return;
        // Clears the old entries so repeated calls don't stack them.
        content.removeAllViews();
        for (int i = 0; i < items.length; i++) {
            String item = items[i];
            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.textview_player_pop, content, false);
            textView.setText(item);
            // The tag holds the position so the shared click handler can find its index in datas
            // and items.
            textView.setTag(i);
            LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Margin only between entries, not after the last one.
            if (i != items.length - 1)
                para.bottomMargin = 60;
            textView.setPadding(60, 20, 60, 20);
            if (i == select){
                textView.setBackgroundResource(R.drawable.shape_player_pop_text_bg);
                textView.setTextColor(ResUtil.getResColor(getContext(), R.color.color_fa8919));
            }else {
                textView.setBackground(null);
                textView.setTextColor(ResUtil.getResColor(getContext(), R.color.white));
            }
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // datas is indexed by the same position as items, so it needs at least as many
                    // entries.
                    final int index = (int)v.getTag();
                    changeStyle(index);
                    if (onTextClickListener != null)
                        onTextClickListener.onTextClick(datas[index], items[index], index);
                }
            });
            content.addView(textView, para);
        }
    }

    /**
     * Applies the same selected and unselected styling as changeAndShow to every child, so
     * highlight state lives only in the views.
     */
    private void changeStyle(int index){
        int childCount = content.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView child = (TextView) content.getChildAt(i);
            if (i == index){
                child.setBackgroundResource(R.drawable.shape_player_pop_text_bg);
                child.setTextColor(ResUtil.getResColor(getContext(), R.color.color_fa8919));
            }else {
                child.setBackground(null);
                child.setTextColor(ResUtil.getResColor(getContext(), R.color.white));
            }
        }
    }

    public void setOnTextClickListener(OnTextClickListener onTextClickListener) {
        this.onTextClickListener = onTextClickListener;
    }

    /**
     * Receives the tapped entry's data element, label and position.
     */
    public interface OnTextClickListener{
        void onTextClick(Object data, String item, int index);
    }

}
