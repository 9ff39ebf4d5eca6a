/*
 * Like the found-item converter contract, except that convert also takes a model type.
 */
package org.melvotro.geekTime.project.foundv3.data.convert;

import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;

public interface ITrainingItemDataConverter {

    List<Object> convert(ExploreBlockItem exploreBlockItem, int  modelType);

}
