package toolbox.lang.encdetect.specificencoding;

/**
 * Encoding for BIG5: its common characters are its frequent hanzi, A440 to
 * C67E, and its signs, A140 to A3BF
 * 
 */
public class BIG5Encoding extends DoubleByteEncoding {
	/* (Full javadoc description is inherited) */
	public final String getName() {
		return "BIG5";
	}

	protected boolean isPair(int lead, int trail) {
		return lead >= 0xa1 && lead <= 0xf9
				&& (trail >= 0x40 && trail <= 0x7e || trail >= 0xa1 && trail <= 0xfe);
	}

	protected boolean isCommon(int lead, int trail) {
		int code = lead << 8 | trail;
		return code >= 0xa140 && code <= 0xa3bf || code >= 0xa440 && code <= 0xc67e;
	}
}
