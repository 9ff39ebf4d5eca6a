/*
 * Adds a banner block to the list result of ColumnChannelOrderBean entries. toString builds a
 * fresh Gson on every call and serializes the whole object, banner included, so renaming a field
 * changes that output.
 */
package org.melvotro.geekTime.project.lecture.channel.bean;

import com.core.http.utils.GsonFaultCreator;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

/**
 * Description：专栏频道-精品课
 */
public class ColumnChannelOrderResult extends ListResult<ColumnChannelOrderBean> {
    private ColumnChannelRecommendBean banner;

    public ColumnChannelRecommendBean getBanner() {
        return banner;
    }

    public void setBanner(ColumnChannelRecommendBean banner) {
        this.banner = banner;
    }

    @Override
    public String toString() {
        return GsonFaultCreator.createFaultGsonObject().create().toJson(this);
    }
}
