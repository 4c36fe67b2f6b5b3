/*
 * Tests MessyHanziDetector against three fixed groups of sample strings, checking both the integer
 * code returned by detect and the score returned by computeConfidence. Before each test method,
 * setUp builds a fresh detector and reads the static threshold. The only state the tests share is
 * the three arrays, which neither test changes. testDectect checks chosen elements by index.
 * testComputeConfidence walks every element and checks which side of the threshold its score falls
 * on.
 */
package toolbox.hanzi;

import junit.framework.TestCase;

/**
 * As a JUnit 3 TestCase, the runner finds test methods by their test prefix and calls setUp before
 * each one.
 */
public class TestMessyHanziDetector extends TestCase {
	/**
	 * Samples for which computeConfidence must return exactly -1. Order matters: testDectect reads
	 * elements 0 and 1 by index and expects a different code for each.
	 */
	String[] undecidableTexts = new String[] {
			"The on-line Unihan database provides a convenient means to access date in the file Unihan.txt, which contains normative and informative informationon the contents of Unicode's CJK Ideographs blocks (\"Unihan\"). ",
			"\u753a\u6751\u5916\u76f8\u3001\u5bfe\u4e2dODA\u300c\u5352\u696d\u3057\u3066\u3044\u305f\u3060\u304f\u6642\u304c\u6765\u308b\u300d\n\u753a\u6751\u5916\u52d9\u5927\u81e3\u306f\u90fd\u5185\u3067\u958b\u304b\u308c\u305f\u30bf\u30a6\u30f3\u30df\u30fc\u30c6\u30a3\u30f3\u30b2\u3067\u3001\u4e2d\u56fd\u306b\u5bfe\u3059\u308bODA\uff1d\u653f\u5e9c\u958b\u767a\u63f4\u52a9\u306b\u3064\u3044\u3066\u3001\u4eca\u5f8c\u3001\u6253\u3061\u5207\u308a\u3082\u542b\u3081\u3001\u898b\u76f4\u3059\u8003\u3048\u3092\u793a\u3057\u307e\u3057\u305f\u3002\n\u753a\u6751\u5916\u52d9\u5927\u81e3\uff1a\u300c\u5bfe\u4e2d\u63f4\u52a9\u306f\u304b\u306a\u308a\u6e1b\u3089\u3057\u3066\u3044\u3066\u3001\uff08\u30d4\u30fc\u30af\u304b\u3089\uff09\u534a\u5206\u4ee5\u4e0a\u300155\uff05\u6e1b\u3063\u3066\u3044\u308b\u3002\n\u3044\u3064\u307e\u3067\u3082\u7d9a\u3051\u308b\u304b\u3068\u3044\u3046\u3068\u3001\u3069\u3053\u304b\u306e\u6642\u70b9\u3067\u5352\u696d\u3057\u3066\u3044\u305f\u3060\u304f\u6642\u671f\u304c\u6765\u308b\u306e\u306f\u4e88\u60f3\u3067\u304d\u308b\u300d" };
	/**
	 * Samples whose score must reach the threshold. testDectect expects code 4 for element 0 and
	 * code 3 for elements 1 to 3. Elements 4 to 6 are checked only by testComputeConfidence, so
	 * new entries here extend only the confidence test unless an assertion is added.
	 */
	String[] noMessTexts = new String[] {
			"\u300c\u300d\u90e8\u4e4b\u6c49\u5b57\n"
					+ "\u7834\u97f3\u5b57 \u5f02\u8bfb\u5b57 \u5f02\u8bfb\u7834\u97f3\u5b57\n"
					+ "\u753b\u6570 \u6c49\u5b57\n" + "11 \u9c7c\n" + "13 \u9b5b\n"
					+ "14 \u9b61, \u9b5f , \u9b60\n"
					+ "15 \u9c82, \u9c7f, \u9b66, \u9c81, \u9b67 , \u9b68, \u9b71, \u9b76, \u9b70, \u9b64 , \u9b75 , \u9b6c\n"
					+ "16 \u9b88 , \u9b82, \u9b7e , \u9b95, \u9c8b, \u9b93 , \u9b85, \u9c8d , \u9b7d , \u9b7b , \u9b80, \u9c90 , \u9b87, \u9b7c, \u9b7a\n"
					+ "17 \u9c95, \u9ba2, \u9ba8, \u9baf, \u9ba4, \u9ba5 , \u9ba6 , \u9b9b, \u9c94 , \u9c9b, \u9ba1 , \u9ba0, \u9c9c , \u9c92 , \u9b86 , \u9bad\n"
					+ "18 \u9cab , \u9bc6, \u9ca8, \u9ca9, \u9bc3, \u9bb9, \u9bb8, \u9bbf, \u9ca7 , \u9bc4, \u9bbd, \u9bc8 , \u9bb5, \u9bb6, \u9ca0 , \u9ca4, \u9bd3\n"
					+ "19 \u9cb6, \u9cb1, \u9bd9, \u9bda, \u9cb3, \u9cb7, \u9c9e, \u9cb0, \u9bde, \u9cb5, \u9bec, \u9cb8, \u9cad, \u9be6, \u9be5, \u9cae , \u9be0, \u9cbb, \u9bdc, \u9bd5, \u9cb2\n"
					+ "20 \u9c0e, \u9cc7, \u9c17, \u9c07, \u9c14, \u9c06, \u9bf7, \u9cc5, \u9bf8, \u9c40, \u9cc6 , \u9c0b, \u9cc3 , \u9cbd, \u9c05\n"
					+ "21 \u9ccf, \u9c2b , \u9cd0, \u9c1d, \u9c2c, \u9c21, \u9ccd, \u9c1c, \u9cce , \u9c24, \u9ca5\n"
					+ "22 \u9cd4 , \u9cd3, \u9c41, \u9c3c, \u9cd7 , \u9ca6, \u9cd5, \u9c34, \u9c44 , \u9c46, \u9ccc, \u9c36, \u9ca3, \u9c3d, \u9c3f, \u9ca2, \u9cd6\n"
					+ "23 \u9c59, \u9c4c, \u9cdc , \u9c55, \u9c4e, \u9c4b, \u9cde, \u9c50 , \u9c9f, \u9c4a , \u9c85 , \u9cdd, \u9cdf\n"
					+ "24 \u9c63 , \u9c8e, \u9c60 , \u9c5e, \u9ce2, \u9c66 , \u9c62\n" + "25 \u9c9a , \u9c6e, \u9c68\n"
					+ "26 \u9c74, \u9c71, \u9c75, \u9c73 , \u9c79\n" + "27 \u9cc4, \u9c88\n",
			"\u6211\u7684\u4e66\u76ee\u9009\u5355( 0 )  \u767b\u9646  \u5e2e\u52a9\n"
					+ "\u4e66\u76ee\u68c0\u7d22\n" + "\u6211\u7684\u56fe\u4e66\u9986\n" + "\u65b0\u4e66\u901a\u62a5\n"
					+ "\u8ba2\u8d2d\u5f81\u8be2\n" + "\u4fe1\u606f\u53d1\u5e03\n\u666e\u901a\u68c0\u7d22\u9ad8\u7ea7\u68c0\u7d22\n"
					+ "\u68c0\u7d22 \u91cd\u65b0\u68c0\u7d22 \u5728\u7ed3\u679c\u4e2d\u68c0\u7d22\n"
					+ "\u68c0\u7d22\u7ed3\u679c\n"
					+ "20 \u9879\u547d\u4e2d \u4e3b\u9898\u8bcd\uff1amachine theory.\n"
					+ "\u68c0\u7d22\u7ed3\u679c\u6309\u7167:  \u4ee5\n \u9898\u540d" + "  \u8d23\u4efb\u8005" + "  \u51fa\u7248\u4fe1\u606f"
					+ "  \u7d22\u4e66\u53f7",
			"\u6c5f\u51a0 \u8476\n" + "\u5c0f\u4f01\u9e45\n" + "\u5531\u6b4c\n" + "\u5c0f\u623f\u5b50\n"
					+ "\u5723\u8bde\u8282 \u63b0\u63b0 !",
			"\u3010\u9619\u3011\u3111\u3129\u311d\u02cb\n\u3014\u9615\u3015\u3111\u3129\u311d\u02cb\n\u25cb \u5bab\u9619\n"
					+ "\u2573 \u5bab\u9615\n" + "\u300c\u9619\u300d\u662f\u5bab\u95e8\u5916\u4e24\u65c1\u7684\u4e86\u671b\u697c\uff0c\u6cdb\u6307\u5bab\u95e8\u3001\u5bab\u6bbf\uff1b\u300c\u9615\u300d\u662f\u53e4\u4ee3\u8ba1\u7b97\u8bcd\u3001\u66f2\u7684\n"
					+ "\u5355\u4f4d\u3002\u300c\u5bab\u9619\u300d\u662f\u5bab\u6bbf\uff0c\u6240\u4ee5\u5f53\u7528\u300c\u9619\u300d\u800c\u975e\u300c\u9615\u300d\u3002[\u56de\u97f3\u5e8f\u603b\u7d22\u5f15] [\u56de\u3111\u97f3\u7d22\u5f15] [\u4e0a\u4e00\u9875] [\u4e0b\u4e00\u9875]",
			"\u8543\u85af\u85e4 >\u76f8\u7c3f >\u5c0f\u4f5f\u7684\u76f8\u7c3f\n"
					+ "guest\u4f60\u597d,\u6709\u65b0\u7167\u7247\u8981\u8d76\u5feb\u8ddf\u670b\u53cb\u5206\u4eab\u54e6!\u767b\u5165\n"
					+ "\u5c0f\u4f5f\u7684\u76f8\u7c3f \u7d2f\u8ba1\u4eba\u6c14 : 36\n" + "\u7559\u8a00\u7248 \u5bc4\u7ed9\u670b\u53cb\n"
					+ "\u5171\u6709 1\u672c\u76f8\u7c3f\n" + "\u6392\u5217\u65b9\u5f0f: \u770b\u56fe\u6a21\u5f0f \u7f16\u8f91\u6a21\u5f0f\n"
					+ "\u6742\u4e03\u6742\u516b\n" + "\u4eba\u6c14 : 36",
			"\u534d\u2573\u5229\u7269\u6d66\n" + "\u534d\u2573\u66fc\u57ce\n"
					+ "\u534d\u2573\u7ebd\u5361\u65af\u5c14\u8054\u961f\n"
					+ "\u534d\u2573\u6258\u7279\u7eb3\u59c6\u70ed\u523a\n" + "\u534d\u2573\u963f\u65af\u987f\u7ef4\u62c9\n"
					+ "\u534d\u2573\u67e5\u5c14\u987f\n" + "\u534d\u2573\u82f1\u683c\u5170\u8db3\u603b\u5b98\u65b9\u7f51\u7ad9\n"
					+ "\u534d\u2573\u7c73\u5fb7\u5c14\u65af\u5821\n" + "\u534d\u2573\u4f0a\u666e\u65af\u7ef4\u5947\n"
					+ "\u534d\u2573\u6734\u8328\u8305\u65af\n" + "\u534d\u2573\u4f2f\u660e\u7ff0\n" + "\u534d\u2573\u5bcc\u52d2\u59c6\n"
					+ "\u534d\u2573\u897f\u5e03\u6717\u7ef4\u5947\n" + "\u534d\u2573\u5e03\u83b1\u514b\u672c\n"
					+ "\u534d\u2573\u6851\u5fb7\u5170\n" + "\u534d\u2573\u8003\u6587\u5782\n" + "\u534d\u2573\u5e03\u62c9\u7279\u798f\u5fb7\n"
					+ "\u534d\u2573\u83b1\u5207\u65af\u7279\n" + "\u534d\u2573\u5357\u5b89\u666e\u987f",
			"\u8bcd\u6761\u8f93\u5165\n" + "\u6c49\u5b57,\u8bcd\u8bed,\u6210\u8bed\n" + "\u82dc \u84ff\n"
					+ "m\u00f9 xu\n" + "\u82dc\u84ff m\u00f9 xu\n" + "\u4e00\u79cd\u751f\u957f\u5e7f\u6cdb\u7684\u91cd\u8981\u7684\u6b27\u6d32\u8c46\u79d1\u7267\u8349\u690d\u7269(Medicago sativa),\u5177\u4e09\u5c0f\u53f6\u548c\u84dd\u7d2b\u8272\u82b1,\u4e3b\u8981\u4f5c\u4e3a\u7267\u8349\u548c\u7eff\u80a5\u4f5c\u7269,\u5728\u65f1\u5b63\u53ef\u751f\u5b58,\u8fd9\u662f\u56e0\u4e3a\u5b83>\n"
					+ "\u4eec\u6709\u7279\u522b\u957f\u7684\u6839\u7cfb,\u53ef\u9002\u5e94\u4e0d\u540c\u7684\u6c14\u5019\u548c\u571f\u58e4\u6761\u4ef6\u6c49\u8bd1\u82f1\n\u8be6\u7ec6\u6ce8\u89e3\n"
					+ "\u82dc - \u84ff\n" + "\u6700\u8fd110\u4e2a\u67e5\u627e\u8bcd\u6761: \u82dc\u84ff\n\u968f\u53e3\n\u5267\u52a1\n"
					+ "\u7b45\u5e1a\n" + "\u8981\u6d25\n" + "\u78d5\u78d5\u7eca\u7eca\n" + "\u8877\u5fc3\n"
					+ "\u677f\u64e6\u513f\n" + "\u60e8\u6de1\n" + "\u800d\u813e\u6c14\n"
					+ "\u4e94\u95e8\u8bed\u8a00 : \u6cd5\u6c49\u6c49\u6cd5 - \u82f1\u6c49\u6c49\u82f1 - \u5fb7\u6c49\u6c49\u5fb7 - \u897f\u73ed\u7259\u8bed\u6c49\u8bed\u8bcd\u5178 - \u6c49\u8bed\u5927\u8bcd\u5178 - \n"
					+ "( www.duoyu.net )\n"
					+ "\u6cd5\u6587.\u4e2d\u56fd : \u5982\u4f55\u4e3a\u81ea\u5df1\u7684\u7f51\u7ad9\u6dfb\u52a0\u6cd5\u8bed\u641c\u7d22\u529f\u80fd - \u8bbe\u4e3a\u9996\u9875 - \u52a0\u5165\u6536\u85cf\n"
					+ "Fawen.cn est d\u00e9velopp\u00e9 par Talvin ?2006\n" + "page served in 0.15s", };
	/**
	 * Samples whose score must stay below the threshold. All five are also given a code in
	 * testDectect: 5 for element 0, 6 for element 1, and 7 for elements 2 to 4. Reordering or
	 * inserting entries therefore breaks that test.
	 */
	String[] messTexts = new String[] {
			"But \u70df\u8531\u6bd1\u6690\u638fi \u5173have \u6760\u7412\u6cd3\u514a\u5168aass noticed \u7b2c\u5cc4\u7bac\u6cba\u6588that \u55bd\u59b1\u5483tigjt aes during \u7eee\u71ac\u71a1\u6df9\u6c6fthe \u673afirst \u8579two \u6164\u8876\u6671i ess see \u831b\u84d6no \u7bf9\u5def\u72c6\u650breason \u84b9tkight ti9ght why \u552d\u5b17\u6453they \u6cbe\u5366should \u6916\u8646\u742aquit \u6fe1\u7606\u88b4\u78canow.\nass\n"
					+ "Bush \u8046\u7f9c\u4f7dtightm is right losing \u8263favor \u7a95\u6b5ewith \u7318\u841etignt most tight \u8022conservative \u6a58\u85ae\u6548\u63b0\u4e3drepublicans \u6fa2\u6446\u6d9e\u851dtighf for \u4e5b\u6d31\u5649things \u5143\u5432\u60dclike the \u86aenational \u741c\u6f4c\u603aid, \u5742\u5717\u7553raising \u641dtighy taxes, \u61aa\u6fea\u80e4tieght catering \u6445\u7d0c\u4f7e\u5f23to\u66df\u7b83extreme \u7c89\u586c\u6d98\u5ee8\u4e1ccorporate ass tight \u66f4\u6807\u5ed2\u615b\u7f41interests, tight ass \u7b50etc.\ntight ass",
			"\u4e66\u76ee\u7b80\u7565\u8d44\u6599\n" + "\u67e5\u8be2\u6761\u4ef6:\n" + "\u51fa\u7248\u793e\uff1a\u969e\ufffd\u761b\ufffd\u8758\ufffd\ufffd\ufffd\ufffd\n"
					+ "\u67e5\u5f97\u7b14\u6570\u6709 0 \u7b14\u5171 0 \u9875 / \u7b2c 1 \u9875",
			"\u70b9\u51fb\u8fd9\u91cc\u53d1\u9001<\u95c1\u7a3f\u7e50\u8930\u590b\ue6bc\u9532\ue100\u7902\u6fee\u6a40\ue582\u93c6\u6b13\u6097\u9422\u975b\u5e26\u95b5>\u5230\u60a8\u7684\u624b\u673a\u91cc",
			"\u5e7b\u661f\u8bad\u915d\u7a91\u9890\n\u8bd5\u7459\u00a4\u892a\u7784\u54ac\n" + "-------------xxxx--------------\n"
					+ "\u00a4\u892a\u7784\u54ac \ufffd.\ufffd. : 2537\n" + "\u736f\ufffd \u5530\u6028: \u0428 \ufffd.\ufffd.\n"
					+ "\u3113\u9aa8\ufffd : \u9602\ufffd\n" + "\u7a83\u521a\u222b\u5a29\u64ae\u70c8:\n" + "------------------------------\n"
					+ "\u4e16\u63d6\u222b\u52c9\ue048\u0431\ufffd\n" + "-------------------------------------\n"
					+ "\u609b\u7337\u8364\ufffd : \u4f7f\u4f0a\u654c\u2236\u6a65\n" + "\u4e16\u63d6 : \u609b\u6910\u591c\u6d6f\ufffd\n"
					+ "----------------------------\n" + "\u59a5\u97eb\ufffd :\n" + "\u4f7f\u4f0a\u5f97\u5c0f\u7784\ufffd \u306d\u57c2\u8c1c\ufffd\n" + "Home",
			"-Give it to 'im.\n" + "-Don't let him get away!\n"
					+ "\u7ef1\u72b3\u6f57\u951b\ufffd\u9427\u4ecb\u6d29\u934f\ue0ff\u5bcc / Snow White\n"
					+ "\u93c9\u30e8\u569c\u6d93\u64b9\u7deb\u951b\ufffd\u9537\u3127\u657e\u6d93\u64b9\u7deb1\n" + "\u7035\u7845\u763d\u6434\u5fd3\u4f5b\u951b\ufffd281\n"
					+ "\u934f\u8dfa\u7560\u5a09\u3129\u55b7\u951b\ufffd281 290 290 295 299\n" + "[279]\n" + "-Here it comes.\n"
					+ "-Now's our chance.\n" + "[280]\n" + "Hit it, now.\n" + "[281]\n" + "-Give it to 'im.\n"
					+ "-Don't let him get away!\n" + "'im\n" + "'im=him\n"
					+ "\u7039\u5c7e\u66a3\u5a09\u3129\u55b7\u9359\ue21d\u5158\u9356\u546e\u5aed\u934f\u8dfa\u7560\u95c4\u52eb\u59de\u6dc7\u2103\u4f05\n"
					+ "\u6d60\u6a3f\u5782\u9422\u3126\u57db\u9359\ue219\u7af4\u5a06\u2103\ufffd\u0442\u7b05\u675e\u85c9\u53cf\u95ae\u3126\u655e\u95b2\ufffd\n"
					+ "\u935a\u5c7e\ue11e\u93c4\u5267\u305a\u9286\u4f78\u757e\u6d63\u5d86\u6331\u93c0\u4ff1\ufffd\u4f78\u5d46\u955e\u8235\u5f41\u95c2\ufffd\n"
					+ "[282]\n" + "Take that, and that, and that!\n" + "[283]\n" + "Hold on there,\n"
					+ "i-it's only Dopey.\n" + "Full Text - \u7035\u71ba\u6e45\u94fe\ue102\u790c\u93c9\u612c\u7572\u93c1\u5b58\u6783\u94fe\ufffd...\n"
					+ "\u93b1\u57da\u7ee9\u8930\u8fa8\u6783\u701b\ufe3f\u7bc4\u7eef\u8364\u7cba \u9417\u581f\u6f48\u9553\ufffd\u94fe\ufffd Copyright\u00a9 \u941c\u5b2b\u6309 2002-2005 " };
	/**
	 * Rebuilt by setUp before every test method, so no detector state carries over from one test
	 * to the next.
	 */
	private MessyHanziDetector detector;
	/**
	 * Read from the static getMinConfidence rather than hard-coded, so the tests follow any change
	 * to the detector's threshold without edits here.
	 */
	private float minConfidence;

	/**
	 * Both fields must be set here, because the test methods use them directly with no null check.
	 */
	public void setUp() {
		detector = new MessyHanziDetector();
		minConfidence = MessyHanziDetector.getMinConfidence();
	}

	/**
	 * assertEquals takes message, expected and actual in that order. On a failure the message
	 * prints the sample text followed by the category name that the expected code is paired with.
	 */
	public void testDectect() throws Exception {
		// not messy text
		assertEquals(undecidableTexts[0] + "\nSHOULD BE NO_HANZI_TEXT!\n",
				1, detector
						.detect(undecidableTexts[0]));
		// Same group as the assertion above but a different expected code (2 instead of 1). detect
		// therefore tells the two undecidable samples apart, even though computeConfidence gives
		// both of them -1.
		assertEquals(undecidableTexts[1] + "\nSHOULD BE JAPANESE_TEXT!\n",
				2, detector
						.detect(undecidableTexts[1]));
		// Element 0 expects 4 while elements 1 to 3 expect 3. All four are in the non-messy group,
		// so detect separates texts that computeConfidence places on the same side of the
		// threshold.
		assertEquals(noMessTexts[0] + "\nSHOULD BE LOW_FREQ_HANZI_TEXT!\n",
				4, detector
						.detect(noMessTexts[0]));
		// Elements 1 to 3 share code 3, paired with the message NOMAL_HANZI_TEXT.
		assertEquals(noMessTexts[1] + "\nSHOULD BE NOMAL_HANZI_TEXT!\n",
				3, detector
						.detect(noMessTexts[1]));
		assertEquals(noMessTexts[2] + "\nSHOULD BE NOMAL_HANZI_TEXT!\n",
				3, detector
						.detect(noMessTexts[2]));
		assertEquals(noMessTexts[3] + "\nSHOULD BE NOMAL_HANZI_TEXT!\n",
				3, detector
						.detect(noMessTexts[3]));
		// messy text
		assertEquals(messTexts[0] + "\nSHOULD BE MIXED_MESS_TEXT!\n",
				5, detector
						.detect(messTexts[0]));
		// Element 1 is the only sample paired with code 6; element 0 is the only one paired with
		// code 5.
		assertEquals(messTexts[1] + "\nSHOULD BE PARTIAL_MESS_TEXT!\n",
				6, detector
						.detect(messTexts[1]));
		// Elements 2, 3 and 4 all expect code 7, so the assertion at 125 and the one at 128 repeat
		// this check on further samples.
		assertEquals(messTexts[2] + "\nSHOULD BE TOTAL_MESS_TEXT!\n",
				7, detector
						.detect(messTexts[2]));
		assertEquals(messTexts[3] + "\nSHOULD BE TOTAL_MESS_TEXT!\n",
				7, detector
						.detect(messTexts[3]));
		assertEquals(messTexts[4] + "\nSHOULD BE TOTAL_MESS_TEXT!\n",
				7, detector
						.detect(messTexts[4]));
	}

	/**
	 * Unlike testDectect, the three loops cover every element of each array. Adding a sample to
	 * any group is therefore tested here automatically.
	 */
	public void testComputeConfidence() throws Exception {
		for (int i = 0; i < undecidableTexts.length; i++) {
			// A fresh computeConfidence call per sample; the detector is reused within the loop,
			// so scores must not depend on earlier calls for these assertions to be stable.
			float confidence = detector.computeConfidence(undecidableTexts[i]);
			// Compared with == against -1, so an undecidable score must equal that value exactly.
			// The int literal -1 is widened to float without loss, so the comparison is exact.
			assertTrue("not undecidable confidence: " + confidence,
					confidence == -1);
		}
		for (int i = 0; i < noMessTexts.length; i++) {
			float confidence = detector.computeConfidence(noMessTexts[i]);
			// The >= here counts a score equal to minConfidence as non-messy.
			assertTrue("low confidence: " + confidence,
					confidence >= minConfidence);
		}
		// Each messy sample must score strictly below minConfidence.
		for (int i = 0; i < messTexts.length; i++) {
			float confidence = detector.computeConfidence(messTexts[i]);
			// The strict < mirrors the >= in the loop above. Together they split the scores at the
			// threshold, which itself falls on the non-messy side.
			assertTrue("high confidece: " + confidence,
					confidence < minConfidence);
		}
	}
}
