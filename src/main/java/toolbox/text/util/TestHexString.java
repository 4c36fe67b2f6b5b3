/*
 * Checks HexString in both directions for int and long values and for byte arrays. Ints are
 * written as exactly 8 lower-case digits and longs as 16, using two's complement for negative
 * values.
 */
package toolbox.text.util;

import junit.framework.TestCase;

/*
 * HexString test class.
 */
public class TestHexString extends TestCase {
    public void testIntToPaddedString() {
        assertEquals(HexString.intToPaddedHex(1), "00000001");
        // -1 has all 32 bits set, so it prints as eight f digits, not with a minus sign.
        assertEquals(HexString.intToPaddedHex(-1), "ffffffff");
        assertEquals(HexString.intToPaddedHex(0x12345678), "12345678");
        assertEquals(HexString.intToPaddedHex(0xabcdef01), "abcdef01");

        assertEquals(HexString.paddedHexToInt("abcdef01"), 0xabcdef01);
        // Parsing accepts either letter case and gives back the same bits.
        assertEquals(HexString.paddedHexToInt("ABCDEF01"), 0xabcdef01);
        assertEquals(HexString.paddedHexToInt("12345678"), 0x12345678);
        // All bits set reads back as -1 rather than overflowing, the inverse of the -1 case above.
        assertEquals(HexString.paddedHexToInt("FFFFFFFF"), 0xffffffff);
        assertEquals(HexString.paddedHexToInt("00"), 0x00);
        // Input shorter than 8 digits is accepted and is not required to be padded.
        assertEquals(HexString.paddedHexToInt("d"), 0x0d);
        
            	
        // The g is not a hex digit, so parsing must throw; reaching assertTrue(false) fails the
        // test.
        try {
            HexString.paddedHexToInt("abcdefg0");
            assertTrue(false);
        } catch (NumberFormatException ne) {
        }    	
    }
    
    public void testBytesToHex() {
    	byte[] buf = new byte[] {0x0a, (byte)0xab, 0x00};
    	String s = HexString.bytesToHex(buf, 0, buf.length);
    	
    	// Each byte becomes two digits, with single spaces between them and none at the end. The
    	// negative byte 0xab still prints as ab.
    	assertTrue(s.equals("0a ab 00"));
    }  
    
    public void testLongToPaddedString() {
        assertEquals(HexString.longToPaddedHex(1), "0000000000000001");

        // The top bit is set here, so this checks that a negative long survives the round trip and
        // comes back in lower case.
        long value = HexString.paddedHexToLong("F99EE2EEA8B4FE97");
        assertEquals(HexString.longToPaddedHex(value), "f99ee2eea8b4fe97");
    }
}
