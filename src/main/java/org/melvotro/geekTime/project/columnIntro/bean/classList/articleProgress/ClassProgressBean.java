/*
 * Serializable column-level progress holding a learned-count figure and an overall percent.
 */
package org.melvotro.geekTime.project.columnIntro.bean.classList.articleProgress;

import java.io.Serializable;

public class ClassProgressBean implements Serializable {
    public int article_req_learned_count;
    public int rate_percent;
}
