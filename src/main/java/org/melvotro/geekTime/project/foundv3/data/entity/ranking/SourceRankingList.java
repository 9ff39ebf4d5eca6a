/*
 * Holds a ranking response in its raw form: one list of rank_id/target_id pairs that carries
 * ordering, and a separate list of ProductInfo entries. The class stores both lists as given and
 * never joins them, so matching the pairs to products is left to whatever consumes this object.
 * Either list is null until its setter runs or the decoder fills it.
 */
package org.melvotro.geekTime.project.foundv3.data.entity.ranking;

import java.util.List;

import org.melvotro.geekTime.bean.GkBean;
import org.melvotro.geekTime.bean.product.ProductInfo;

/**
 * @desp API返回的指定接口原始类型
 *       类似榜单返回少了标题，而包括了排行榜类型顺序以及榜单下具体每部内容的顺序
 */
public class SourceRankingList extends GkBean {

    private List<RankingSortData> list;
    private List<ProductInfo> products;

    public List<RankingSortData> getList() {
        return list;
    }

    public List<ProductInfo> getProducts() {
        return products;
    }

    public void setList(List<RankingSortData> list) {
        this.list = list;
    }

    public void setProducts(List<ProductInfo> products) {
        this.products = products;
    }

    /**
     * Each entry pairs an int rank_id with a long target_id. The field names keep the underscore
     * form, so any mapping that goes by field name reads those exact keys, and renaming a field
     * changes what gets filled.
     */
    public static class RankingSortData extends GkBean {
        private int rank_id;
        private long target_id;

        public int getRank_id() {
            return rank_id;
        }

        public long getTarget_id() {
            return target_id;
        }

        public void setRank_id(int rank_id) {
            this.rank_id = rank_id;
        }

        public void setTarget_id(long target_id) {
            this.target_id = target_id;
        }
    }
}
