package toolbox.lang.encdetect;

/**
 * This class is used to represent a probable encoding. It consists of an
 * encoding name and a score
 * 
 */
public class EncodingGuess implements Comparable {
	/**
	 * The name of the guessed encoding
	 */
	public String name;

	/**
	 * The probability of this guess being correct.
	 */
	public int probability;

	/**
	 * declaredCharset in detected html
	 */
	public String declaredCharset = null;

	/**
	 * Constructor
	 * 
	 * @param name
	 *            name of the encoding guess
	 * @param probability
	 *            probability of the encoding guess being correct
	 */
	public EncodingGuess(String name, int probability, String declaredCharset) {
		this.name = name;
		this.probability = probability;
		this.declaredCharset = declaredCharset;
	}

	/**
	 * Higher probability sorts first; equal scores fall back to name order, so sorting puts the
	 * best guess at the front. A null name throws on a tie.
	 */
	public int compareTo(Object o) {
		EncodingGuess eg = (EncodingGuess) o;
		if (this.probability > eg.probability)
			return -1;
		if (this.probability < eg.probability)
			return 1;
		return this.name.compareTo(eg.name);
	}

	public String toString() {
		return name + " (" + probability + ")with declared charset:"
				+ declaredCharset;
	}
}
