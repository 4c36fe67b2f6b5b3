/*
 * Round-trips the JVM's system properties through PropertiesString encode and decode, then decodes
 * a single key=value text.
 */
package toolbox.text.util;

import java.util.Properties;

import junit.framework.TestCase;

/**
 * PropertiesString test class.
 *
 */
public class TestPropertiesString extends TestCase {
	public void test() {
		String s = PropertiesString.encode(System.getProperties());
		System.out.println("Encoded : " + s);
		
		Properties p = PropertiesString.decode(s);
		// The class path holds separators and punctuation, so equality shows such values survive
		// the encoding.
		assertTrue(p.getProperty("java.class.path").equals(
				System.getProperty("java.class.path")));
		
		p = PropertiesString.decode("reserved=10G");
		assertTrue(p.getProperty("reserved").equals("10G"));
	}
}
