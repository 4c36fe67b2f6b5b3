/*
 * Runs the toolbox on each command-line argument: a language detector with Spanish and German
 * registered names its language, TraditionToSimple gives its simplified form, and
 * MessyHanziDetector gives its hanzi kind and confidence.
 */
import toolbox.hanzi.MessyHanziDetector;
import toolbox.lang.LanguageDetector;
import toolbox.lang.TraditionToSimple;

/**
 * Example of the toolbox: for each text given on the command line, prints its
 * language, its simplified form and the verdict on its hanzi.
 * 
 */
public class Example {
	private static final String[] LANGUAGES = { "simplified Chinese",
			"traditional Chinese", "English", "Japanese", "Korean", "French",
			"Russian", "Spanish", "German" };

	/**
	 * Indexed by MessyHanziDetector.detect, whose kinds run from 1 to 7, so slot 0 is only a
	 * filler.
	 */
	private static final String[] HANZI_KINDS = { "", "no hanzi", "Japanese",
			"normal hanzi", "low-frequency hanzi", "mixed mess",
			"partial mess", "total mess" };

	public static void main(String[] args) {
		if (args.length == 0)
			System.err.println("usage: java example/Example.java TEXT...");
		LanguageDetector languageDetector = new LanguageDetector(true);
		languageDetector.register(LanguageDetector.SPANISH);
		languageDetector.register(LanguageDetector.GERMAN);
		MessyHanziDetector messyDetector = new MessyHanziDetector();
		for (String text : args) {
			byte language = languageDetector.detectText(text);
			System.out.println(text);
			System.out.println("  language:   "
					+ (language < 0 ? "none of them" : LANGUAGES[language]));
			System.out.println("  simplified: " + TraditionToSimple.convert(text));
			System.out.println("  hanzi:      "
					+ HANZI_KINDS[messyDetector.detect(text)] + ", confidence "
					+ messyDetector.computeConfidence(text));
		}
	}
}
