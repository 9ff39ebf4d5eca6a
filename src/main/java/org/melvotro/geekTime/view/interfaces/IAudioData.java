/*
 * Single-method callback that hands an AudioDataBean back to its implementer.
 */
package org.melvotro.geekTime.view.interfaces;

import org.melvotro.geekTime.bean.function.audio.AudioDataBean;

public interface IAudioData {

    void returnAudioData(AudioDataBean audioDataBean);

}
