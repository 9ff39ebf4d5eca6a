// Stand-in for the Aliyun video player SDK, which no registry serves: only the members this app calls.
package com.aliyun.player.bean;

public class InfoBean {
    private InfoCode code = InfoCode.Unknown;
    private long extraValue;
    private String extraMsg;

    public InfoCode getCode() { return code; }
    public void setCode(InfoCode code) { this.code = code; }
    public long getExtraValue() { return extraValue; }
    public void setExtraValue(long extraValue) { this.extraValue = extraValue; }
    public String getExtraMsg() { return extraMsg; }
    public void setExtraMsg(String extraMsg) { this.extraMsg = extraMsg; }
}
