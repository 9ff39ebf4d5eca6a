// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.common.network.model;

public class CCRePlayMetaDataRule {
    private java.util.List<com.bokecc.sdk.mobile.live.common.network.model.CCRePlayMetaDataRule.MetaData> animations;
    private java.util.List<com.bokecc.sdk.mobile.live.common.network.model.CCRePlayMetaDataRule.MetaData> broadcasts;
    private java.util.List<com.bokecc.sdk.mobile.live.common.network.model.CCRePlayMetaDataRule.MetaData> chats;
    private com.bokecc.sdk.mobile.live.common.network.model.CCRePlayMetaDataRule.DrawData draws;
    private java.util.List<com.bokecc.sdk.mobile.live.common.network.model.CCRePlayMetaDataRule.MetaData> pages;
    private java.util.List<com.bokecc.sdk.mobile.live.common.network.model.CCRePlayMetaDataRule.MetaData> practices;
    private java.util.List<com.bokecc.sdk.mobile.live.common.network.model.CCRePlayMetaDataRule.MetaData> questions;
    private String prefix;
    public CCRePlayMetaDataRule(String p0) {
    }
    public java.util.List<com.bokecc.sdk.mobile.live.common.network.model.CCRePlayMetaDataRule.MetaData> getAnimations() {
        return animations;
    }
    public java.util.List<com.bokecc.sdk.mobile.live.common.network.model.CCRePlayMetaDataRule.MetaData> getBroadcasts() {
        return broadcasts;
    }
    public java.util.List<com.bokecc.sdk.mobile.live.common.network.model.CCRePlayMetaDataRule.MetaData> getChats() {
        return chats;
    }
    public com.bokecc.sdk.mobile.live.common.network.model.CCRePlayMetaDataRule.DrawData getDraws() {
        return draws;
    }
    public java.util.List<com.bokecc.sdk.mobile.live.common.network.model.CCRePlayMetaDataRule.MetaData> getPages() {
        return pages;
    }
    public java.util.List<com.bokecc.sdk.mobile.live.common.network.model.CCRePlayMetaDataRule.MetaData> getPractices() {
        return practices;
    }
    public java.util.List<com.bokecc.sdk.mobile.live.common.network.model.CCRePlayMetaDataRule.MetaData> getQuestions() {
        return questions;
    }
    public String getPrefix() {
        return prefix;
    }
    public static class MetaData {
    }
    public static class DrawData {
    }
}
