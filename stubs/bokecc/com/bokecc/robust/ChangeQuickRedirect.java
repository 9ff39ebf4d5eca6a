// Stand-in for the live-class SDK's patch hook (com.bokecc.robust), which no registry serves: only the members this app calls.
package com.bokecc.robust;

/** A patch installed on a class; every class's changeQuickRedirect field stays null while no patch is loaded. */
public interface ChangeQuickRedirect {
    boolean isSupport(String methodName, Object[] paramArrayOfObject);

    Object accessDispatch(String methodName, Object[] paramArrayOfObject);
}
