/*
 * The same three callbacks as the channel topic listener, for article, product and banner clicks,
 * but each carries a FoundTopicEntity with the firstCatalogId.
 */
package org.melvotro.geekTime.project.foundv3.interfaces;

import org.melvotro.geekTime.project.foundv3.data.entity.FoundTopicEntity;

public interface OnFoundTopicItemClickedListener {

    void onTopicArticleClicked(FoundTopicEntity entity, int firstCatalogId);

    void onTopicProductClicked(FoundTopicEntity entity, int firstCatalogId);

    void onTopicBannerClicked(FoundTopicEntity entity, int firstCatalogId);
}
