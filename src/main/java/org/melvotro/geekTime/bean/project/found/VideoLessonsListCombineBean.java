/*
 * Pairs a list of CharpterBean items with one ColunmArticlesResult so both can be passed around as
 * a single value.
 */
package org.melvotro.geekTime.bean.project.found;

import java.util.List;

public class VideoLessonsListCombineBean {
    private List<CharpterBean> charpterBeans;
    private ColunmArticlesResult result;

    /**
     * Stores both references exactly as given, with no copy of the list and no null check; either
     * can be replaced later through its setter.
     */
    public VideoLessonsListCombineBean(List<CharpterBean> charpterBeans, ColunmArticlesResult result) {
        this.charpterBeans = charpterBeans;
        this.result = result;
    }

    public List<CharpterBean> getCharpterBeans() {
        return charpterBeans;
    }

    public ColunmArticlesResult getResult() {
        return result;
    }

    public void setCharpterBeans(List<CharpterBean> charpterBeans) {
        this.charpterBeans = charpterBeans;
    }

    public void setResult(ColunmArticlesResult result) {
        this.result = result;
    }
}
