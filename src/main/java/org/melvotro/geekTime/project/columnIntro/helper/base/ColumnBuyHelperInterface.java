/*
 * Purchase callbacks for a column intro screen: group-buy and ordinary buying, plus reporting a
 * buy event flagged as group-buy or not.
 */
package org.melvotro.geekTime.project.columnIntro.helper.base;

import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;

public interface ColumnBuyHelperInterface {

    public void groupBuyFunction(ColumnIntroResult intro);

    public void upLoadBuyEvent(ColumnIntroResult intro, boolean isGroupBuyBusiness);

    void notGroupBuyFunction(ColumnIntroResult intro);
}
