/*
 * Lets callers read and write per-track playback progress through an IAudioClient binder without
 * handling RemoteException themselves. Each remote call is skipped when no client is set, and a
 * failed call returns null or does nothing. setAudioClient must be called first; until then every
 * lookup returns null and restoreAudioTracks returns an empty map. restoreAudioTracks pulls the
 * whole progress list and indexes it into a new concurrent map, so the caller gets its own
 * snapshot.
 */
package org.melvotro.geekTime.fuction.audioplayer;

import android.os.RemoteException;

import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.melvotro.geekTime.IAudioClient;
import org.melvotro.geekTime.bean.function.audio.AudioProgressInfo;

public class PlaybackStateStore {
    
    /**
     * Set from outside and may be null; every method below checks it before calling.
     */
    private IAudioClient audioClient;
    
    public void setAudioClient(IAudioClient audioClient) {
        this.audioClient = audioClient;
    }
    
    /**
     * Returns null both when no client is set and when the remote call throws, so callers cannot
     * tell those cases apart.
     */
    private List<AudioProgressInfo> queryAllProgress() {
        if (audioClient != null) {
            try {
                return audioClient.queryAllProgress();
            } catch (RemoteException e) {
                // remote call failed, treat as no data
            }
        }
        return null;
    }
    
    /**
     * Synchronized on this instance, so single-track reads and saves through this store run one at
     * a time.
     */
    public synchronized  AudioProgressInfo getOneTrack(String audiomd5) {
        if (audioClient != null) {
            try {
                return audioClient.getOneTrack(audiomd5);
            } catch (RemoteException e) {
                // remote call failed, treat as no data
            }
        }
        return null;
    }
    
    public synchronized AudioProgressInfo getOneTrackByAid(String aid) {
        if (audioClient != null) {
            try {
                return audioClient.getOneTrackByAid(aid);
            } catch (RemoteException e) {
                // remote call failed, treat as no data
            }
        }
        return null;
    }
    
    /**
     * Example: a track with aid "a1" and md5 "m1" is stored under "a1" only. A track with an empty
     * aid and md5 "m2" is stored under "m2". A null entry, or a track with neither key, is
     * dropped. A later track with the same key replaces an earlier one.
     */
    public ConcurrentHashMap<String, AudioProgressInfo> restoreAudioTracks() {
        List<AudioProgressInfo> tracks = queryAllProgress();
        ConcurrentHashMap<String, AudioProgressInfo> audioTrackMap = new ConcurrentHashMap<>();
        if (!CollectionUtil.isEmpty(tracks)) {
            for (int i = 0; i < tracks.size(); i++) {
                AudioProgressInfo track = tracks.get(i);
                if (track != null) {
                    //先使用aid对应，如果没有的话使用md5对应
                    if (!StrOperationUtil.isEmpty(track.getAid())) {
                        audioTrackMap.put(track.getAid(), track);
                    } else if (!StrOperationUtil.isEmpty(track.getAudio_md5())) {
                        audioTrackMap.put(track.getAudio_md5(), track);
                    }
                }
            }
        }
        // Never null: the map is empty when the client is missing, the call fails or the list is
        // empty.
        return audioTrackMap;
    }
    
    /**
     * A RemoteException is swallowed, so the caller gets no sign that the save did not happen.
     */
    public synchronized void saveOneTrack(AudioProgressInfo track) {
        if (audioClient != null) {
            try {
                audioClient.saveOneTrack(track);
            } catch (RemoteException e) {
                // remote call failed, ignore
            }
        }
    }
}
