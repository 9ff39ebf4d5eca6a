/*
 * Hosts the player's pop-up panels and switches between four kinds of content: a column of
 * selectable text options, a settings panel with two saved toggles and four playback speeds, an
 * episode list of XuanJiBean items, and a paged list of DailyVideoInfo items. Each show method
 * clears this layout and rebuilds its views from scratch, so one panel is on screen at a time.
 * Every selection, whatever the panel, goes to the single OnTextClickListener, and the type of the
 * data object depends on which panel raised it. The video list panel also calls
 * RequestNextVideoListEvent when scrolled to its end, and notifyPopVideoListChange then refreshes
 * that panel's adapter.
 */
package org.melvotro.geekTime.fuction.vedioplayer;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.video.XuanJiBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.framework.util.SPUtil;
import org.melvotro.geekTime.framework.widget.other.UISwitchButton;

public class PlayerPopLayout extends RelativeLayout {
    /**
     * Inner LinearLayout that holds the option column or a list panel. Each addContent call
     * replaces it, and changeStyle and the list builders read it as the latest call left it.
     */
    private LinearLayout content;
    /**
     * Receives selections from every panel; it may be null, and each call site checks for that.
     */
    private OnTextClickListener onTextClickListener;
    /**
     * Adapter of the latest video list panel, kept so notifyPopVideoListChange can refresh it;
     * null until showVideoInfosPop first runs.
     */
    private VideoInfoAdapter videoInfoAdapter;


    public PlayerPopLayout(Context context) {
        this(context, null);
    }

    public PlayerPopLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerPopLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Drops every child of this layout and inflates a fresh LinearLayout as content, sized to wrap
     * its children. With the flag true it is centered; otherwise it sits at the layout's default
     * top-start position. changeAndShow passes true and both list panels pass false.
     */
    private void addContent(boolean shoriziontal) {
        removeAllViews();
        content = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_palyer_pop, null, false);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (shoriziontal) {
            lp.addRule(CENTER_IN_PARENT);
        }
        addView(content, lp);
    }


    public void changeAndShow(final Object[] datas, String[] strings, int checkPosition) {
        // Invalid input returns without touching the views, so the panel already shown stays.
        // Example: three strings with checkPosition 3 fail the check, since 3 > 2.
        if (strings == null || strings.length == 0 || checkPosition < 0 || checkPosition > strings.length - 1) {
            return;
        }
        addContent(true);
        content.removeAllViews();
        // Builds one TextView per label. datas must hold at least as many entries as strings,
        // because a tap reads datas at the same position.
        for (int i = 0; i < strings.length; i++) {
            String string = strings[i];
            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.textview_player_pop, content, false);
            textView.setText(string);
            // The index is stored as the tag and read back in the click handler, which is how one
            // handler body knows which row was tapped.
            textView.setTag(i);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Adds 60 raw pixels below every row except the last; with three labels, rows 0 and 1
            // get the margin.
            if (i != strings.length - 1) {
                layoutParams.bottomMargin = 60;
            }
            // Initial highlight: the checked row gets the shape_player_pop_text_bg background and
            // color_FA8919 text, and the rest get no background and white text. changeStyle
            // applies the same rule on a tap.
            if (i == checkPosition) {
                textView.setBackgroundResource(R.drawable.shape_player_pop_text_bg);
                textView.setTextColor(ResUtil.getResColor(getContext(), R.color.color_FA8919));
            } else {
                textView.setBackground(null);
                textView.setTextColor(ResUtil.getResColor(getContext(), R.color.white));
            }
            final String s = string;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    // Restyles before notifying, so the highlight follows the tap even when no
                    // listener is set.
                    changeStyle(position);
                    if (onTextClickListener != null) {
                        onTextClickListener.onTextClick(datas[position], s, position);
                    }

                }
            });
            // Horizontal and vertical padding come from dimension resources converted to pixel
            // offsets for the current device.
            int lr_padding = ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.dp_20);
            int tb_padding = ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.dp_5);
            textView.setPadding(lr_padding, tb_padding, lr_padding, tb_padding);
            content.addView(textView, layoutParams);
        }
    }

    /**
     * Moves the highlight to the row at position by restyling every child of content. It casts
     * each child to TextView, so it only fits content as changeAndShow fills it.
     */
    private void changeStyle(int position) {
        int count = content.getChildCount();
        for (int j = 0; j < count; j++) {
            TextView child = (TextView) content.getChildAt(j);
            if (j == position) {
                child.setBackgroundResource(R.drawable.shape_player_pop_text_bg);
                child.setTextColor(ResUtil.getResColor(getContext(), R.color.color_FA8919));
            } else {
                child.setBackground(null);
                child.setTextColor(ResUtil.getResColor(getContext(), R.color.white));
            }
        }
    }


    public void setOnTextClickListener(OnTextClickListener onTextClickListener) {
        this.onTextClickListener = onTextClickListener;
    }


    /**
     * Replaces everything, content included, with the settings panel, which is added directly to
     * this layout. speedPosition 0 to 3 picks the highlighted speed.
     */
    public void showMoreView(int speedPosition) {
        removeAllViews();
        addView(createAndInitMoreView(speedPosition));
    }

    private View createAndInitMoreView(int speedPosition) {
        View moreView = LayoutInflater.from(getContext()).inflate(R.layout.pop_more, this, false);
        UISwitchButton continousSwitchButton = (UISwitchButton) moreView.findViewById(R.id.ub_continuous_play);
        // The saved state is applied before the listener is attached, so restoring it does not
        // write it back. The key is continus_play, with true passed as the default.
        continousSwitchButton.setChecked((Boolean) SPUtil.get(getContext().getApplicationContext(), "continus_play", true));
        continousSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtil.put(getContext().getApplicationContext(), "continus_play", isChecked);
            }
        });
        UISwitchButton backgroundSwitchButton = (UISwitchButton) moreView.findViewById(R.id.ub_backstage_play);
        // Follows the same pattern with the back_play key.
        backgroundSwitchButton.setChecked((Boolean) SPUtil.get(getContext().getApplicationContext(), "back_play", true));
        backgroundSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtil.put(getContext().getApplicationContext(), "back_play", isChecked);
            }
        });
        // Maps each speed view to its index, which is also the index into
        // MoreSpeedClickListener.datas. For example, speed_15x maps to 2, and datas[2] is 1.5f.
        HashMap<TextView, Integer> textViewIntegerHashMap = new HashMap<>();
        TextView speed1xTextView = (TextView) moreView.findViewById(R.id.speed_1x);
        TextView speed125xTextView = (TextView) moreView.findViewById(R.id.speed_125x);
        TextView speed15xTextView = (TextView) moreView.findViewById(R.id.speed_15x);
        TextView speed2xTextView = (TextView) moreView.findViewById(R.id.speed_2x);
        textViewIntegerHashMap.put(speed1xTextView, 0);
        textViewIntegerHashMap.put(speed125xTextView, 1);
        textViewIntegerHashMap.put(speed15xTextView, 2);
        textViewIntegerHashMap.put(speed2xTextView, 3);
        // The listener is not stored in a field. After init, the four views hold the only
        // references to it.
        new MoreSpeedClickListener(textViewIntegerHashMap).init();
        // A speedPosition outside 0 to 3 leaves all four speed views unhighlighted.
        changeMoreSpeedStyle(textViewIntegerHashMap, speedPosition);
        return moreView;
    }

    /**
     * One click handler shared by the four speed views; it finds the tapped view by looking it up
     * in the map.
     */
    private class MoreSpeedClickListener implements OnClickListener {
        /**
         * Speed values, indexed by the map's positions 0 to 3.
         */
        private Float[] datas = {1f, 1.25f, 1.5f, 2f};
        private HashMap<TextView, Integer> speedTextView;

        public MoreSpeedClickListener(HashMap<TextView, Integer> speedTextView) {
            this.speedTextView = speedTextView;
        }

        /**
         * Registers this object as the click handler of every view in the map.
         */
        public void init() {
            Set<Map.Entry<TextView, Integer>> entries = speedTextView.entrySet();
            Iterator<Map.Entry<TextView, Integer>> iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry<TextView, Integer> entry = iterator.next();
                TextView textView = entry.getKey();
                textView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            TextView textView = (TextView) v;
            int position = speedTextView.get(textView);
            changeMoreSpeedStyle(speedTextView, position);
            if (onTextClickListener != null) {
                onTextClickListener.onTextClick(datas[position], textView.getText().toString(), position);
            }
        }
    }


    /**
     * Highlights the view whose mapped index equals speedPosition and resets the others. HashMap
     * order is unspecified, which does not matter because each entry is styled on its own.
     */
    private void changeMoreSpeedStyle(HashMap<TextView, Integer> textViewIntegerHashMap, int speedPosition) {
        Set<Map.Entry<TextView, Integer>> entries = textViewIntegerHashMap.entrySet();
        Iterator<Map.Entry<TextView, Integer>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<TextView, Integer> entry = iterator.next();
            int position = entry.getValue();
            TextView child = entry.getKey();
            if (position == speedPosition) {
                child.setBackgroundResource(R.drawable.shape_player_pop_text_bg);
                child.setTextColor(ResUtil.getResColor(getContext(), R.color.color_FA8919));
            } else {
                child.setBackground(null);
                child.setTextColor(ResUtil.getResColor(getContext(), R.color.white));
            }
        }
    }

    /**
     * Single callback for every panel. data is the datas entry for option rows, a Float speed for
     * the settings panel, or the tapped XuanJiBean or DailyVideoInfo for the lists. string is the
     * row text, the speed view's text, or the literal xuanji for both lists.
     */
    public interface OnTextClickListener {
        void onTextClick(Object data, String string, int position);
    }

    /**
     * Shows the episode list inside a fresh, uncentered content.
     */
    public void showXuanJiPop(List<XuanJiBean> xuanJiBeans, int playingXuanJiPosition) {
        addContent(false);
        content.removeAllViews();
        View view = createAndInitXuanJiView(xuanJiBeans, playingXuanJiPosition);
        content.addView(view);
    }


    private View createAndInitXuanJiView(final List<XuanJiBean> xuanJiBeans, int playingXuanJiPosition) {
        View xuanjiView = LayoutInflater.from(getContext()).inflate(R.layout.pop_xuanji, content, false);
        // Makes the panel match its parent in both directions, so the list can take the space it
        // is given.
        xuanjiView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RecyclerView recyclerView = (RecyclerView) xuanjiView.findViewById(R.id.rv_xuanji);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        XuanJiAdapter adapter = new XuanJiAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // Rewrites currentPlay on the caller's own beans so only the playing index is marked, and
        // the adapter colors that row. An index out of range leaves no bean marked.
        for (int i = 0; i < xuanJiBeans.size(); i++) {
            if (i == playingXuanJiPosition) {
                xuanJiBeans.get(i).setCurrentPlay(true);
            } else {
                xuanJiBeans.get(i).setCurrentPlay(false);
            }
        }
        adapter.setDatas(xuanJiBeans);
        // The touch listener's position indexes the same list that was given to the adapter.
        recyclerView.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View v, int position) {
                super.onItemClick(adapter, v, position);
                if (onTextClickListener != null) {
                    onTextClickListener.onTextClick(xuanJiBeans.get(position), "xuanji", position);
                }
            }
        });
        // Brings the playing episode into view when the list opens.
        recyclerView.scrollToPosition(playingXuanJiPosition);
        return xuanjiView;
    }


    /**
     * Unlike showXuanJiPop, this leaves the currentPlay flags as the caller set them.
     */
    public void showVideoInfosPop(List<DailyVideoInfo> videoInfos, int playingXuanJiPosition) {
        addContent(false);
        content.removeAllViews();
        View view = createAndInitVideoInfoView(videoInfos, playingXuanJiPosition);
        content.addView(view);
    }

    /**
     * Paging callback; when it is null, reaching the end of the list does nothing.
     */
    private RequestNextVideoListEvent requestNextVideoListEvent;

    private View createAndInitVideoInfoView(final List<DailyVideoInfo> videoInfos, int playingXuanJiPosition) {
        View xuanjiView = LayoutInflater.from(getContext()).inflate(R.layout.pop_xuanji, content, false);
        xuanjiView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RecyclerView recyclerView = (RecyclerView) xuanjiView.findViewById(R.id.rv_xuanji);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Stored in the field rather than a local, so notifyPopVideoListChange and the scroll
        // check below reach this adapter.
        videoInfoAdapter = new VideoInfoAdapter(getContext(), videoInfos);
        recyclerView.setAdapter(videoInfoAdapter);
        recyclerView.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View v, int position) {
                super.onItemClick(adapter, v, position);
                if (onTextClickListener != null) {
                    onTextClickListener.onTextClick(videoInfos.get(position), "xuanji", position);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Last item fully visible: ask for the next page of videos
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == videoInfoAdapter.getItemCount() - 1) {
                    // onScrolled fires on every scroll step while the last item stays fully
                    // visible, so one page can be requested several times and the callback must
                    // tolerate repeats. With an empty list both sides are -1 (NO_POSITION and 0 -
                    // 1), so the check also matches then.
                    if (requestNextVideoListEvent != null) {
                        requestNextVideoListEvent.requestNextVideoList();
                    }
                }
            }
        });
        recyclerView.scrollToPosition(playingXuanJiPosition);
        return xuanjiView;
    }


    /**
     * The callback is read at scroll time, so it can be set before or after the panel is shown.
     */
    public void setRequestNextVideoList(RequestNextVideoListEvent requestNextVideoList) {
        this.requestNextVideoListEvent = requestNextVideoList;
    }

    public interface RequestNextVideoListEvent {
        void requestNextVideoList();
    }

    /**
     * Refreshes the latest video list adapter after the caller changes its data; it does nothing
     * if no video list panel has been built yet.
     */
    public void notifyPopVideoListChange() {
        if (videoInfoAdapter != null) {
            videoInfoAdapter.notifyDataSetChangedOut();
        }
    }
}
