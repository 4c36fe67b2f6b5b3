/*
 * Loads the "en.plm" model into a CharNGramLM built with id 2 and checks the id, the order and two
 * stored log probabilities.
 */
package toolbox.lang;

import junit.framework.TestCase;

import toolbox.lang.utils.CharNGramLM;

public class TestCharNGramLM extends TestCase {

    public void testCase1() throws Exception{
        CharNGramLM lmModel = new CharNGramLM((byte) 2);

        lmModel.loadLM("en.plm");
        assertEquals(lmModel.getLangId(), (byte) 2);
        assertEquals(lmModel.getOrder(), 5);
        // Double.valueOf equality is exact, so the model file must yield exactly these numbers,
        // with no tolerance.
        assertEquals(Double.valueOf(lmModel.getLogProb("abj")),Double.valueOf(-6.270176));
        assertEquals(Double.valueOf(lmModel.getLogProb("a")),Double.valueOf(-1.08561));
    }
}
