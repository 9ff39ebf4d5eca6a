/*
 * A RelativeLayout that holds one player pop-up panel at a time: a "more" panel of switches plus
 * four speed buttons, an episode selection list, a clarity list or a speed list. Each show or
 * change method first removes all children, so a new panel replaces the old one. Every selection
 * goes out through the single OnTextClickListener as a data object, a label and an index.
 * Selection rows are highlighted with the pop background and orange text, the rest are reset to
 * white text with no background. The selection list also reports through RequestNextVideoListEvent
 * when its last row becomes fully visible.
 */
package org.melvotro.geekTime.fuction.vp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.widget.other.UISwitchButton;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;

public class VpPopLayout extends RelativeLayout {
    /**
     * Shared by all four panels; while null, clicks only restyle the items and nothing is
     * reported.
     */
    private OnTextClickListener onTextClickListener;
    /**
     * Asked for more items by the selection list's scroll listener; while null, reaching the end
     * does nothing.
     */
    private RequestNextVideoListEvent requestNextVideoListEvent;

    public VpPopLayout(Context context) {
        this(context, null);
    }

    public VpPopLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VpPopLayout(Context context, @Nullable AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 切换速度点击效果
     */
    private void changeMoreSpeedStyle(HashMap<TextView, Integer> speedTextView, int pos) {
        // Styles each entry on its own, so map order does not matter; a pos outside 0..3 leaves
        // every speed button unhighlighted.
        Set<Map.Entry<TextView, Integer>> entries = speedTextView.entrySet();
        int value;
        for (Map.Entry<TextView, Integer> entry : entries) {
            value = entry.getValue();
            TextView key = entry.getKey();
            if (value == pos) {
                key.setBackgroundResource(R.drawable.shape_player_pop_text_bg);
                key.setTextColor(ResUtil.getResColor(getContext(), R.color.color_FA8919));
            } else {
                key.setBackground(null);
                key.setTextColor(ResUtil.getResColor(getContext(), R.color.white));
            }
        }
    }

    /**
     * 切换点击效果
     */
    private void changeStyle(ViewGroup viewGroup, int pos) {
        // Child index is taken as item index, so the container must hold only the TextViews added
        // in item order; any other child type fails the cast.
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView childAt = (TextView) viewGroup.getChildAt(i);
            if (i == pos) {
                childAt.setBackgroundResource(R.drawable.shape_player_pop_text_bg);
                childAt.setTextColor(ResUtil.getResColor(getContext(), R.color.color_FA8919));
            } else {
                childAt.setBackground(null);
                childAt.setTextColor(ResUtil.getResColor(getContext(), R.color.white));
            }
        }
    }

    /**
     * 展示更多弹框
     */
    public void showMoreView(int currentSpeedPos, boolean isBottom, VideoPlayer videoPlayer) {
        // Clears whichever panel was shown before, so only the more panel remains.
        removeAllViews();
        View moreView = createAndInitMoreView(currentSpeedPos, isBottom, videoPlayer);
        addView(moreView);
    }

    /**
     * 展示选集弹框
     */
    public void showSelectionPop(VpSelectionAdapter adapter, int oldPos) {
        removeAllViews();
        // Inflated without a parent, so the layout's own root params are dropped and wrap-content
        // params are supplied when adding.
        LinearLayout selectionPop = (LinearLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.layout_vp_pop_selection, null, false);
        addView(selectionPop, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Empties the inflated layout so that the list view built below is its only child.
        selectionPop.removeAllViews();
        selectionPop.addView(createAndInitVideoInfoView(selectionPop, adapter, oldPos));
    }

    /**
     * 创建更多弹窗
     */
    private View createAndInitMoreView(int currentSpeedPos, boolean isBottom, VideoPlayer videoPlayer) {
        // Passing this as parent with attachToRoot false gives RelativeLayout params; the view is
        // attached later by showMoreView.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pop_more, this, false);

        //字幕显示
        TextView textSubText = inflate.findViewById(R.id.ll_subText);
        // Only the label differs between AI and plain subtitles; the switch below works the same
        // way for both.
        if (videoPlayer.isAiSubTitle) {
            textSubText.setText("AI字幕显示");
        } else {
            textSubText.setText("字幕显示");
        }

        //连续播放
        UISwitchButton ub_continuous_play = inflate.findViewById(R.id.ub_continuous_play);
        // Read from preferences under "continus_play", defaulting to on when nothing is stored
        // yet.
        Boolean continusPlay = (Boolean) SPUtil.get(getContext().getApplicationContext(), "continus_play", true);
        ub_continuous_play.setChecked(continusPlay);
        ub_continuous_play.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Tracker.onCheckedChanged(buttonView, isChecked);
                // Saved before the player is told, so the next time the panel is built the switch
                // shows the new state.
                SPUtil.put(getContext().getApplicationContext(), "continus_play", isChecked);
                if (videoPlayer != null) {
                    videoPlayer.onMoreSwitchCheckedChanged(buttonView, isChecked);
                }
            }
        });
        //后台播放
        UISwitchButton ub_backstage_play = inflate.findViewById(R.id.ub_backstage_play);
        // Same scheme as continuous play, under the key "back_play", defaulting to on.
        Boolean backstagePlay = (Boolean) SPUtil.get(getContext().getApplicationContext(), "back_play", true);
        ub_backstage_play.setChecked(backstagePlay);
        ub_backstage_play.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Tracker.onCheckedChanged(buttonView, isChecked);
                SPUtil.put(getContext().getApplicationContext(), "back_play", isChecked);
                if (videoPlayer != null) {
                    videoPlayer.onMoreSwitchCheckedChanged(buttonView, isChecked);
                }
            }
        });

        //字幕
        ViewGroup ll_subtitle = inflate.findViewById(R.id.ll_subtitle);
        // The subtitle row is shown only when the player has subtitle text, but its switch is
        // wired in both cases.
        if (!StrOperationUtil.isEmpty(videoPlayer.getSubtitleStr())) {
            ll_subtitle.setVisibility(View.VISIBLE);
        } else {
            ll_subtitle.setVisibility(View.GONE);
        }
        UISwitchButton ub_subtitle = inflate.findViewById(R.id.ub_subtitle_show);
        // Unlike the two switches above, this state is kept through AppFunction rather than
        // preferences.
        ub_subtitle.setChecked(AppFunction.getVideoPlayerSubtitleSwitchStatus());
        ub_subtitle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Tracker.onCheckedChanged(buttonView, isChecked);
                AppFunction.changeVideoPlayerSubtitleSwitchStatus(isChecked);
                if (videoPlayer != null) {
                    videoPlayer.onMoreSwitchCheckedChanged(buttonView, isChecked);
                }
                // Also switches subtitle display on the player itself, after the general switch
                // callback.
                videoPlayer.subtitlesClick(isChecked);
            }
        });

        //速度
        LinearLayout ll_speed = inflate.findViewById(R.id.ll_speed);
        // When isBottom is true the speed row is hidden, though its buttons are still wired and
        // styled below.
        if (isBottom) {
            ll_speed.setVisibility(GONE);
        } else {
            ll_speed.setVisibility(VISIBLE);
        }

        // Button-to-index map; the indices match MoreSpeedClickListener.datas, so speed_125x maps
        // to 1 and then to 1.25f.
        HashMap<TextView, Integer> mSpeedTextView = new HashMap<>();
        TextView speed_1x = inflate.findViewById(R.id.speed_1x);
        TextView speed_125x = inflate.findViewById(R.id.speed_125x);
        TextView speed_15x = inflate.findViewById(R.id.speed_15x);
        TextView speed_2x = inflate.findViewById(R.id.speed_2x);
        mSpeedTextView.put(speed_1x, 0);
        mSpeedTextView.put(speed_125x, 1);
        mSpeedTextView.put(speed_15x, 2);
        mSpeedTextView.put(speed_2x, 3);
        // Listeners are attached first, then the button at currentSpeedPos is highlighted.
        new MoreSpeedClickListener(mSpeedTextView).init();
        changeMoreSpeedStyle(mSpeedTextView, currentSpeedPos);

        return inflate;
    }

    /**
     * 设置选集文字和列表
     */
    private View createAndInitVideoInfoView(ViewGroup selectionPop, VpSelectionAdapter adapter, int oldPos) {
        // Inflated against selectionPop for LinearLayout params, then widened to fill it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_xuanji, selectionPop, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RecyclerView recyclerView = view.findViewById(R.id.rv_xuanji);
        GkLinerLayoutManager linearLayoutManager = new GkLinerLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Only clicks on rl_content, the child registered by bindVpBase, count; they move the
        // adapter's highlight and report the row's data with the name "xuanji".
        recyclerView.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemChildClick(BaseAdapter childAdapter, View view, int position) {
                super.onItemChildClick(childAdapter, view, position);
                int viewID = view.getId();
                if (viewID == R.id.rl_content) {
                    adapter.setCurrentPosition(position);
                    if (onTextClickListener != null) {
                        onTextClickListener.onTextClick(childAdapter.getData(position), "xuanji", position);
                    }
                }
            }
        });
        // Fires on every onScrolled call while the last row is fully visible. With 20 rows that
        // happens once row 19 is fully shown. With an empty list both sides are -1
        // (RecyclerView.NO_POSITION), so it also fires then.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                    if (requestNextVideoListEvent != null) {
                        requestNextVideoListEvent.requestNextVideoList();
                    }
                }
            }
        });
        // Jumps to the previously chosen episode so it is visible when the panel opens.
        recyclerView.scrollToPosition(oldPos);
        return view;
    }

    public void setOnTextClickListener(OnTextClickListener onTextClickListener) {
        this.onTextClickListener = onTextClickListener;
    }

    /**
     * 切换并展示清晰度
     */
    public void changeAndShowClarity(final Object[] datas, final String[] items, int pos) {
        // Bad input (null or empty items, or pos outside 0..length-1) returns early and leaves the
        // current panel in place; datas is indexed by the same index on click, so it must be at
        // least as long as items.
        if (items == null || items.length == 0 || pos < 0 || pos > items.length - 1) {
            return;
        }

        removeAllViews();
        final LinearLayout content = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_vp_pop_clarity, null, false);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Unlike the selection panel, the clarity list is centred in this layout.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(content, layoutParams);

        // Clears the layout's own children so that child i is item i, which changeStyle relies on.
        content.removeAllViews();

        for (int i = 0; i < items.length; i++) {
            String item = items[i];
            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.textview_player_pop, content, false);
            textView.setText(item);
            // The tag stores the item index, which the click listener reads back instead of
            // capturing the loop variable.
            textView.setTag(i);
            textView.setGravity(Gravity.CENTER);
            int width = ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.dp_80);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 70 px gap below every item except the last, so a list of three has two gaps.
            if (i != items.length - 1) {
                params.bottomMargin = 70;
            }
            // Initial highlight, using the same styles changeStyle applies on later clicks.
            if (i == pos) {
                textView.setBackgroundResource(R.drawable.shape_player_pop_text_bg);
                textView.setTextColor(ResUtil.getResColor(getContext(), R.color.color_FA8919));
            } else {
                textView.setBackground(null);
                textView.setTextColor(ResUtil.getResColor(getContext(), R.color.white));
            }
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // Restyles first, then reports the matching entries of datas and items, e.g.
                    // index 1 gives datas[1] and items[1].
                    int index = (int) v.getTag();
                    changeStyle(content, index);
                    if (onTextClickListener != null) {
                        onTextClickListener.onTextClick(datas[index], items[index], index);
                    }
                }
            });
            // Vertical padding only; the width is fixed at dp_80 and the text is centred.
            int pad = ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.dp_5);
            textView.setPadding(0, pad, 0, pad);
            content.addView(textView, params);
        }

    }

    /**
     * 切换并展示速度
     */
    public void changeAndShowSpeed(final Object[] datas, final String[] items, int pos) {
        // Same early return as clarity: bad input keeps whatever panel is showing.
        if (items == null || items.length == 0 || pos < 0 || pos > items.length - 1) {
            return;
        }

        removeAllViews();
        View speedContent = LayoutInflater.from(getContext()).inflate(R.layout.layout_vp_pop_speed, null, false);
        // Items go into the inner vpPopSpeedContent, while the outer inflated view is what gets
        // centred; click restyling walks the inner container.
        final LinearLayout content =  speedContent.findViewById(R.id.vpPopSpeedContent);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(speedContent, layoutParams);

        content.removeAllViews();

        // Builds rows exactly as the clarity list does: tagged index, fixed width, 70 px gaps,
        // initial highlight at pos.
        for (int i = 0; i < items.length; i++) {
            String item = items[i];
            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.textview_player_pop, content, false);
            textView.setText(item);
            textView.setTag(i);
            textView.setGravity(Gravity.CENTER);
            int witdh = ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.dp_80);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(witdh, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i != items.length - 1) {
                params.bottomMargin = 70;
            }
            if (i == pos) {
                textView.setBackgroundResource(R.drawable.shape_player_pop_text_bg);
                textView.setTextColor(ResUtil.getResColor(getContext(), R.color.color_FA8919));
            } else {
                textView.setBackground(null);
                textView.setTextColor(ResUtil.getResColor(getContext(), R.color.white));
            }
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    int index = (int) v.getTag();
                    changeStyle(content, index);
                    if (onTextClickListener != null) {
                        onTextClickListener.onTextClick(datas[index], items[index], index);
                    }
                }
            });
            int pd = ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.dp_5);
            textView.setPadding(0, pd, 0, pd);
            content.addView(textView, params);
        }
    }

    /**
     * One instance serves all four speed buttons of the more panel. The map gives each button's
     * index, which drives both the highlight and the lookup in datas.
     */
    public class MoreSpeedClickListener implements OnClickListener {
        private HashMap<TextView, Integer> speedTextView;
        /**
         * Speed value by button index: 0 gives 1.0, 1 gives 1.25, 2 gives 1.5 and 3 gives 2.0.
         */
        private Float[] datas = {1.0f, 1.25f, 1.5f, 2.0f};

        public MoreSpeedClickListener(HashMap<TextView, Integer> speedTextView) {
            this.speedTextView = speedTextView;
        }

        /**
         * Registers this single listener on every button in the map.
         */
        public void init() {
            Set<Map.Entry<TextView, Integer>> entries = speedTextView.entrySet();
            for (Map.Entry<TextView, Integer> entry : entries) {
                TextView key = entry.getKey();
                key.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            Tracker.onClick(v);
            TextView textView = (TextView) v;
            // Looks up the clicked button's index, e.g. speed_15x gives 2, which reports 1.5f with
            // the button's text as name.
            Integer pos = speedTextView.get(textView);

            changeMoreSpeedStyle(speedTextView, pos);
            if (onTextClickListener != null) {
                onTextClickListener.onTextClick(datas[pos], textView.getText().toString(), pos);
            }
        }
    }

    /**
     * tag is the chosen data object, name its label (or "xuanji" for episodes), pos its index in
     * the list.
     */
    public interface OnTextClickListener {
        void onTextClick(Object tag, String name, int pos);
    }

    public void setRequestNextVideoList(RequestNextVideoListEvent event) {
        this.requestNextVideoListEvent = event;
    }

    /**
     * Raised by the selection list when its last row is fully visible; it can be raised repeatedly
     * while scrolling there.
     */
    public interface RequestNextVideoListEvent {
        void requestNextVideoList();
    }
}
