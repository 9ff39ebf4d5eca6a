/*
 * Base for messages that convert to and from bytes. It wraps a payload of type T and an optional
 * head id, which stays null until setHeadId is called.
 */
package org.melvotro.geekTime.fuction.im.message;

public abstract class AbsMessage<T> {
    protected T msg;
    protected String headId;

    public  AbsMessage(T msg){
        this.msg = msg;
    }
    public abstract T byte2message(byte[]arrBytes);

    public abstract byte[] message2bytes();

    public String getHeadId() {
        return headId;
    }
    public T getMsg(){
        return msg;
    }

    public void setHeadId(String headId) {
        this.headId = headId;
    }
}
