/*
 * Holds two picture url and color pairs, original and promo, plus two int prices. All six fields
 * are stored and returned unchanged, with no parsing of colors and no checking of urls.
 */
package org.melvotro.geekTime.bean.product.extra;

import java.io.Serializable;

public class ShareSaleBean implements Serializable {
    /**
     * Colors are kept as String, so whatever format arrives passes through untouched and the
     * display side must parse it.
     */
    private String original_pic_color;
    private String original_pic_url;
    private String promo_pic_color;
    private String promo_pic_url;
    /**
     * Both prices are plain ints with no unit conversion or rounding here, unlike FirstAward's
     * amount formatting.
     */
    private int share_sale_guest_price;
    private int share_sale_price;

    public String getOriginal_pic_color() {
        return original_pic_color;
    }

    public String getOriginal_pic_url() {
        return original_pic_url;
    }

    public String getPromo_pic_color() {
        return promo_pic_color;
    }

    public String getPromo_pic_url() {
        return promo_pic_url;
    }

    public int getShare_sale_guest_price() {
        return share_sale_guest_price;
    }

    public int getShare_sale_price() {
        return share_sale_price;
    }

    public void setOriginal_pic_color(String original_pic_color) {
        this.original_pic_color = original_pic_color;
    }

    public void setOriginal_pic_url(String original_pic_url) {
        this.original_pic_url = original_pic_url;
    }

    public void setPromo_pic_color(String promo_pic_color) {
        this.promo_pic_color = promo_pic_color;
    }

    public void setPromo_pic_url(String promo_pic_url) {
        this.promo_pic_url = promo_pic_url;
    }

    public void setShare_sale_guest_price(int share_sale_guest_price) {
        this.share_sale_guest_price = share_sale_guest_price;
    }

    public void setShare_sale_price(int share_sale_price) {
        this.share_sale_price = share_sale_price;
    }
}
