// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.common.log;

public class CCLogManager {
    private static final CCLogManager INSTANCE = new CCLogManager();
    public static com.bokecc.common.log.CCLogManager a() {
        return INSTANCE;
    }
    public void f(java.util.HashMap<String,Object> p0) {
    }
    public void b(String p0, String p1) {
    }
    public void l(java.util.HashMap<String,Object> p0) {
    }
}
