// Stand-in for the ijkplayer SDK (tv.danmaku.ijk), which no registry serves: only the members this app calls.
package tv.danmaku.ijk.media.player.misc;

import java.io.IOException;

/** Media bytes the player reads itself instead of opening an address. */
public interface IMediaDataSource {
    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    long getSize() throws IOException;

    void close() throws IOException;
}
