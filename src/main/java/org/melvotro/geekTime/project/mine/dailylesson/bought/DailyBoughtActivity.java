/*
 * Shows a titled list screen of video items. initView builds a title bar with a bold title and
 * attaches a linear layout manager and a DailyVideoSelfAdapter, wrapped in a BaseWrapper, to the
 * bound RecyclerView. It then fills mDatas with twenty DailyVideoInfo entries, each flagged local,
 * and hands them to the adapter in one call.
 */
package org.melvotro.geekTime.project.mine.dailylesson.bought;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norsator.adapter.wrapper.BaseWrapper;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;
import org.melvotro.geekTime.project.mine.dailylesson.common.DailyVideoSelfAdapter;

public class DailyBoughtActivity extends AbsNetBaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in doBeforeOnCreate so the list exists before initView appends to it; the adapter
     * receives it through replaceAllItem.
     */
    List<DailyVideoInfo> mDatas;
    private DailyVideoSelfAdapter dailyVideoSelfAdapter;

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        mDatas = new ArrayList<>();
    }

    @Override
    public void initView() {
        DefaultTitleBar defaultTitleBar = new DefaultTitleBar.DefaultBuilder(mContext)
                .setTitle("已购视频")
                .setDarkModeStartBar(1)
                .builder();
        addIvPlayIcon2TitleBar(defaultTitleBar);
        TextView tvTitle = (TextView) defaultTitleBar.getInsideView(R.id.tv_title_title);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        rv.setLayoutManager(new GkLinerLayoutManager(mContext));
        dailyVideoSelfAdapter = new DailyVideoSelfAdapter(mContext);
        // The RecyclerView holds the wrapper, while items are still supplied through the inner
        // dailyVideoSelfAdapter.
        BaseWrapper baseWrapper = new BaseWrapper(mContext, dailyVideoSelfAdapter);
        rv.setAdapter(baseWrapper);

        //construct data
        for (int i = 0; i < 20; i++) {
            VpBaseModel vpBaseModel = new DailyVideoInfo();
            // Each of the 20 entries is marked local before the cast back to DailyVideoInfo; the
            // cast holds because every instance is created as a DailyVideoInfo.
            vpBaseModel.setLocal(true);
            mDatas.add((DailyVideoInfo) vpBaseModel);
        }
        dailyVideoSelfAdapter.replaceAllItem(mDatas);

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_common_rv;
    }
}
