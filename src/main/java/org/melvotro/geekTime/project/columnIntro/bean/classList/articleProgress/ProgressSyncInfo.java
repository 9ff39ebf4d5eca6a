/*
 * Pairs column-level progress with the per-article progress list in one serializable payload.
 */
package org.melvotro.geekTime.project.columnIntro.bean.classList.articleProgress;

import java.io.Serializable;
import java.util.List;

public class ProgressSyncInfo implements Serializable {
    public ClassProgressBean column ;
    public List<ArticleProgressBean> articles;
}
