/*
 * Computes and checks a four-byte CRC32 checksum over a byte array using the JDK CRC32 class.
 */
package org.melvotro.geekTime.fuction.im.ver;

import java.util.zip.CRC32;

import org.melvotro.geekTime.fuction.im.uitl.ByteUtil;

/**
 * CRC 32 校验
 */
public class Crc32Ver implements IVer {
    //生成校验码，取 CRC32 值的低 4 个字节（大端）
    @Override
    public byte[] createVer(byte[] src) {
        CRC32 crc32 = new CRC32();
        crc32.update(src);
        long crcValue = crc32.getValue();
        byte[] crcbyteAll = ByteUtil.longTobytes(crcValue, false);
        // getValue never exceeds 32 bits, so the first four bytes of the big-endian long are zero
        // and bytes 4 to 7 hold the checksum; for example, 0x1234ABCD gives 12 34 AB CD.
        return ByteUtil.subByte(crcbyteAll, 4, 4);
    }

    //检验是否正确
    @Override
    public boolean ver(byte[] src, byte[] target) {
        byte[] srcVer = createVer(src);
        if(srcVer == null || target == null || srcVer.length != target.length){
            return false;
        }
        for(int i = 0 ; i < srcVer.length; i ++){
            if(srcVer[i] != target[i]){
                return false;
            }
        }
        return true;
    }

}
