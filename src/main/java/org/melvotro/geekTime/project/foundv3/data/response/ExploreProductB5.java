/*
 * Holds one ranking as Gson parses it: its id, title and new-icon flag, plus its ranked products
 * as nested Product objects. Both classes are Serializable, so a ranking can be passed whole
 * through Java serialization. That only works because the list holds Serializable Products too.
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 排行榜: one ranking with its title and ranked products.
 */
public class ExploreProductB5 implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    /**
     * 1 shows the "new" icon on the ranking's tab.
     */
    @SerializedName("show_new_icon")
    private int showNewIcon;
    /**
     * A missing "products" key leaves this null, so readers must handle null as well as an empty
     * list.
     */
    @SerializedName("products")
    private List<Product> products;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getShowNewIcon() {
        return showNewIcon;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShowNewIcon(int showNewIcon) {
        this.showNewIcon = showNewIcon;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    /**
     * One ranked product; position is its index in the ranking, set by the list that shows it.
     */
    public static class Product implements Serializable {
        @SerializedName("id")
        private long id;
        @SerializedName("title")
        private String title;
        /**
         * The redirect type and parameter are kept as raw strings; this class does not interpret
         * them.
         */
        @SerializedName("redirect_type")
        private String redirectType;
        @SerializedName("redirect_param")
        private String redirectParam;
        /**
         * Not annotated, so Gson would fill it from a "position" key if one were present.
         * Otherwise it stays 0 until setPosition is called.
         */
        private int position;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getRedirectType() {
            return redirectType;
        }

        public String getRedirectParam() {
            return redirectParam;
        }

        public int getPosition() {
            return position;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setRedirectType(String redirectType) {
            this.redirectType = redirectType;
        }

        public void setRedirectParam(String redirectParam) {
            this.redirectParam = redirectParam;
        }

        /**
         * Callers set this after parsing, for example 0 for the first product of the list and 2
         * for the third.
         */
        public void setPosition(int position) {
            this.position = position;
        }
    }
}
