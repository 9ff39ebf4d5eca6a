/*
 * Callbacks for article, product and banner clicks on a channel topic item; each receives the
 * ChannelTopicEntity and a firstCatalogId.
 */
package org.melvotro.geekTime.project.foundv3.interfaces;

import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.ChannelTopicEntity;

public interface OnChannelTopicItemClickedListener {

    void onTopicArticleClicked(ChannelTopicEntity entity, int firstCatalogId);

    void onTopicProductClicked(ChannelTopicEntity entity, int firstCatalogId);

    void onTopicBannerClicked(ChannelTopicEntity entity, int firstCatalogId);
}
