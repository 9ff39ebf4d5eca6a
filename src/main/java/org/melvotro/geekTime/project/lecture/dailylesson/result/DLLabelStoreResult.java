/*
 * Carries the is_success flag of a label-store response as a GkBean with one getter and setter.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.result;

import org.melvotro.geekTime.bean.GkBean;

public class DLLabelStoreResult extends GkBean {

       private boolean is_success;

    public boolean isIs_success() {
        return is_success;
    }

    public void setIs_success(boolean is_success) {
        this.is_success = is_success;
    }
}
