/*
 * Holds default integer values for message header fields, such as DEFAULT_SA1, which
 * FinsConnection uses as its starting sa1, and the TCP or UDP transport choice.
 */
package com.github.zenlador.jfinslib;

public final class Constants {
    public static final int DEFAULT_DNA = 0x00;
    public static final int DEFAULT_DA1 = 0x01;
    public static final int DEFAULT_DA2 = 0x00;
    public static final int DEFAULT_GCT = 0x02;
    public static final int DEFAULT_SNA = 0x00;
    public static final int DEFAULT_SA1 = 0xEF;
    public static final int DEFAULT_SA2 = 0x00;
    public static final int DEFAULT_SID = 0x01;

    public enum ProtocolType { TCP, UDP };

    private Constants() {}
}
