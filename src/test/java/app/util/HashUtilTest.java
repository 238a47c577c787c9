package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HashUtilTest {
    /** Request signing takes the MD5 of the parameters and the client secret as 32 lowercase hex digits. */
    @Test
    public void md5IsLowercaseHexWithLeadingZeros() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", HashUtil.toMD5("abc"));
        // the digest of "1" starts with byte 0xc4 and holds 0x0d: single digits stay zero-padded
        assertEquals("c4ca4238a0b923820dcc509a6f75849b", HashUtil.toMD5("1"));
    }
}
