/*
 * Checks the static per-language Latin character tests and the instance-based detector in
 * IndoEuropLangIder.
 */
package toolbox.lang;

import junit.framework.TestCase;

import toolbox.lang.utils.IndoEuropLangIder;

public class TestIndoEuropLangIder extends TestCase {

    public void testCase1(){
        // Every character in this set must pass both the German check and the broader
        // isIndoEurpoLatin check.
        String latin = "\u00c4\u00e4\u00d6\u00f6\u00df\u00dc\u00fc";
        for (char ch : latin.toCharArray()) {
            assertEquals(true, IndoEuropLangIder.isGermanLatin(ch));
            assertEquals(true, IndoEuropLangIder.isIndoEurpoLatin(ch));
        }

        // The last escapes of the German set also appear here and in the Spanish set, so one
        // character can satisfy several language checks at once.
        latin = "\u00c0\u00e0\u00c2\u00e2\u00c7\u00e7\u00c9\u00e9\u00c8\u00e8\u00ca\u00ea\u00cb\u00eb\u00ce\u00ee\u00cf\u00ef\u00d4\u00f4\u00db\u00fb\u00d9\u00f9\u00dc\u00fc\u0178\u00ff\u0152\u0153";
        for(char ch: latin.toCharArray()){
            assertEquals(true, IndoEuropLangIder.isFrenchLatin(ch));
            assertEquals(true, IndoEuropLangIder.isIndoEurpoLatin(ch));
        }

        latin = "\u00c1\u00e1\u00c9\u00e9\u00cd\u00ed\u00d1\u00f1\u00d3\u00f3\u00da\u00fa\u00dc\u00fc\u00bf\u00a1";
        for(char ch: latin.toCharArray()){
            assertEquals(true, IndoEuropLangIder.isSpanishLatin(ch));
            assertEquals(true, IndoEuropLangIder.isIndoEurpoLatin(ch));
        }

        // One character that is in none of the three sets must be rejected by each language check
        // and by the broader check too.
        assertEquals(false, IndoEuropLangIder.isGermanLatin('\u00ec'));
        assertEquals(false, IndoEuropLangIder.isFrenchLatin('\u00ec'));
        assertEquals(false, IndoEuropLangIder.isSpanishLatin('\u00ec'));
        assertEquals(false, IndoEuropLangIder.isIndoEurpoLatin('\u00ec'));
    }

    public void testCase2() throws Exception{
        // A fresh detector is fed a single line through update before getLanguageType is read, so
        // the result rests only on that text.
        IndoEuropLangIder ider = new IndoEuropLangIder();
        String line = "I love you.";
        ider.update(line);
        // The expected type is 2, the same id the CharNGramLM test builds its model with.
        assertEquals((byte) 2, ider.getLanguageType());
    }
}
