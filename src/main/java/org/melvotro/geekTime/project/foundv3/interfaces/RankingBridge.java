/*
 * Bridge for refreshing ranking tabs and for fetching one RankingTab by position.
 */
package org.melvotro.geekTime.project.foundv3.interfaces;

import org.melvotro.geekTime.project.foundv3.data.entity.ranking.RankingTab;

public interface RankingBridge {
    void refreshRankingTab();
    RankingTab getRankingTab(int position);
}
