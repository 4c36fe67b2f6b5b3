package toolbox.text.patternsearch;

/**
 * utility class that leaves out of a text every character that some match
 * covers; set the text before the search
 * 
 */
public class OmitPatternHandler implements IMatchHandler {
	protected String text;
	protected boolean[] covered;

	/**
	 * start over on a new text
	 */
	public void setText(String text) {
		this.text = text;
		covered = new boolean[text.length()];
	}

	public boolean foundAt(int startIndex, String term) {
		for (int i = startIndex; i < startIndex + term.length(); i++)
			covered[i] = true;
		return true; // continue search
	}

	/**
	 * @return the text without the characters that the matches covered
	 */
	public String getOmittedStr() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			if (!covered[i])
				sb.append(text.charAt(i));
		}
		return sb.toString();
	}
}
