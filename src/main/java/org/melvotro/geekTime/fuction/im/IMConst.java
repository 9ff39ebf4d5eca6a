/*
 * Byte lengths of im frame fields; MIN_LENGTH is their sum, 1 + 4 + 4 = 9.
 */
package org.melvotro.geekTime.fuction.im;

public interface IMConst {
    int MIN_LENGTH=9;
    int VER_LENGHT =1;
    int OPCODE_LENGTH =4;
    int CRC_LENGTH =4;
}
