/*
 * Serializable progress for one article: an overall percent, a finished flag and detail records
 * keyed by string.
 */
package org.melvotro.geekTime.project.columnIntro.bean.classList.articleProgress;

import java.io.Serializable;
import java.util.Map;

public class ArticleProgressBean implements Serializable {
    public int id ;
    public int rate_percent ;
    public boolean is_finished ;
    public Map<String, ArticleLearnDetailBean> rate;
}
