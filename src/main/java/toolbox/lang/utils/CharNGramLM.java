package toolbox.lang.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

/**
 * Character n-gram language model of one language, read from a model in ARPA
 * back-off form: "\data\" with its "ngram N=count" lines, then the
 * "\N-grams:" sections of tab-separated lines "log10 probability, the
 * characters separated by spaces, optional back-off weight", and "\end\".
 * 
 */
public class CharNGramLM {
	/** the log probability of a character that the model doesn't list */
	public static final double UNSEEN_LOG_PROB = -99;

	private final byte langId;

	private int order = 0;

	private final HashMap<String, Double> logProbs = new HashMap<String, Double>();

	private final HashMap<String, Double> backoffs = new HashMap<String, Double>();

	public CharNGramLM(byte langId) {
		this.langId = langId;
	}

	public byte getLangId() {
		return langId;
	}

	/**
	 * @return the highest N of the model
	 */
	public int getOrder() {
		return order;
	}

	/**
	 * load the model found by name on the classpath, beside this class unless
	 * the name starts with '/'
	 * 
	 * @throws IOException
	 *             if there is no such model or it can't be read
	 */
	public void loadLM(String name) throws IOException {
		InputStream is = CharNGramLM.class.getResourceAsStream(name);
		if (is == null)
			throw new IOException("no language model " + name);
		BufferedReader reader = new BufferedReader(new InputStreamReader(is,
				"utf-8"));
		try {
			String line;
			boolean inGrams = false;
			while ((line = reader.readLine()) != null) {
				if (line.startsWith("ngram ")) {
					int n = Integer.parseInt(line.substring(6, line.indexOf('=')).trim());
					order = Math.max(order, n);
				} else if (line.startsWith("\\")) {
					inGrams = line.endsWith("-grams:");
				} else if (inGrams && line.trim().length() > 0) {
					String[] fields = line.split("\t");
					String chars = fields[1].replace(" ", "");
					logProbs.put(chars, Double.valueOf(fields[0]));
					if (fields.length > 2)
						backoffs.put(chars, Double.valueOf(fields[2]));
				}
			}
		} finally {
			reader.close();
		}
	}

	/**
	 * @return the log10 probability of the last character after the others:
	 *         the one listed for chars, else the back-off weight of the
	 *         context plus the log probability of chars without its first
	 *         character
	 */
	public double getLogProb(String chars) {
		Double logProb = logProbs.get(chars);
		if (logProb != null)
			return logProb;
		if (chars.length() <= 1)
			return UNSEEN_LOG_PROB;
		Double backoff = backoffs.get(chars.substring(0, chars.length() - 1));
		return (backoff == null ? 0 : backoff) + getLogProb(chars.substring(1));
	}
}
