// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.stream.bean;

public class CCStreamQuality {
    private int txQuality;
    private int rxQuality;
    private int rtt;
    private int akbps;
    private int vkbps;
    private int pktLostRate;
    private Object downLostRate;
    public void setTxQuality(int p0) {
        this.txQuality = p0;
    }
    public void setRxQuality(int p0) {
        this.rxQuality = p0;
    }
    public void setRtt(int p0) {
        this.rtt = p0;
    }
    public void setAkbps(int p0) {
        this.akbps = p0;
    }
    public void setVkbps(int p0) {
        this.vkbps = p0;
    }
    public void setPktLostRate(int p0) {
        this.pktLostRate = p0;
    }
    public void setDownLostRate(Object p0) {
        this.downLostRate = p0;
    }
}
