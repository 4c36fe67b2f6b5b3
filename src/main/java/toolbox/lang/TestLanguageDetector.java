package toolbox.lang;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import junit.framework.TestCase;

public class TestLanguageDetector extends TestCase {
	/**
	 * JUnit 3 builds a new instance for each test method, so this field starts fresh in every
	 * test.
	 */
	private LanguageDetector detector;

	/**
	 * standard constructor which initialize detector variable
	 */
	public TestLanguageDetector(){
		detector = new LanguageDetector();
	}

	/**
	 * perform the unit test
	 * @throws Exception	an error occurs in the process
	 */
	public void testSimple() throws Exception{
		String s = "1909\u5e74\u4ee5\u7f8e\u570b\u9000\u9084\u5e9a\u5b50\u8ce0\u6b3e\uff0c\u6210\u7acb\u6e38\u7f8e\u5b78\u52d9\u8655\u9078\u6d3e\u5b78\u751f\u7559\u7f8e\u30021911\u5e74\u8a2d\u6821\u7a31\u6e05\u83ef\u5b78\u5802\u3002\u5e7e\u7d93\u6230\u4e82\uff0c1955\u5e74\u5fa9\u6821\u65bc\u65b0\u7af9\u3002";
		// This local detector shadows the field, so the file-based tests never see its state.
		LanguageDetector detector = new LanguageDetector();
		// Clear before update so counts from earlier input are not mixed into this result.
		detector.clear();
		detector.update(s, 0, s.length());
		assertEquals((byte) 1, detector.detect());

		// detectText is called on a detector that still holds the state from the update above.
		assertEquals((byte) 0, detector.detectText("\u81ea\u5df1\u78ba\u662f\u81ea\u5df1\u5feb\u6a02\u7684\u670b\u53cb"));

		// Reset again before feeding the same text as a char array; the result must equal the
		// String overload's.
		detector.clear();
		char[] buf = s.toCharArray();
		detector.update(buf, 0, buf.length);
		assertEquals((byte) 1, detector.detect());
	}

	/**
	 * perform unit test with Japnese texts
	 * @throws IOException an error occurs in process
	 */
	public void testJapanese() throws IOException{
		// getResourceAsStream returns null if test.jp is not beside this class, and the reader
		// then throws.
		InputStream is = TestLanguageDetector.class.getResourceAsStream("test.jp");
		BufferedReader br = new BufferedReader(new InputStreamReader(is, "utf-8"));
		String line;
		int count = 0, total = 0;
		while(( line = br.readLine()) != null){
			++total;
			// Every line of test.jp must detect as 3; each mismatch is printed with its line
			// number.
			if(detector.detectText(line) == 3){
				++count;
			}else{
				System.err.println("[Error]line "+ total + ":" + line);
			}
		}

		// One misdetected line fails the whole test.
		assertTrue(total == count);
		is.close();
	}

	/**
	 * perform unit test with French texts
	 * @throws IOException an error occurs in process
	 */
	public void testFrench() throws IOException{
		InputStream is = TestLanguageDetector.class.getResourceAsStream("test.fr");
		BufferedReader br = new BufferedReader(new InputStreamReader(is, "utf-8"));
		String line;
		int count = 0, total = 0;
		while(( line = br.readLine()) != null){
			++total;
			// Every line of test.fr must detect as 5.
			if(detector.detectText(line) == 5){
				++count;
			}else{
				System.err.println("[Error]line "+ total + ":" + line);
			}
		}

		assertTrue(count == total);
		is.close();
	}

	/**
	 * perform unit test with English texts
	 * @throws IOException an error occurs in process
	 */
	public void testEnglish() throws IOException{
		InputStream is = TestLanguageDetector.class.getResourceAsStream("test.en");
		BufferedReader br = new BufferedReader(new InputStreamReader(is, "utf-8"));
		String line;
		int count = 0, total = 0;
		while(( line = br.readLine()) != null){
			++total;
			// Every line of test.en must detect as 2.
			if(detector.detectText(line) == 2){
				++count;
			}else{
				System.err.println("[Error]line "+ total + ":" + line);
			}
		}

		assertTrue(count == total);
		is.close();
	}

	/**
	 * perform unit test with Korean texts
	 * @throws IOException an error occurs in process
	 */
	public void testKorean() throws IOException{
		InputStream is = TestLanguageDetector.class.getResourceAsStream("test.kr");
		BufferedReader br = new BufferedReader(new InputStreamReader(is, "utf-8"));
		String line;
		int count = 0, total = 0;
		while(( line = br.readLine()) != null){
			++total;
			// Every line of test.kr must detect as 4.
			if(detector.detectText(line) == 4){
				++count;
			}else{
				System.err.println("[Error]line "+ total + ":" + line);
			}
		}

		assertTrue(count == total);
		is.close();
	}

	/**
	 * perform unit test with Chinese texts
	 * @throws IOException an error occurs in process
	 */
	public void testChinese() throws IOException{
		InputStream is = TestLanguageDetector.class.getResourceAsStream("test.cn");
		BufferedReader br = new BufferedReader(new InputStreamReader(is, "utf-8"));
		String line;
		int count = 0, total = 0;
		byte lang;
		while(( line = br.readLine()) != null){

			++total;
			lang = detector.detectText(line);
			// Either 1 or 0 counts as a match here, the same two ids testSimple expects.
			if((lang == 1)|| (lang == 0)){
				++count;
			}else{
				System.err.println("[Error]line "+ total + ":" + line);
			}
		}

		assertTrue(count == total);
		is.close();
	}
	/**
	 * perform unit test with Russian texts
	 * @throws IOException an error occurs in process
	 */
	public void testRussian() throws IOException{
		InputStream is = TestLanguageDetector.class.getResourceAsStream("test.ru");
		BufferedReader br = new BufferedReader(new InputStreamReader(is, "utf-8"));
		String line;
		int count = 0, total = 0;
		byte lang;
		while(( line = br.readLine()) != null){

			++total;
			lang = detector.detectText(line);
			// Every line of test.ru must detect as 6.
			if(lang == 6){
				++count;
			}else{
				System.err.println("[Error]line "+ total + ":" + line);
			}
		}

		assertTrue(count == total);
		is.close();
	}

	/**
	 * perform unit test with Spanish texts
	 * @throws IOException an error occurs in process
	 */
	public void testSpanish() throws IOException{
		// Replaces the default detector with one built by the boolean constructor.
		detector = new LanguageDetector(true);
		InputStream is = TestLanguageDetector.class.getResourceAsStream("test.sp");
		BufferedReader br = new BufferedReader(new InputStreamReader(is, "utf-8"));
		// Id 7 is registered before any detectText call, and every line must then detect as 7.
		detector.register((byte) 7);
		String line;
		int count = 0, total = 0;
		byte lang;
		while(( line = br.readLine()) != null){
			++total;
			lang = detector.detectText(line);
			if(lang == 7){
				++count;
			}else{
				System.err.println("[Error]line "+ total + ":" + line);
			}
		}

		assertTrue(count == total);
		is.close();
	}
}
