// Stand-in for the live-class SDK's patch hook (com.bokecc.robust), which no registry serves: only the members this app calls.
package com.bokecc.robust;

/** Outcome of PatchProxy.proxy: isSupported is true only when a patch handled the call, then result holds its value. */
public class PatchProxyResult {
    public boolean isSupported;
    public Object result;
}
