/*
 * Serializable holder of public mutable fields for one learning-detail record; the ints start at 0
 * and is_finished starts false.
 */
package org.melvotro.geekTime.project.university.bean.classList.articleProgress;

import java.io.Serializable;

public class ArticleLearnDetailBean implements Serializable {

    public int type;
    public boolean is_finished;
    public int cur_rate;
    public int total_rate;
    public int cur_version;
    public int learned_seconds;
    public int max_rate;
}
