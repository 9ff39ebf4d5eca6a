// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.pojo;

/** Quality of a call stream as the app sees it: link quality, round trip, rates and loss. */
public class HDStreamQuality {
    private int txQuality;
    private int rxQuality;
    private int rtt;
    private int audioKbps;
    private int videoKbps;
    private int fps;
    private int packetLossRate;

    public int getTxQuality() { return txQuality; }
    public void setTxQuality(int txQuality) { this.txQuality = txQuality; }
    public int getRxQuality() { return rxQuality; }
    public void setRxQuality(int rxQuality) { this.rxQuality = rxQuality; }
    public int getRtt() { return rtt; }
    public void setRtt(int rtt) { this.rtt = rtt; }
    public int getAudioKbps() { return audioKbps; }
    public void setAudioKbps(int audioKbps) { this.audioKbps = audioKbps; }
    public int getVideoKbps() { return videoKbps; }
    public void setVideoKbps(int videoKbps) { this.videoKbps = videoKbps; }
    public int getFps() { return fps; }
    public void setFps(int fps) { this.fps = fps; }
    public int getPacketLossRate() { return packetLossRate; }
    public void setPacketLossRate(int packetLossRate) { this.packetLossRate = packetLossRate; }
}
