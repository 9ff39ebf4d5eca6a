package org.melvotro.geekTime.bean.function.down;

import java.io.Serializable;
import java.util.List;

/**
 * A download category (nav) from the server: id, title and the product types it holds.
 */
public class AlbumTypeResult implements Serializable {
    private int id;
    private String title;
    private List<String> list_product_types;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getList_product_types() {
        return list_product_types;
    }

    public void setList_product_types(List<String> list_product_types) {
        this.list_product_types = list_product_types;
    }
}
