/*
 * Static helpers that join and slice byte arrays and convert ints and longs to and from big- or
 * little-endian bytes. The request frame, the response frame and the CRC trailer are built and
 * read with them.
 */
package org.melvotro.geekTime.fuction.im.uitl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 字节工具类
 */
public class ByteUtil {

    public static byte[] byteMerger(byte[] byte1, byte[] byte2) {
        // Copies byte1 and then byte2 into a new array without changing either input; a null input
        // throws NullPointerException.
        byte[] mergerByte = new byte[byte1.length+byte2.length];
        System.arraycopy(byte1, 0, mergerByte, 0, byte1.length);
        System.arraycopy(byte2, 0, mergerByte, byte1.length, byte2.length);
        return mergerByte;
    }

    public static int bytes1ToInt(final byte[] src) {
        // Returns the byte sign-extended, so 0xFF gives -1, not 255.
        return src[0];
    }

    public static int bytesToIntBig(byte[] src, int offset) {
        int value;
        // Each byte is masked with 0xff before shifting so sign extension cannot set the high
        // bits; bytes 00 00 01 02 give 258. Four bytes must exist from offset.
        value = (((src[ offset ] & 0xff )<< 24 )
                | ((src[offset+ 1] & 0xff )<<16)
                | ((src[offset+2] & 0xff )<< 8 )
                | (src[offset+3 ] & 0xff)) ;
        return value;
    }

    public static int bytesToIntLittle(byte[] src, int offset) {
        int value;
        // The same bytes are read with the first one least significant, so 00 00 01 02 give
        // 0x02010000.
        value = src[ offset ] & 0xff
                | ((src[offset+ 1] & 0xff )<<8)
                | ((src[offset+2] & 0xff )<<16)
                | ((src[offset+3 ] & 0xff)<< 24 ) ;
        return value;
    }


    public static long bytesToLong(byte[] input, int offset, boolean littleEndian) {
        // 将 byte 数组包装到缓冲区
        ByteBuffer buffer = ByteBuffer.wrap(input, offset, Long.SIZE/Byte.SIZE);
        if (littleEndian) {
            // ByteBuffer 默认为大端, 所以要调整它的字节序
            buffer.order(ByteOrder.LITTLE_ENDIAN);
        }
        return buffer.getLong();
    }



    //高字节在前
    public static byte[] intTo1ByteBig(int value ){

        byte[] src = new byte[1];
        src[ 0 ] = (byte) (value & 0xff );
        return src;
    }

    //高字节在前
    public static byte[] intTo4BytesBig(int value ) {
        byte[] src = new byte[4];
        src[0] = (byte)((value>>24) & 0xFF);
        src[1] = (byte)((value>>16) & 0xFF);
        src[2] = (byte)((value>>8) & 0xFF);
        src[3] = (byte)(value & 0xFF);
        return src;
    }

    /**
     * Convert a {@code long} to a byte array
     */
    public static byte[] longTobytes(long input, boolean littleEndian) {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        // 字节序需在写入前设置才会生效
        if (littleEndian) {
            buffer.order(ByteOrder.LITTLE_ENDIAN);
        }
        buffer.putLong(input);
        return buffer.array();
    }

    public static byte[] subByte(byte[] b,int off,int length){
        byte[] b1 = new byte[length];
        System.arraycopy(b, off, b1, 0, length);
        return b1;
    }


}
