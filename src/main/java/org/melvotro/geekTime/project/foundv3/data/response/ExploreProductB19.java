/*
 * Wraps one explore-feed card whose body is kept as an untyped object, next to its tracking info
 * (bury), favourite state (fav), dislike info, id and product type. Nothing here fixes the shape
 * of the body; product_type is carried beside it. FavBean builds a StoreMsgBean from itself and a
 * feed item on the first call to getMsgBean. It hands back that same instance afterwards until
 * setMsgBean replaces it.
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.melvotro.geekTime.project.foundv3.data.entity.BaseFoundRecommendEntity;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBeanKt;

public class ExploreProductB19 implements Serializable {

    /**
     * Under Gson's defaults, a JSON object read into an Object field becomes a map, an array
     * becomes a list, and every number becomes a Double. For example, an id of 42 arrives as 42.0,
     * so readers must convert.
     */
    @SerializedName(value = "data")
    private Object data;
    @SerializedName(value = "bury")
    private BuryBean buryBean;
    @SerializedName(value = "fav")
    private FavBean favBean;
    @SerializedName(value = "dislike")
    private DislikeBean dislikeBean;
    @SerializedName(value = "id")
    private long id;
    @SerializedName(value = "product_type")
    private String productType;

    public static class DislikeBean implements Serializable {
        private int id;
        private int type;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * The field names keep their underscores so that more_msg matches its JSON key directly
     * without an annotation. Renaming the field would silently stop it from being filled.
     */
    public static class BuryBean implements Serializable {
        private String more_msg;
        private int position;
        private int strategy;
        private int type;

        public String getMore_msg() {
            return more_msg;
        }

        public int getPosition() {
            return position;
        }

        public int getStrategy() {
            return strategy;
        }

        public int getType() {
            return type;
        }

        public void setMore_msg(String more_msg) {
            this.more_msg = more_msg;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setStrategy(int strategy) {
            this.strategy = strategy;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class FavBean implements Serializable {
        @SerializedName(value = "can")
        private boolean canFav;
        /**
         * The key "fid" fills favParentId and the key "id" fills favId. Swapping the two
         * annotations would swap the parent and the item.
         */
        @SerializedName(value = "fid")
        private long favParentId;
        @SerializedName(value = "type")
        private int type;
        @SerializedName(value = "id")
        private long favId;
        /**
         * volatile is required by the double-checked locking in getMsgBean: without it, another
         * thread could see the reference before the bean is fully built. If the payload carries
         * "msg_Bean", the bean arrives prefilled and makeStoreBean never runs.
         */
        @SerializedName(value = "msg_Bean")
        private volatile StoreMsgBean msgBean;
        @SerializedName(value = "had_done")
        private boolean hasFav;

        public long getFavId() {
            return favId;
        }

        public long getFavParentId() {
            return favParentId;
        }

        // Lazily built once per bean (double-checked locking)
        public StoreMsgBean getMsgBean(BaseFoundRecommendEntity item) {
            // The item argument only matters on the first call. Later calls return the cached bean
            // even when a different item is passed. The lock is the class object, so all FavBean
            // instances share it, and first-time builds across different beans run one at a time.
            if (msgBean == null) {
                synchronized (FavBean.class) {
                    if (msgBean == null) {
                        msgBean = StoreMsgBeanKt.makeStoreBean(this, item);
                    }
                }
            }
            return msgBean;
        }

        public int getType() {
            return type;
        }

        public boolean isCanFav() {
            return canFav;
        }

        public boolean isHasFav() {
            return hasFav;
        }

        public void setCanFav(boolean canFav) {
            this.canFav = canFav;
        }

        public void setFavId(long favId) {
            this.favId = favId;
        }

        public void setFavParentId(long favParentId) {
            this.favParentId = favParentId;
        }

        public void setHasFav(boolean hasFav) {
            this.hasFav = hasFav;
        }

        /**
         * This replaces the cached bean. Passing null makes the next getMsgBean rebuild it from
         * the item given at that call.
         */
        public void setMsgBean(StoreMsgBean msgBean) {
            this.msgBean = msgBean;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


    public BuryBean getBuryBean() {
        return buryBean;
    }

    /**
     * This returns the raw parsed value with no conversion, so its runtime type depends on the
     * JSON it came from.
     */
    public Object getData() {
        return data;
    }

    public DislikeBean getDislikeBean() {
        return dislikeBean;
    }

    public FavBean getFavBean() {
        return favBean;
    }

    public long getId() {
        return id;
    }

    public String getProductType() {
        return productType;
    }

    public void setBuryBean(BuryBean buryBean) {
        this.buryBean = buryBean;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setDislikeBean(DislikeBean dislikeBean) {
        this.dislikeBean = dislikeBean;
    }

    public void setFavBean(FavBean favBean) {
        this.favBean = favBean;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
