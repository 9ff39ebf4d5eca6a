package org.melvotro.geekTime.fuction.im.ver;

/**
 * 构架版本校验码接口
 */
public interface IVer {
    //生成校验码
    byte[] createVer(byte[] src);
    //检验是否正确
    boolean ver(byte[] src, byte[] target);
}
