/*
 * Checks that LanguagePrefs starts in English, and that switching to the second language makes
 * wrapContext return an Arabic-configured context, moves the JVM default Locale with it and
 * resolves string resources from the Arabic set, while switching back restores English. The choice
 * lives in LanguagePrefs' static state, so the asserts depend on their order within this single
 * test.
 */
package premiumcard.app.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguagePrefsTest {

    /**
     * Reads the first locale of the wrapped context's configuration, which is the one wrapContext
     * is expected to have set.
     */
    private static String languageOf(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void englishFirstThenArabicAfterTheSwitch() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(LanguagePrefs.isFirstLanguage());
        assertEquals("en", languageOf(LanguagePrefs.wrapContext(app)));
        assertEquals(Locale.ENGLISH, Locale.getDefault());

        LanguagePrefs.setSecondLanguage();
        assertFalse(LanguagePrefs.isFirstLanguage());
        Context arabic = LanguagePrefs.wrapContext(app);
        assertEquals("ar", languageOf(arabic));
        assertEquals("ar", Locale.getDefault().getLanguage());
        // A real Arabic string resource shows that the resources follow the switch, not just the
        // configuration.
        assertEquals("من فضلك اختر واحدًا", arabic.getString(premiumCard.app.R.string.please_choose_one));

        LanguagePrefs.setFirstLanguage();
        assertEquals("en", languageOf(LanguagePrefs.wrapContext(app)));
    }
}
