// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.bean;

/** Quality of one stream: network grades, round trip, bit and frame rates, loss rates. */
public class CCStreamQuality {
    private int txQuality;
    private int rxQuality;
    private int rtt;
    private int akbps;
    private int vkbps;
    private int fps;
    private int afps;
    private int pktLostRate;
    private int downLostRate;

    public int getTxQuality() {
        return txQuality;
    }

    public void setTxQuality(int txQuality) {
        this.txQuality = txQuality;
    }

    public int getRxQuality() {
        return rxQuality;
    }

    public void setRxQuality(int rxQuality) {
        this.rxQuality = rxQuality;
    }

    public int getRtt() {
        return rtt;
    }

    public void setRtt(int rtt) {
        this.rtt = rtt;
    }

    public int getAkbps() {
        return akbps;
    }

    public void setAkbps(int akbps) {
        this.akbps = akbps;
    }

    public int getVkbps() {
        return vkbps;
    }

    public void setVkbps(int vkbps) {
        this.vkbps = vkbps;
    }

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public int getAfps() {
        return afps;
    }

    public void setAfps(int afps) {
        this.afps = afps;
    }

    public int getPktLostRate() {
        return pktLostRate;
    }

    public void setPktLostRate(int pktLostRate) {
        this.pktLostRate = pktLostRate;
    }

    public int getDownLostRate() {
        return downLostRate;
    }

    public void setDownLostRate(int downLostRate) {
        this.downLostRate = downLostRate;
    }
}
