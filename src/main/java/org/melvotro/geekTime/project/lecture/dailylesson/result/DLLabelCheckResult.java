/*
 * Holds a label-check response: the user_labels list of integer ids and the show_pop flag, read
 * and written through plain accessors on top of GkBean.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.result;

import java.util.List;

import org.melvotro.geekTime.bean.GkBean;

/**
 * user_labels may stay null until set.
 */
public class DLLabelCheckResult extends GkBean {

    private List<Integer> user_labels;
    private boolean show_pop;

    public List<Integer> getUser_labels() {
        return user_labels;
    }

    public boolean isShow_pop() {
        return show_pop;
    }

    public void setShow_pop(boolean show_pop) {
        this.show_pop = show_pop;
    }

    public void setUser_labels(List<Integer> user_labels) {
        this.user_labels = user_labels;
    }
}
