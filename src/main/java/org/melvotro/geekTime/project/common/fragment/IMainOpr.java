/*
 * Callbacks a page gives MainOprHelper: a visibility check run before the gift dialog, and a
 * filter for gift entries.
 */
package org.melvotro.geekTime.project.common.fragment;

import java.util.List;

import org.melvotro.geekTime.bean.project.found.NewComerGiftBean;

public interface IMainOpr {

    boolean canShowCard();

    List<NewComerGiftBean.ExtraArrBean> filiterData(List<NewComerGiftBean
            .ExtraArrBean> datas);
}
