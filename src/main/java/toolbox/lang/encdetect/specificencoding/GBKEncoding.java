package toolbox.lang.encdetect.specificencoding;

/**
 * Encoding for GBK: its common characters are GB2312's level-1 hanzi and its
 * rows of punctuation and full-width signs
 * 
 */
public class GBKEncoding extends DoubleByteEncoding {
	/* (Full javadoc description is inherited) */
	public final String getName() {
		return "GBK";
	}

	protected boolean isPair(int lead, int trail) {
		return lead >= 0x81 && lead <= 0xfe && trail >= 0x40 && trail <= 0xfe
				&& trail != 0x7f;
	}

	protected boolean isCommon(int lead, int trail) {
		return trail >= 0xa1
				&& (lead >= 0xb0 && lead <= 0xd7 || lead >= 0xa1 && lead <= 0xa3);
	}
}
