package org.melvotro.geekTimeKtx.framework.justhandler.invoke;

/**
 * A receiver of the messages sent under one tag (msgTag), run on the thread invokeThread names.
 */
public abstract class InvokeFun {

    private final String msgTag;
    private final InvokeThreadType invokeThread;

    public InvokeFun(String msgTag, InvokeThreadType invokeThread) {
        this.msgTag = msgTag;
        this.invokeThread = invokeThread;
    }

    public String getMsgTag() {
        return msgTag;
    }

    public InvokeThreadType getInvokeThread() {
        return invokeThread;
    }

    public abstract void invoke(Object msg);
}
