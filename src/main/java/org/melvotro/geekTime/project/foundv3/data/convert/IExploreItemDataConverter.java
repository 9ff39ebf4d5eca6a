/*
 * Declares a conversion from one explore block item into a list of display objects.
 */
package org.melvotro.geekTime.project.foundv3.data.convert;

import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;

public interface IExploreItemDataConverter {

    List<Object> convert(ExploreBlockItem exploreBlockItem);
}
