/*
 * Listener subtype that AliDownManager accepts for its event fan-out.
 */
package org.melvotro.geekTime.fuction.down.ali;

import com.vp.down.AliyunDownloadInfoListener;

public interface GkAliyunDownloadInfoListener extends AliyunDownloadInfoListener{
}
