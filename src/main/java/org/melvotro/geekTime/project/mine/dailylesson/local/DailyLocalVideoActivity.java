/*
 * Shows daily video entries in a RecyclerView and lets the user toggle a delete mode from the
 * title bar's right-hand text. initView builds the title bar, sets up the list and fills mDatas.
 * changeDeleteStatus then flips the shared isDeleteStatus flag, copies it into every entry,
 * reloads the adapter and resizes the bottom delete bar. doBeforeOnCreate must create the lists
 * before initView adds to mDatas.
 */
package org.melvotro.geekTime.project.mine.dailylesson.local;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.wrapper.BaseWrapper;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.widget.rv.item.NormalEmptyItem;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.mine.dailylesson.common.DailyVideoSelfAdapter;

public class DailyLocalVideoActivity extends AbsNetBaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.tv_select_all)
    TextView tv_select_all;
    @BindView(R.id.tv_delete_confirm)
    TextView tv_delete_confirm;
    @BindView(R.id.tv_selected_count)
    TextView tv_selected_count;

    /**
     * The adapter is given this list, and its entries carry each row's delete flag, so the same
     * objects are changed in place and sent again on each toggle.
     */
    private List<DailyVideoInfo> mDatas;
    private List<DailyVideoInfo> mSelects;
    private DailyVideoSelfAdapter videoAdapter;

    /**
     * Starts false, so the screen opens outside delete mode and the first tap enters it.
     */
    private boolean isDeleteStatus;

    private TextView titleRightText;

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        mDatas = new ArrayList<>();
        mSelects = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_local;
    }

    @Override
    public void initView() {
        // The right-hand title view is kept so its label can be swapped between the two strings
        // each time the mode flips.
        titleRightText = (TextView) new DefaultTitleBar.DefaultBuilder(mContext).setTitle("\u672c\u5730\u89c6\u9891").setRightText("\u5220\u9664").setRightTextClickListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeDeleteStatus();
            }
        }).setDarkModeStartBar(1).builder().getInsideView(R.id.tv_title_right);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        videoAdapter = new DailyVideoSelfAdapter(mContext);
        BaseWrapper wrapper = new BaseWrapper(mContext, videoAdapter);
        // The wrapper shows this empty item in place of rows when the adapter has no data.
        wrapper.setEmptyData(new NormalEmptyItem());
        rv.setAdapter(wrapper);
        // Adds 20 new DailyVideoInfo objects, so the list opens with 20 rows rather than the empty
        // item.
        for (int i = 0; i < 20; i++) {
            DailyVideoInfo di = new DailyVideoInfo();
            mDatas.add(di);
        }
        videoAdapter.replaceAllItem(mDatas);

    }

    private void changeDeleteStatus() {
        isDeleteStatus = !isDeleteStatus;
        // The second string is shown while in delete mode and the first string after leaving it.
        titleRightText.setText(isDeleteStatus ? "\u53d6\u6d88" : "\u5220\u9664");
        // When mDatas is empty the adapter is left untouched, but the delete bar below is still
        // resized.
        if (!CollectionUtil.isEmpty(mDatas)) {
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).setDeleteStatus(isDeleteStatus);
            }
            videoAdapter.replaceAllItem(mDatas);
        }
        // Show the delete bar in delete mode, collapse it otherwise
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_delete.getLayoutParams();
        // The cast above assumes ll_delete sits in a RelativeLayout. Its height becomes dp_50 in
        // pixels in delete mode, and 0 hides the bar while it stays in the layout.
        if (isDeleteStatus) {
            layoutParams.height = ResUtil.getResDimensionPixelOffset(this, R.dimen.dp_50);
        } else {
            layoutParams.height = 0;
        }
        // Passing the params back makes the view lay out again with its new height.
        ll_delete.setLayoutParams(layoutParams);
    }
}
