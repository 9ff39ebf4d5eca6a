// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.common.dialog;

public class CustomDialog {
    public CustomDialog(android.content.Context p0) {
    }
    public CustomDialog(android.app.Activity p0, int p1) {
    }
    public static void show() {
    }
    public static void setContentView(int p0) {
    }
    public static android.widget.TextView findViewById(int p0) {
        return null;
    }
    public static void setCanceledOnTouchOutside(boolean p0) {
    }
    public static Object getContext() {
        return null;
    }
    public void onCreate(android.os.Bundle p0) {
    }
}
