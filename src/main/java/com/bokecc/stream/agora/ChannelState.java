/*
 * Mutable channel settings holder; reset clears only the name, keeping role, uid and dimensions.
 */
package com.bokecc.stream.agora;

import io.agora.rtc.video.VideoEncoderConfiguration;

public class ChannelState
{
  public String channelName;
  public int mClientRole;
  public int mUid;
  public VideoEncoderConfiguration.VideoDimensions videoDimensions;

  public void reset(){
    channelName = null;
  }
}
