/* Stand-in for the VasDolly channel reader (com.tencent.vasdolly:helper), which no registry serves: only the members this app calls.
 * It reads the channel from the installed apk: the V1 way from the zip archive comment, the V2 way from an
 * id-value pair of the APK signing block. It returns null when the apk carries no channel. */
package com.tencent.vasdolly.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class ChannelReaderUtil {
    /** The id of the signing-block pair whose value is the channel name (UTF-8). */
    public static final int CHANNEL_BLOCK_ID = 0x881155ff;
    private static final long SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"
    private static final int EOCD_MIN_SIZE = 22;

    /**
     * The apk is read again on every call here, whereas VasDolly's getChannel keeps the first
     * result in a static cache.
     */
    public static String getChannel(Context context) {
        String channel = getChannelByV2(context);
        return channel != null ? channel : getChannelByV1(context);
    }

    public static String getChannelByV1(Context context) {
        File apk = apkFile(context);
        if (apk == null) {
            return null;
        }
        try (RandomAccessFile raf = new RandomAccessFile(apk, "r")) {
            long eocd = findEocd(raf);
            if (eocd < 0) {
                return null;
            }
            raf.seek(eocd + 20);
            int commentLength = readShortLE(raf);
            if (commentLength <= 0) {
                return null;
            }
            byte[] comment = new byte[commentLength];
            raf.readFully(comment);
            // The whole archive comment, trimmed, is taken as the channel; VasDolly's V1 writer
            // puts a length and a marker after the channel name, which the library strips but this
            // stub would return as part of the channel.
            String channel = new String(comment, StandardCharsets.UTF_8).trim();
            return channel.isEmpty() ? null : channel;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static String getChannelByV2(Context context) {
        File apk = apkFile(context);
        if (apk == null) {
            return null;
        }
        try (RandomAccessFile raf = new RandomAccessFile(apk, "r")) {
            long eocd = findEocd(raf);
            if (eocd < 0) {
                return null;
            }
            raf.seek(eocd + 16);
            long centralDirOffset = readIntLE(raf) & 0xffffffffL;
            if (centralDirOffset < 24) {
                return null;
            }
            // The signing block ends with: size (8 bytes) + magic (16 bytes), right before the central directory.
            ByteBuffer footer = read(raf, centralDirOffset - 24, 24);
            long blockSize = footer.getLong(0);
            if (footer.getLong(8) != SIG_BLOCK_MAGIC_LO || footer.getLong(16) != SIG_BLOCK_MAGIC_HI
                    || blockSize < 24 || blockSize > centralDirOffset - 8) {
                return null;
            }
            long blockStart = centralDirOffset - blockSize - 8;
            ByteBuffer pairs = read(raf, blockStart + 8, (int) (blockSize - 24));
            while (pairs.remaining() >= 12) {
                long len = pairs.getLong();
                if (len < 4 || len > pairs.remaining()) {
                    return null;
                }
                int id = pairs.getInt();
                byte[] value = new byte[(int) len - 4];
                pairs.get(value);
                if (id == CHANNEL_BLOCK_ID) {
                    String channel = new String(value, StandardCharsets.UTF_8).trim();
                    return channel.isEmpty() ? null : channel;
                }
            }
            return null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static File apkFile(Context context) {
        if (context == null) {
            return null;
        }
        ApplicationInfo info = context.getApplicationInfo();
        if (info == null || info.sourceDir == null) {
            return null;
        }
        File apk = new File(info.sourceDir);
        return apk.isFile() ? apk : null;
    }

    private static long findEocd(RandomAccessFile raf) throws IOException {
        long length = raf.length();
        if (length < EOCD_MIN_SIZE) {
            return -1;
        }
        long stop = Math.max(0, length - EOCD_MIN_SIZE - 0xffff);
        for (long pos = length - EOCD_MIN_SIZE; pos >= stop; pos--) {
            raf.seek(pos);
            if (readIntLE(raf) == 0x06054b50) {
                raf.seek(pos + 20);
                if (pos + EOCD_MIN_SIZE + readShortLE(raf) == length) {
                    return pos;
                }
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile raf, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        raf.seek(offset);
        raf.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static int readIntLE(RandomAccessFile raf) throws IOException {
        byte[] b = new byte[4];
        raf.readFully(b);
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    private static int readShortLE(RandomAccessFile raf) throws IOException {
        byte[] b = new byte[2];
        raf.readFully(b);
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xffff;
    }
}
