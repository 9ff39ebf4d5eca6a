/*
 * Holds share-sale data: an id, amount and max_amount, two flags named is and is_shareget, and
 * data and title strings that start as "".
 */
package org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans;

import java.io.Serializable;

public class ProductShareSale implements Serializable {

    private int amount;
    /**
     * data starts as "", but setData accepts null, so readers still need a null check.
     */
    private String data = "";
    private int id;
    private boolean is;
    private boolean is_shareget;
    /**
     * amount is not clamped to max_amount. setAmount stores any int, so 50 with a max_amount of 30
     * is kept as 50.
     */
    private int max_amount;
    private String title = "";

    public int getAmount() {
        return amount;
    }

    public String getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public int getMax_amount() {
        return max_amount;
    }

    public boolean isIs() {
        return is;
    }

    public boolean isIs_shareget() {
        return is_shareget;
    }

    public String getTitle() {
        return title;
    }



    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs(boolean is) {
        this.is = is;
    }

    public void setIs_shareget(boolean is_shareget) {
        this.is_shareget = is_shareget;
    }

    public void setMax_amount(int max_amount) {
        this.max_amount = max_amount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
