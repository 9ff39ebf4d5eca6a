/*
 * Holds an id, a percent and a finished flag, plus a list of ArticleLearnDetailBean entries in
 * rate.
 */
package org.melvotro.geekTime.project.university.bean.classList.articleProgress;

import java.io.Serializable;
import java.util.List;

public class ArticleRatesBean implements Serializable {

    public int id;
    public int rate_percent;
    public boolean is_finished;
    public List<ArticleLearnDetailBean> rate;
}
