package org.melvotro.geekTimeKtx.framework.justhandler.invoke;

/**
 * A receiver of the messages sent under one tag, run on the given thread.
 */
public abstract class InvokeFun {

    private final String tag;
    private final InvokeThreadType threadType;

    public InvokeFun(String tag, InvokeThreadType threadType) {
        this.tag = tag;
        this.threadType = threadType;
    }

    public String getTag() {
        return tag;
    }

    public InvokeThreadType getThreadType() {
        return threadType;
    }

    public abstract void invoke(Object msg);
}
