// Stand-in for the Aliyun video player SDK, which no registry serves: only the members this app calls.
package com.aliyun.player.nativeclass;

public class TrackInfo {
    public enum Type { TYPE_VIDEO, TYPE_AUDIO, TYPE_SUBTITLE, TYPE_VOD }

    public int index;
    public Type mType = Type.TYPE_VOD;
    public String vodDefinition;
    public long vodFileSize;
    public String vodPlayUrl;
    public String vodFormat = "mp4";

    public Type getType() { return mType; }
    public int getIndex() { return index; }
    public String getVodDefinition() { return vodDefinition; }
    public long getVodFileSize() { return vodFileSize; }
    public String getVodPlayUrl() { return vodPlayUrl; }
    public String getVodFormat() { return vodFormat; }
}
