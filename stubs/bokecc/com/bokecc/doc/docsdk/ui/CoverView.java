// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.doc.docsdk.ui;

public class CoverView {
    private boolean docFitWidth;
    private int scaleType;
    public void setImageURL(String p0, int p1, int p2) {
    }
    public int setDocFitWidth(boolean p0) {
        return 0;
    }
    public void setScaleType(int p0) {
        this.scaleType = p0;
    }
    public void requestLayout() {
    }
}
