// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayStaticPageAnimation {
    private String pageAnimation;

    /** The animation step as the document view reads it (a JSON text). */
    public String getPageAnimation() {
        return pageAnimation;
    }

    public void setPageAnimation(String pageAnimation) {
        this.pageAnimation = pageAnimation;
    }
    public static java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageAnimation> toList(String p0) {
        return null;
    }
    public String toJsonString() {
        return null;
    }
}
