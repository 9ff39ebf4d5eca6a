// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.network.model;

public class CCReplayMetaDataRuleAddress {
    private java.util.List<String> indexes;
    private java.util.List<String> resources;
    public java.util.List<String> getIndexes() {
        return indexes;
    }
    public java.util.List<String> getResources() {
        return resources;
    }
}
