/*
 * Describes one content block as a typed list of items. The base extends ListResult<T> for the
 * items, and each concrete block subclass fixes T to its own item bean while inheriting the
 * metadata fields held here. All state is plain fields with matching getters and setters and no
 * checks, so each value stays at its Java default (0 or null) until its setter is called.
 */
package org.melvotro.geekTime.project.common.block.beans;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

/**
 * <p/>类说明：模块顶层类
 */
public abstract class AbsBlockBean<T> extends ListResult<T> {
    /**
     * nav_id, block_id and block_type are plain ints with no range check, and one that was never
     * set reads as 0.
     */
    private int nav_id;
    private int block_id;
    private int block_type;
    private String block_name;
    private String block_title;
    private String product_type;//模块的商品类型（article,course等）
    private int showCount;//显示item数量

    public int getBlock_id() {
        return block_id;
    }

    public String getBlock_name() {
        return block_name;
    }

    public String getBlock_title() {
        return block_title;
    }

    public int getBlock_type() {
        return block_type;
    }

    public int getNav_id() {
        return nav_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    public int getShowCount() {
        return showCount;
    }

    public void setBlock_id(int block_id) {
        this.block_id = block_id;
    }

    public void setBlock_name(String block_name) {
        this.block_name = block_name;
    }

    public void setBlock_title(String block_title) {
        this.block_title = block_title;
    }

    public void setBlock_type(int block_type) {
        this.block_type = block_type;
    }

    public void setNav_id(int nav_id) {
        this.nav_id = nav_id;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    @Override
    public String toString() {
        // Builds a debug string under the label AbsFoundBlockBean from the six id and naming
        // fields; showCount is not part of it.
        return "AbsFoundBlockBean{" +
                "nav_id=" + nav_id +
                ", block_id=" + block_id +
                ", block_type=" + block_type +
                ", block_name='" + block_name + '\'' +
                ", block_title='" + block_title + '\'' +
                ", product_type='" + product_type + '\'' +
                '}';
    }
}
