package org.melvotro.geekTime.bean.project.mine.message.msgListBean;

import java.io.Serializable;

/**
 * The tracking data reported for a tribe message: the task it belongs to.
 */
public class TribeNewMsgReportUdata implements Serializable {
    private static final long serialVersionUID = 1L;
    private long task_id;

    public long getTask_id() {
        return task_id;
    }

    public void setTask_id(long task_id) {
        this.task_id = task_id;
    }
}
