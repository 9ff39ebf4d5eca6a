/*
 * create opens a content address as an AssetFileDescriptor. The first readAt, or a size query
 * without a known length, copies the descriptor's byte range into memory, and every later read
 * copies from that array. close closes the descriptor and drops both references.
 */
package com.vp.core.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * Serves a raw resource or other content address (android.resource://...) to the player as bytes: the whole file
 * is read once, then read at any position.
 */
public class RawDataSourceProvider implements IMediaDataSource {

    private AssetFileDescriptor mDescriptor;
    private byte[] mMediaBytes;

    public RawDataSourceProvider(AssetFileDescriptor descriptor) {
        this.mDescriptor = descriptor;
    }

    /** Opens the address, or returns null when it can't be opened. */
    public static RawDataSourceProvider create(Context context, Uri uri) {
        try {
            AssetFileDescriptor fileDescriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
            // openAssetFileDescriptor can return null. That case and an IOException both end in
            // null, so callers must check the result.
            if (fileDescriptor == null) {
                return null;
            }
            return new RawDataSourceProvider(fileDescriptor);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        byte[] bytes = getMediaBytes();
        // A position at or past the end returns -1 for end of data. Otherwise at most size bytes
        // are copied: for example, 10 bytes of data, position 8 and size 4 copy 2 bytes and return
        // 2.
        if (position >= bytes.length) {
            return -1;
        }
        int length = (int) Math.min(size, bytes.length - position);
        System.arraycopy(bytes, (int) position, buffer, offset, length);
        return length;
    }

    @Override
    public long getSize() throws IOException {
        long length = mDescriptor.getLength();
        // When the descriptor does not know its length, the size is the count of bytes actually
        // read, which loads the whole file.
        if (length == AssetFileDescriptor.UNKNOWN_LENGTH || length < 0) {
            return getMediaBytes().length;
        }
        return length;
    }

    @Override
    public void close() throws IOException {
        if (mDescriptor != null) {
            mDescriptor.close();
        }
        mDescriptor = null;
        mMediaBytes = null;
    }

    private byte[] getMediaBytes() throws IOException {
        if (mMediaBytes == null) {
            try (InputStream inputStream = new FileInputStream(mDescriptor.getFileDescriptor())) {
                // A descriptor can point into a larger file, so reading starts at its start
                // offset.
                inputStream.skip(mDescriptor.getStartOffset());
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                // A negative length reads to the end of the stream. Each read is capped by what
                // remains, so no bytes past the descriptor's range are copied.
                long remaining = mDescriptor.getLength() < 0 ? Long.MAX_VALUE : mDescriptor.getLength();
                int read;
                while (remaining > 0 && (read = inputStream.read(chunk, 0, (int) Math.min(chunk.length, remaining))) != -1) {
                    out.write(chunk, 0, read);
                    remaining -= read;
                }
                mMediaBytes = out.toByteArray();
            }
        }
        return mMediaBytes;
    }
}
