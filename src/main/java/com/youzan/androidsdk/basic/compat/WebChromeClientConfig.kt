/*
 * Settings for whether fullscreen video is handled, and who is told when it starts or ends.
 */
package com.youzan.androidsdk.basic.compat

class WebChromeClientConfig(
        var compatVideo: Boolean = false,
        var videoCallback: VideoCallback?
)
