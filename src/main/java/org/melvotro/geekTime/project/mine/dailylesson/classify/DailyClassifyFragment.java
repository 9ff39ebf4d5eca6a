/*
 * Lists a tag's children as collapsible rows through DailyClassifyAdapter. The children arrive as
 * a Parcelable list in the arguments; doBeforeOnCreateView reads them and expands the first, and
 * initView binds them. Tapping a header toggles that row and collapses all others. Tapping a label
 * opens DailyClassifyTypeActivity for that row's tag at the label's index.
 */
package org.melvotro.geekTime.project.mine.dailylesson.classify;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.util.CollectionUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyClassifyTagBean;
import org.melvotro.geekTime.framework.fragment.AbsBaseFragment;

public class DailyClassifyFragment extends AbsBaseFragment implements DailyClassifyAdapter.OnLabelClickListener {
    /**
     * Argument key under which newInstance stores the children and doBeforeOnCreateView reads them
     * back.
     */
    private static final String DATA = "data";
    @BindView(R.id.rv)
    RecyclerView rv;
    private List<DailyClassifyTagBean> mDatas;
    private DailyClassifyAdapter dailyClassifyAdapter;

    @Override
    public void doBeforeOnCreateView() {
        super.doBeforeOnCreateView();
        // Without arguments an empty list is used and nothing is expanded.
        if (getArguments() == null) {
            mDatas = new ArrayList<>();
            return;
        }
        mDatas = getArguments().getParcelableArrayList(DATA);
        if (!CollectionUtil.isEmpty(mDatas)) {
            // The first row starts expanded; the other rows keep whatever expend value they
            // carried.
            mDatas.get(0).setExpend(1);
        }
    }

    public static DailyClassifyFragment newInstance(List<DailyClassifyTagBean> data) {
        DailyClassifyFragment dailyClassifyFragment = new DailyClassifyFragment();
        Bundle bundle = new Bundle();
        // The cast requires the passed list to be an ArrayList of DailyClassifyTagBean.
        bundle.putParcelableArrayList(DATA, (ArrayList<? extends Parcelable>) data);
        dailyClassifyFragment.setArguments(bundle);
        return dailyClassifyFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_common_rv;
    }

    @Override
    public void initView() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        dailyClassifyAdapter = new DailyClassifyAdapter(mContext, mDatas);
        dailyClassifyAdapter.setOnLabelClickListener(this);
        rv.setAdapter(dailyClassifyAdapter);
        // Handles the rl_top child clicks that the adapter registers for each header.
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemChildClick(BaseAdapter childAdapter, View view, int position) {
                super.onItemChildClick(childAdapter, view, position);
                switch (view.getId()) {
                    case R.id.rl_top:
                        List datas = childAdapter.getDatas();
                        if (!CollectionUtil.isEmpty(datas)) {
                            int position1 = 0;
                            DailyClassifyTagBean dailyClassifyItemBean;
                            // Walks the list with its own counter so each row is compared with the
                            // clicked position; rows [1,0,0] with a tap on row 2 become [0,0,1],
                            // while a tap on row 0 gives [0,0,0].
                            for (Object model : datas) {
                                dailyClassifyItemBean = (DailyClassifyTagBean) model;
                                if (position1 == position) {
                                    if (dailyClassifyItemBean.getExpend() == 0) {
                                        dailyClassifyItemBean.setExpend(1);
                                    } else {
                                        dailyClassifyItemBean.setExpend(0);
                                    }
                                } else {
                                    dailyClassifyItemBean.setExpend(0);
                                }
                                position1++;
                            }
                            // Rebinds all rows so the new expend values take effect.
                            childAdapter.notifyDataSetChangedOut();
                        }
                        break;
                    default:
                        break;
                }

            }

        });
    }

    @Override
    public void onLabelClick(TextView label, DailyClassifyTagBean data, int position) {
        // data is the parent tag, so the new screen builds its tabs from that tag's children and
        // opens on the tapped label's index.
        DailyClassifyTypeActivity.comeInDailyClassifyType(getActivity(), position, data);
    }
}
