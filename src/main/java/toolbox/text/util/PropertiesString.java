package toolbox.text.util;

import java.util.Properties;

/**
 * utility class that turns properties into one string and back.
 * 
 * The string holds key=value entries separated by ';'. In keys and values, a
 * '\\', '=' or ';' is escaped by a '\\', and a line break is written as \n or
 * \r.
 * 
 */
public class PropertiesString {
	/**
	 * @return the string of every key and value of properties
	 */
	public static String encode(Properties properties) {
		StringBuilder sb = new StringBuilder();
		for (String key : properties.stringPropertyNames()) {
			if (sb.length() > 0)
				sb.append(';');
			escape(key, sb);
			sb.append('=');
			escape(properties.getProperty(key), sb);
		}
		return sb.toString();
	}

	/**
	 * @return the properties held in str, as encode writes it
	 */
	public static Properties decode(String str) {
		Properties properties = new Properties();
		StringBuilder key = new StringBuilder(), current = key;
		StringBuilder value = new StringBuilder();
		for (int i = 0; i <= str.length(); i++) {
			char ch = i < str.length() ? str.charAt(i) : ';';
			if (ch == '\\' && i + 1 < str.length()) {
				ch = str.charAt(++i);
				current.append(ch == 'n' ? '\n' : ch == 'r' ? '\r' : ch);
			} else if (ch == '=' && current == key) {
				current = value;
			} else if (ch == ';') {
				if (key.length() > 0 || current == value)
					properties.setProperty(key.toString(), value.toString());
				key.setLength(0);
				value.setLength(0);
				current = key;
			} else {
				current.append(ch);
			}
		}
		return properties;
	}

	private static void escape(String str, StringBuilder sb) {
		for (int i = 0; i < str.length(); i++) {
			char ch = str.charAt(i);
			if (ch == '\n')
				sb.append("\\n");
			else if (ch == '\r')
				sb.append("\\r");
			else if (ch == '\\' || ch == '=' || ch == ';')
				sb.append('\\').append(ch);
			else
				sb.append(ch);
		}
	}
}
