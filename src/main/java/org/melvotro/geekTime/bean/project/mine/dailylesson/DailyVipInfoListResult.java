/*
 * Holder for two lists, DailyVipMouthInfo entries in list and DailyVipExtraInfo entries in tips;
 * getters return the stored lists directly, and both stay null until their setters are called.
 */
package org.melvotro.geekTime.bean.project.mine.dailylesson;

import java.util.List;

public class DailyVipInfoListResult {
    private List<DailyVipMouthInfo> list;
    private List<DailyVipExtraInfo> tips;

    public List<DailyVipMouthInfo> getList() {
        return list;
    }

    public List<DailyVipExtraInfo> getTips() {
        return tips;
    }

    public void setList(List<DailyVipMouthInfo> list) {
        this.list = list;
    }

    public void setTips(List<DailyVipExtraInfo> tips) {
        this.tips = tips;
    }
}
