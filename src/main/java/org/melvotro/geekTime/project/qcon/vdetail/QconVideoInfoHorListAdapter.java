/*
 * Gives the shared horizontal video list adapter ArticleInfo as its item type; both constructors
 * pass straight to the parent, with or without an initial list.
 */
package org.melvotro.geekTime.project.qcon.vdetail;

import android.content.Context;

import java.util.List;

import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.project.common.adapter.AbsVideoHorListAdapter;

public class QconVideoInfoHorListAdapter extends AbsVideoHorListAdapter<ArticleInfo> {
    public QconVideoInfoHorListAdapter(Context context) {
        super(context);
    }

    public QconVideoInfoHorListAdapter(Context context, List<ArticleInfo> list) {
        super(context, list);
    }
}
