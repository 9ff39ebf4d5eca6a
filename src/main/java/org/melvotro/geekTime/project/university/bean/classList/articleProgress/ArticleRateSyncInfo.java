/*
 * Pairs a list of ArticleRatesBean entries in rates with a single ArticleRateBean in product_rate;
 * both start null.
 */
package org.melvotro.geekTime.project.university.bean.classList.articleProgress;

import java.io.Serializable;
import java.util.List;

public class ArticleRateSyncInfo implements Serializable {
    public List<ArticleRatesBean> rates;
    public ArticleRateBean product_rate;
}
