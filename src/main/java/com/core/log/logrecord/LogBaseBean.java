package com.core.log.logrecord;

/**
 * One record for the local log files: typeName is the folder, actionName the file it goes to.
 * A record is written as its creation time followed by its content.
 */
public abstract class LogBaseBean {

    private String typeName;
    private String actionName;
    private String createTime;

    /**
     * The text of the record.
     */
    public abstract String getContentString();

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return (createTime == null ? "" : createTime + " ") + getContentString();
    }
}
