// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.doc.docsdk.bean;

public class CCRePlayMetaDataRule {
    private java.util.List<com.bokecc.doc.docsdk.bean.CCRePlayMetaDataRule.MetaData> pages;
    private java.util.List<com.bokecc.doc.docsdk.bean.CCRePlayMetaDataRule.MetaData> animations;
    private String prefix;
    private com.bokecc.doc.docsdk.bean.CCRePlayMetaDataRule.DrawData draws;
    public CCRePlayMetaDataRule(String p0) {
    }
    public java.util.List<com.bokecc.doc.docsdk.bean.CCRePlayMetaDataRule.MetaData> getPages() {
        return pages;
    }
    public java.util.List<com.bokecc.doc.docsdk.bean.CCRePlayMetaDataRule.MetaData> getAnimations() {
        return animations;
    }
    public String getPrefix() {
        return prefix;
    }
    public com.bokecc.doc.docsdk.bean.CCRePlayMetaDataRule.DrawData getDraws() {
        return draws;
    }
    public static class DrawData {
    }
    public static class MetaData {
    }
}
