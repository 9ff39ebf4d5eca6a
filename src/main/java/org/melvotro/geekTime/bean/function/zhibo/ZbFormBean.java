/*
 * Holds a status code and an exam id as ints, with plain accessors, and extends GkBean.
 */
package org.melvotro.geekTime.bean.function.zhibo;

import org.melvotro.geekTime.bean.GkBean;

public class ZbFormBean extends GkBean {

    private int status;
    private int exam_id;

    public int getExam_id() {
        return exam_id;
    }

    public int getStatus() {
        return status;
    }

    public void setExam_id(int exam_id) {
        this.exam_id = exam_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
