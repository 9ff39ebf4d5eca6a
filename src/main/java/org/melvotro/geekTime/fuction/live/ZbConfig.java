package org.melvotro.geekTime.fuction.live;

/**
 * The live module's settings and stand-in tokens, kept in the earlier live package's ZbConfig;
 * this name lets the current live code reach them.
 */
public class ZbConfig extends org.melvotro.geekTime.fuction.zhibo.ZbConfig {
}
