/*
 * A horizontal video list adapter fixed to DailyVideoInfo items. All its behaviour comes from
 * AbsVideoHorListAdapter, and both constructors only pass the context and the optional initial
 * data through.
 */
package org.melvotro.geekTime.project.mine.dailylesson.collection;

import android.content.Context;

import java.util.List;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.project.common.adapter.AbsVideoHorListAdapter;

public class VideoHorListAdapter extends AbsVideoHorListAdapter<DailyVideoInfo> {

    public VideoHorListAdapter(Context mContext) {
        super(mContext);
    }

    public VideoHorListAdapter(Context mContext, List<DailyVideoInfo> mData) {
        super(mContext, mData);
    }

}
