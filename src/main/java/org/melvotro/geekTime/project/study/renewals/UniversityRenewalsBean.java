/*
 * Plain data holder for one paid renewal choice. The renewal dialog fills it from the chosen price
 * option and the product being renewed, then hands it to the payment call. It has only getters and
 * setters, with no validation or defaults beyond Java's zero and null.
 */
package org.melvotro.geekTime.project.study.renewals;

public class UniversityRenewalsBean {

    private String cover;
    private String desc;
    private int market;
    private String name;
    /**
     * Sku of the product being renewed. The dialog fills it from its own sku argument, while sku
     * below receives the chosen option's sku.
     */
    private long productSku;
    /**
     * Filled from the option's price, the same integer that the price adapter divides by 100 for
     * display.
     */
    private int sale;
    private long sku;

    public String getCover() {
        return cover;
    }

    public String getDesc() {
        return desc;
    }

    public int getMarket() {
        return market;
    }

    public String getName() {
        return name;
    }

    public long getProductSku() {
        return productSku;
    }

    public int getSale() {
        return sale;
    }

    public long getSku() {
        return sku;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMarket(int market) {
        this.market = market;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductSku(long productSku) {
        this.productSku = productSku;
    }

    public void setSale(int sale) {
        this.sale = sale;
    }

    public void setSku(long sku) {
        this.sku = sku;
    }
}
