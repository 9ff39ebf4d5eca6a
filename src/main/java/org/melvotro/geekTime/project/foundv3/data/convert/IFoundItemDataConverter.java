/*
 * Contract for turning one explore block into a list of display entities.
 */
package org.melvotro.geekTime.project.foundv3.data.convert;

import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;

public interface IFoundItemDataConverter {

    List<Object> convert(ExploreBlockItem exploreBlockItem);

}
