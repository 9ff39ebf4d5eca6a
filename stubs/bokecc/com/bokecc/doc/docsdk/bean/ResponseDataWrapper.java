// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.doc.docsdk.bean;

public class ResponseDataWrapper<T> {
    private Object data;
    public Object getData() {
        return data;
    }
}
