/*
 * Filters a block's topic items into display entities. convert uses checkType on the first element
 * to tell whether the list holds B11 topics or B17 channel topics. It keeps only items of type 1
 * to 3 that carry content: products for types 1 and 2, articles for type 3. B11 items become
 * numbered topic entities and B17 items become channel topic entities, and neither gets a divider.
 */
package org.melvotro.geekTime.project.foundv3.data.convert;

import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.entity.FoundTopicEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.ChannelTopicEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB11;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB17;

public class FoundTopicDataConvertImpl implements IFoundItemDataConverter {

    /**
     * Judges a list's element type from its first element only, by comparing class names; an empty
     * list, or any exception such as a null first element, gives false.
     */
    public static boolean checkType(List list, Class cls) {
        if (CollectionUtil.isEmpty(list)) {
            return false;
        }
        try {
            Object first = list.get(0);
            Class clazz = first.getClass();
            if (StrOperationUtil.equals(clazz.getName(), cls.getName()))
                return true;
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem) {
        List<Object> list = new ArrayList<>();
        Object blockList = exploreBlockItem.getBlockList();
        // A block list that is not a List gives null, while an empty list gives an empty result; a
        // list matching neither element class also gives an empty result.
        if (!(blockList instanceof List)) {
            return null;
        }
        List data = (List) blockList;
        if (CollectionUtil.isEmpty(data)) return list;

        if (checkType(data, ExploreProductB11.class)) {
            List<ExploreProductB11> b11s = (List<ExploreProductB11>) data;
            // temp counts only kept topics, so album numbers stay consecutive from 1 even when
            // items are skipped: types [1 with products, 4, 3 with articles] give numbers 1 and 2.
            int temp = 0;
            for (ExploreProductB11 b11 : b11s) {
                if (b11.getType() < 1 || b11.getType() > 3) {
                    continue;
                }
                if (b11.getType() == 1 || b11.getType() == 2) {
                    if (CollectionUtil.isEmpty(b11.getProducts()))
                        continue;
                }
                if (b11.getType() == 3) {
                    if (CollectionUtil.isEmpty(b11.getArticles()))
                        continue;
                }
                FoundTopicEntity entity = new FoundTopicEntity();
                entity.setExploreProductB11(b11);
                temp++;
                entity.setAlbumNum(temp);
                entity.setShowDivider(false);
                list.add(entity);
            }
        } else if (checkType(data, ExploreProductB17.class)) {
            // Uses the same filter rules as the B11 branch, but channel topics are not numbered.
            List<ExploreProductB17> b17List = (List<ExploreProductB17>) data;
            for (ExploreProductB17 b17 : b17List) {
                if (b17.getType() < 1 || b17.getType() > 3) {
                    continue;
                }
                if (b17.getType() == 1 || b17.getType() == 2) {
                    if (CollectionUtil.isEmpty(b17.getProducts()))
                        continue;
                }
                if (b17.getType() == 3) {
                    if (CollectionUtil.isEmpty(b17.getArticles()))
                        continue;
                }
                ChannelTopicEntity entity = new ChannelTopicEntity();
                entity.setExploreProductB17(b17);
                entity.setShowDivider(false);
                list.add(entity);

            }
        }
        return list;
    }

}
