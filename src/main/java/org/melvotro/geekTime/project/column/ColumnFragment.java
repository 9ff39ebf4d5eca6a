/*
 * Column-tab screen built on MainOprBaseFragment. It supplies its layout and Weex script path, and
 * it narrows the new-comer gift entries to those meant for the columns page.
 */
package org.melvotro.geekTime.project.column;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.found.NewComerGiftBean;
import org.melvotro.geekTime.project.common.fragment.MainOprBaseFragment;

public class ColumnFragment extends MainOprBaseFragment {


    @Override
    public void initView() {
        super.initView();
    }


    @Override
    public List<NewComerGiftBean.ExtraArrBean> filiterData(List<NewComerGiftBean.ExtraArrBean> datas) {
        List<NewComerGiftBean.ExtraArrBean> mNeedShowDatas = new ArrayList<>();
        mNeedShowDatas.clear();
        for (int i = 0; i < datas.size(); i++) {
            // Keeps, in their original order, the entries whose pages value contains "columns"; an
            // empty input yields an empty list.
            if (datas.get(i).getData().getPages().contains("columns")) {
                mNeedShowDatas.add(datas.get(i));
            }
        }
        return mNeedShowDatas;
    }

    @Override
    public int getLayoutId() {
        return R.layout.found_fragment;
    }

    @Override
    public String getWeexUrl() {
        return "views/nave.js";
    }


}
