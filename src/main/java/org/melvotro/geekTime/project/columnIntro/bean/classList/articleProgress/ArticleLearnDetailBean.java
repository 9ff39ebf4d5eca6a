/*
 * A plain serializable record of detailed learning progress with no logic; ArticleProgressBean
 * stores these as the values of its rate map.
 */
package org.melvotro.geekTime.project.columnIntro.bean.classList.articleProgress;

import java.io.Serializable;

public class ArticleLearnDetailBean implements Serializable {
    public int cur_rate ;
    public int cur_version ;
    public int total_rate ;
    public int max_rate ;
    public int learned_seconds ;
    public boolean  is_finished ;
}
