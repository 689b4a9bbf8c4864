/*
 * Checks that amounts typed as text are written out in words in French and in English, switching
 * the project's current language for each call. Both the default locale and the language are
 * restored afterwards. The table covers French "et" and hyphens, the plural of cents and vingts,
 * thousands to billions, negatives, and decimals.
 */
package fr.pcsoft.wdjava.matrix;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.util.Locale;
import org.junit.Test;

public class NombreEnLettresTest {
    // typed, French, English (as LIB_Resultat shows them)
    private static final String[][] ROWS = {
        {"0", "Zéro", "Zero"},
        {"17", "Dix-sept", "Seventeen"},
        {"21", "Vingt et un", "Twenty-one"},
        {"22", "Vingt-deux", "Twenty-two"},
        {"70", "Soixante-dix", "Seventy"},
        {"71", "Soixante et onze", "Seventy-one"},
        {"80", "Quatre-vingts", "Eighty"},
        {"81", "Quatre-vingt-un", "Eighty-one"},
        {"90", "Quatre-vingt-dix", "Ninety"},
        {"91", "Quatre-vingt-onze", "Ninety-one"},
        {"101", "Cent un", "One hundred and one"},
        {"200", "Deux cents", "Two hundred"},
        {"280", "Deux cent quatre-vingts", "Two hundred and eighty"},
        {"1001", "Mille un", "One thousand and one"},
        {"1234", "Mille deux cent trente-quatre", "One thousand two hundred and thirty-four"},
        {"80000", "Quatre-vingt mille", "Eighty thousand"},
        {"300000", "Trois cent mille", "Three hundred thousand"},
        {"2000000", "Deux millions", "Two million"},
        {"80000000", "Quatre-vingts millions", "Eighty million"},
        {"1000000000", "Un milliard", "One billion"},
        {"12,5", "Douze virgule cinquante", "Twelve point fifty"},
        {"0,05", "Zéro virgule cinq", "Zero point five"},
        {"-0,5", "Moins zéro virgule cinquante", "Minus zero point fifty"},
    };

    @Test
    public void writesNumbersInWordsInBothLanguages() {
        Locale locale = Locale.getDefault();
        int nation = WDProjet.getInstance().getLangueCourante();
        // The typed amounts use a comma as the decimal separator, which matches the French default
        // locale set here.
        Locale.setDefault(Locale.FRANCE);
        try {
            for (String[] row : ROWS) {
                // The typed amount is the failure message, so a failing row names itself, and
                // nation 5 gives French while 3 gives English.
                assertEquals(row[0], row[1], words(row[0], 5));
                assertEquals(row[0], row[2], words(row[0], 3));
            }
        } finally {
            Locale.setDefault(locale);
            WDProjet.getInstance().setLangueCourante(nation);
        }
    }

    private static String words(String typed, int nation) {
        WDProjet.getInstance().setLangueCourante(nation);
        // The result is trimmed and its first letter raised, so the table's capitals do not depend
        // on how amountInWords cases its output.
        String text = NombreEnLettres.amountInWords(new WDChaineU(typed), "", "").trim();
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }
}
