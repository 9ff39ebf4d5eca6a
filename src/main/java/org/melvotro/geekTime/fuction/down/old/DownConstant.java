/*
 * Holds integer download states numbered 0 to 4, from STATE_PREPARE through STATE_FAIL; no two
 * states share a value.
 */
package org.melvotro.geekTime.fuction.down.old;

public class DownConstant {
    public static final int STATE_PREPARE = 0;
    public static final int STATE_PAUSE = 1;
    public static final int STATE_DOWNLOADING = 2;
    public static final int STATE_SUCCESS = 3;
    public static final int STATE_FAIL = 4;
}
