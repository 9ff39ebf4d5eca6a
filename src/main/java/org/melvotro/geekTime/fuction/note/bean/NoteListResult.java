/*
 * A list result of NoteInfo entries that also carries separate article and product lists.
 */
package org.melvotro.geekTime.fuction.note.bean;

import java.util.ArrayList;

import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.product.ProductInfo;

public class NoteListResult extends ListResult<NoteInfo> {
    /**
     * Nothing here matches these lists to the notes. NoteInfo's setArticle and setProduct are
     * where such objects get attached to a note.
     */
    private ArrayList<NArticleInfo> articles;
    private ArrayList<ProductInfo> products;

    public ArrayList<NArticleInfo> getArticles() {
        return articles;
    }

    public ArrayList<ProductInfo> getProducts() {
        return products;
    }

    public void setArticles(ArrayList<NArticleInfo> articles) {
        this.articles = articles;
    }

    public void setProducts(ArrayList<ProductInfo> products) {
        this.products = products;
    }
}
