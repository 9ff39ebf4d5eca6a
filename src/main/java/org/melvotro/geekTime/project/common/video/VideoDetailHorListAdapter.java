/*
 * Horizontal video list adapter for ArticleDetailResult items; both constructors only pass the
 * context, and optionally an initial list, on to AbsVideoHorListAdapter.
 */
package org.melvotro.geekTime.project.common.video;

import android.content.Context;

import java.util.List;

import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.project.common.adapter.AbsVideoHorListAdapter;

public class VideoDetailHorListAdapter extends AbsVideoHorListAdapter<ArticleDetailResult>{
    public VideoDetailHorListAdapter(Context mContext) {
        super(mContext);
    }

    public VideoDetailHorListAdapter(Context mContext, List<ArticleDetailResult> data) {
        super(mContext, data);
    }
}
