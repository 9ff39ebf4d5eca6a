// Stand-in for the live-class SDK's patch hook (com.bokecc.robust), which no registry serves: only the members this app calls.
package com.bokecc.robust;

/**
 * Routes a method to its patch when one is installed. No patch is ever installed here (each class's
 * changeQuickRedirect stays null), so the answer says "not patched" and the original code runs.
 */
public class PatchProxy {
    public static PatchProxyResult proxy(Object[] args, Object current, ChangeQuickRedirect redirect, boolean isStatic,
                                         int methodNumber, Class[] paramTypes, Class returnType) {
        PatchProxyResult result = new PatchProxyResult();
        if (isSupport(args, current, redirect, isStatic, methodNumber, paramTypes, returnType)) {
            result.isSupported = true;
            result.result = redirect.accessDispatch(methodId(current, isStatic, methodNumber), args);
        }
        return result;
    }

    public static boolean isSupport(Object[] args, Object current, ChangeQuickRedirect redirect, boolean isStatic,
                                    int methodNumber, Class[] paramTypes, Class returnType) {
        return redirect != null && redirect.isSupport(methodId(current, isStatic, methodNumber), args);
    }

    private static String methodId(Object current, boolean isStatic, int methodNumber) {
        String owner = current == null ? "static" : current.getClass().getName();
        return owner + ":" + isStatic + ":" + methodNumber;
    }
}
