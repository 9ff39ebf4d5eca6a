/*
 * A generic page of search results: an ad, a list of T items, a second list of N items under
 * search_results, and paging data. toString renders the whole object as JSON through a Gson built
 * by GsonFaultCreator, and falls back to Object's default string if that throws.
 */
package org.melvotro.geekTime.fuction.search;

import com.core.http.utils.GsonFaultCreator;

import java.io.Serializable;
import java.util.List;

import org.melvotro.geekTime.bean.framework.rv.PageBean;

public class SearchListResult<T, N> implements Serializable {

    private SearchResult.AdBean ad;
    private List<T> list;
    /**
     * Starts as an empty PageBean, so getPage returns non-null unless setPage was given null.
     */
    private PageBean page = new PageBean();
    private List<N> search_results;




    public SearchResult.AdBean getAd() {
        return ad;
    }

    public List<T> getList() {
        return list;
    }

    public PageBean getPage() {
        return page;
    }

    public List<N> getSearch_results() {
        return search_results;
    }

    public void setAd(SearchResult.AdBean ad) {
        this.ad = ad;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public void setSearch_results(List<N> search_results) {
        this.search_results = search_results;
    }

    @Override
    public String toString() {
        try {
            return GsonFaultCreator.createFaultGsonObject().create().toJson(this);
        } catch (Exception e) {
            return super.toString();
        }
    }
}
