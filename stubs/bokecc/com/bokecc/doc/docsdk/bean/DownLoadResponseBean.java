// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.doc.docsdk.bean;

public class DownLoadResponseBean {
    private boolean success;
    private int code;
    private String msg;

    public DownLoadResponseBean(boolean success, int code, String msg) {
        this.success = success;
        this.code = code;
        this.msg = msg;
    }
    public boolean isSuccess() {
        return success;
    }
    public int getCode() {
        return code;
    }
    public String getMsg() {
        return msg;
    }
}
