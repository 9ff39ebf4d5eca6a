/*
 * Tab fragment that keeps only the gift entries for the "my" page. It reuses the found_fragment
 * layout and points the parent at a dashboard script.
 */
package org.melvotro.geekTime.project.mine;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.found.NewComerGiftBean;
import org.melvotro.geekTime.project.common.fragment.MainOprBaseFragment;

public class MineFragmentBak extends MainOprBaseFragment {

    @Override
    public List<NewComerGiftBean.ExtraArrBean> filiterData(List<NewComerGiftBean.ExtraArrBean> listData) {
        List<NewComerGiftBean.ExtraArrBean> extraArrBeans = new ArrayList<>();
        extraArrBeans.clear();
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).getData().getPages().contains("my")) {
                extraArrBeans.add(listData.get(i));
            }
        }
        return extraArrBeans;
    }

    @Override
    public int getLayoutId() {
        // Shares its layout resource with FoundFragment; only the filter and the script path
        // differ.
        return R.layout.found_fragment;
    }

    @Override
    public String getWeexUrl() {
        return "views/dashboard/index.js";
    }
}
