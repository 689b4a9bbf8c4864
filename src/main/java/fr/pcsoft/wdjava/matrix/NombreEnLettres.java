/*
 * Spells out a number or an amount in words, in French when the current project nation maps to
 * primary language 12 and in English otherwise. amountInWords splits the value into a whole part
 * and a two-digit subunit. numberInWords then cuts the whole part into groups of three digits from
 * the highest scale down. appendGroup words each group through frenchGroup, frenchGroupRegional or
 * englishGroup and adds its scale word. Every word comes from static tables filled once at class
 * load and read by position.
 */
package fr.pcsoft.wdjava.matrix;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.utils.NationUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.math.BigDecimal;
import java.util.Locale;

public final class NombreEnLettres {
    /**
     * Single texts read by numberInWords and amountInWords: the ZERO texts are returned for 0, the
     * MINUS texts lead negative values, a DECIMAL text introduces the subunit when no unit is
     * given, an AND text precedes a named subunit, and a HUNDRED text follows a hundreds count.
     */
    private static final String DECIMAL_EN;
    private static final String DECIMAL_FR;
    private static final String ZERO_FR;
    private static final String HUNDRED_FR;
    private static final String HUNDRED_EN;
    private static final String MINUS_EN;
    private static final String AND_FR;
    private static final String MINUS_FR;
    private static final String ZERO_EN;
    private static final String AND_EN;
    /**
     * Words read by fixed slot: 0 is matched against the default locale language, 1 is also
     * UNITS_FR[2], 2 is the marker applyPlural looks for, 3 and 4 go before a unit after whole
     * millions, 5 is used inside English groups and 6 inside French groups.
     */
    private static final String[] WORDS;
    /**
     * Indexed by group exponent divided by three minus one, so entry 0 follows the thousands
     * group; seven entries reach exponent 21, past the 18 a long needs.
     */
    private static final String[] SCALES_FR;
    private static final String[] SCALES_EN;
    /**
     * Nineteen entries each, read at index n-1 for n from 1 to 19 (also for the hundreds count).
     */
    private static final String[] UNITS_FR;
    private static final String[] UNITS_EN;
    /**
     * Indexed by tens digit minus two; frenchGroup reads it only for tens 2 to 6 and 8, after
     * folding 7 into 6 and 9 into 8.
     */
    private static final String[] TENS_FR;
    /**
     * Same indexing, but frenchGroupRegional reads an entry for each tens digit from 2 to 9
     * without folding.
     */
    private static final String[] TENS_FR_REGIONAL;
    private static final String[] TENS_EN;

    // Number of decimal digits minus one
    private static long log10(long rem) {
        long log = 0L;

        // For example 999 gives 2 and 1000 gives 3; numberInWords rounds this down to a multiple
        // of 3 to find the top group.
        while(rem >= 10L) {
            rem /= 10L;
            ++log;
        }

        return log;
    }

    /**
     * Words one group of 1 to 999; compoundValue tracks whether the text ends on a hundreds count
     * above 1 or on tens 8, in which case the suffix built from "p" is added when nothing follows,
     * and writing a unit clears it.
     */
    private static String frenchGroup(long rem, int log) {
        // A lone thousand is written by appendGroup from the scale word alone, so this group adds
        // nothing.
        if (log == 3 && rem == 1L) {
            return "";
        } else {
            StringBuilder sb = new StringBuilder();
            boolean compoundValue = false;
            boolean basedOnEighty = false;
            boolean hasTens = false;
            if (rem >= 100L) {
                int hundreds = (int)(rem / 100L);
                switch (hundreds) {
                    // From 100 to 199 no count word precedes HUNDRED_FR.
                    case 1:
                        break;
                    default:
                        sb.append(UNITS_FR[hundreds - 1]);
                        compoundValue = true;
                }

                appendSpace(sb);
                sb.append(HUNDRED_FR);
                rem -= hundreds * 100;
            }

            int tens;
            if (rem >= 20L) {
                tens = (int)(rem / 10L);
                compoundValue = false;
                // Tens 7 and 9 are worded from tens 6 and 8 plus a remainder of 10 to 19: 75 gives
                // TENS_FR[4] then UNITS_FR[14], and 95 gives TENS_FR[6] then UNITS_FR[14]. Tens 8
                // alone sets compoundValue; 8 and 9 both set basedOnEighty.
                switch (tens) {
                    case 8:
                        compoundValue = true;
                    case 9:
                        tens = 8;
                        basedOnEighty = true;
                        break;
                    case 7:
                        tens = 6;
                }

                appendSpace(sb);
                sb.append(TENS_FR[tens - 2]);
                rem -= tens * 10;
                hasTens = true;
            }

            if (rem > 0L) {
                if (hasTens) {
                    // A unit of 1 or 11 after tens gets WORDS[6] unless basedOnEighty, so 21 and
                    // 71 use WORDS[6] while 81 and 91 use the joiner built from ".".
                    switch ((int)rem) {
                        case 1:
                        case 11:
                            if (!basedOnEighty) {
                                sb.append(WORDS[6]);
                                break;
                            }
                        default:
                            sb.append(decode(toKeyedChars(".")));
                    }
                } else {
                    appendSpace(sb);
                }

                sb.append(UNITS_FR[(int)(rem - 1L)]);
                compoundValue = false;
            }

            // For example 300, 80 and 380 end with the suffix, while 301 and 81 do not.
            if (compoundValue) {
                sb.append(decode(toKeyedChars("p")));
            }

            return sb.toString();
        }
    }

    /**
     * Words one group of 1 to 999, each piece led by a space that appendGroup trims. WORDS[5] is
     * added only in the units group (log 0) when hundreds were written or the group is not first:
     * 115 gives UNITS_EN[0], HUNDRED_EN, WORDS[5], then UNITS_EN[14].
     */
    private static String englishGroup(long rem, int log, boolean first) {
        StringBuilder sb = new StringBuilder();
        boolean compoundValue = false;
        if (rem >= 100L) {
            int hundreds = (int)rem / 100;
            sb.append(UNITS_EN[hundreds - 1]);
            sb.append(" ");
            sb.append(HUNDRED_EN);
            rem -= hundreds * 100;
        }

        if ((sb.length() > 0 || !first) && rem > 0L && log == 0) {
            sb.append(WORDS[5]);
        }

        int tens;
        if (rem >= 20L) {
            tens = (int)(rem / 10L);
            compoundValue = true;
            sb.append(" ");
            sb.append(TENS_EN[tens - 2]);
            rem -= tens * 10;
        }

        if (rem > 0L) {
            // After tens the unit is attached with the joiner built from "."; otherwise a space
            // goes before it.
            if (compoundValue) {
                sb.append(decode(toKeyedChars(".")));
            } else {
                sb.append(" ");
            }

            sb.append(UNITS_EN[(int)(rem - 1L)]);
        }

        return sb.toString();
    }

    /**
     * Zero returns the zero text directly; a negative value writes the minus text and continues on
     * its absolute value.
     */
    private static String numberInWords(long rem, boolean frLang) {
        if (rem == 0L) {
            return frLang ? ZERO_FR : ZERO_EN;
        } else {
            StringBuilder sb = new StringBuilder();
            if (rem < 0L) {
                sb.append(frLang ? MINUS_FR : MINUS_EN);
                rem *= -1L;
            }

            // The empty loop then raises divisor to 10^log: 1234567 gives log 6 and divisor
            // 1000000.
            long log = log10(rem) / 3L * 3L;

            long divisor;
            for(divisor = 1L; log-- > 0L; divisor *= 10L) {
            }

            // The loop consumed log, so it is computed again.
            log = log10(rem) / 3L * 3L;

            // Emit one group of three digits per iteration, from the highest scale down
            do {
                long group = rem / divisor;
                if (group != 0L) {
                    appendGroup(sb, group, (int)log, frLang);
                }

                // 1234567 yields groups 1, 234 and 567 at log 6, 3 and 0; the loop stops once rem
                // is 0, so 2000000 emits one group.
                rem -= group * divisor;
                log -= 3L;
                divisor /= 1000L;
            } while(log >= 0L && rem != 0L);

            return sb.toString();
        }
    }

    public static final String amountInWords(WDObjet amount, String unitWithGender, String subunitWithGender) {
        StringBuilder sb = new StringBuilder();
        boolean hasUnit = !StringUtils.isEmpty(unitWithGender);
        BigDecimal d = amount.getBigDecimal();
        // The fraction is rounded to two digits: 12.345 gives subunit 35 and wholeUnit 12, while
        // 12.999 reaches 100 and is carried below.
        int subunit = (int) Math.abs(Math.floor(d.remainder(BigDecimal.ONE).doubleValue() * 100.0D + 0.5D));
        long wholeUnit = d.longValue();
        if (subunit == 100) {
            // rounded away from zero, as the amount
            wholeUnit += d.signum() < 0 ? -1L : 1L;
            subunit = 0;
        }

        // Only nation 5 maps to 12, so any other current nation gives English.
        boolean frLang = NationUtils.getPrimaryLanguage(WDProjet.getInstance().getLangueCourante()) == 12;
        if (wholeUnit == 0L && subunit > 0 && d.signum() < 0) {
            // no whole part to carry the sign
            sb.append(frLang ? MINUS_FR : MINUS_EN);
            appendSpace(sb);
        }
        sb.append(numberInWords(wholeUnit, frLang));
        // Plural starts at a magnitude of 2, so 0, 1 and -1 stay singular.
        boolean plural = wholeUnit >= 2L || wholeUnit <= -2L;
        if (hasUnit) {
            appendSpace(sb);
            if (frLang) {
                // A nonzero whole multiple of 1000000 puts WORDS[3] or WORDS[4] before the unit,
                // depending on whether the unit starts with an unaccented vowel of either case;
                // hasUnit guarantees charAt(0) exists.
                boolean million = wholeUnit % 1000000L == 0L && wholeUnit != 0L;
                boolean unitStartsWithVowel = isVowel(unitWithGender.charAt(0));
                if (million && unitStartsWithVowel) {
                    sb.append(WORDS[3]);
                } else if (million) {
                    sb.append(WORDS[4]);
                }
            }

            sb.append(applyPlural(unitWithGender, plural));
        }

        if (subunit == 0) {
            return sb.toString();
        } else {
            // Without a unit, the DECIMAL text introduces the subunit in place of the AND text.
            if (!hasUnit) {
                appendSpace(sb);
                sb.append(frLang ? DECIMAL_FR : DECIMAL_EN);
            }

            String subunitInWords = numberInWords(subunit, frLang);
            if (StringUtils.isEmpty(subunitInWords)) {
                return sb.toString();
            } else {
                // The AND text and the subunit's own name are written only when a subunit name is
                // given, and that name is plural from subunit 2.
                if (!StringUtils.isEmpty(subunitWithGender)) {
                    appendSpace(sb);
                    sb.append(frLang ? AND_FR : AND_EN);
                }

                appendSpace(sb);
                sb.append(subunitInWords);
                if (!StringUtils.isEmpty(subunitWithGender)) {
                    appendSpace(sb);
                    sb.append(applyPlural(subunitWithGender, subunit >= 2));
                }

                return sb.toString();
            }
        }
    }

    /**
     * Finds the marker WORDS[2] and replaces the three characters starting there with the suffix
     * built from "p" when plural, or with nothing; text without the marker is returned unchanged.
     */
    private static String applyPlural(String src, boolean plural) {
        int pos = src.indexOf(WORDS[2]);
        if (pos >= 0) {
            StringBuilder sb = new StringBuilder(src.substring(0, pos));
            if (plural) {
                sb.append(decode(toKeyedChars("p")));
            }

            sb.append(src.substring(pos + 3));
            src = sb.toString();
        }

        return src;
    }

    /**
     * A separator is added only after existing text, so no result starts with a space.
     */
    private static void appendSpace(StringBuilder sb) {
        if (sb.length() > 0) {
            sb.append(' ');
        }

    }

    /**
     * log is the group's exponent (0, 3, 6...); a zero group writes nothing.
     */
    private static void appendGroup(StringBuilder sb, long rem, int log, boolean frLang) {
        String groupText = "";
        if (rem == 0L) {
            return;
        } else {
            // French 1000 is SCALES_FR[0] alone, with no count word before it.
            if (frLang && rem == 1L && log == 3) {
                appendSpace(sb);
                sb.append(SCALES_FR[0]);
            } else {
                if (frLang) {
                    // The regional tens are chosen when the default locale's language equals
                    // WORDS[0], case ignored.
                    if (Locale.getDefault().getLanguage().equalsIgnoreCase(WORDS[0])) {
                        groupText = frenchGroupRegional(rem, log);
                    } else {
                        groupText = frenchGroup(rem, log);
                    }
                } else {
                    // first is true when nothing but a minus text precedes, so a leading group
                    // without hundreds gets no WORDS[5].
                    groupText = englishGroup(rem, log, sb.length() == 0 || sb.toString().equals(MINUS_EN) || sb.toString().equals(MINUS_FR));
                }

                if (frLang) {
                    appendSpace(sb);
                    sb.append(groupText);
                    // Before the thousands scale, a trailing suffix from the group is dropped, as
                    // in the 200 group of 200000; text ending in WORDS[1], which is also
                    // UNITS_FR[2], keeps its last character.
                    if (log == 3 && sb.toString().endsWith(decode(toKeyedChars("p"))) && !sb.toString().endsWith(WORDS[1])) {
                        sb.deleteCharAt(sb.length() - 1);
                    }

                    if (log >= 3) {
                        appendSpace(sb);
                        sb.append(SCALES_FR[log / 3 - 1]);
                        // Scales above the thousand take the suffix when the group exceeds 1, as
                        // for 2000000; the thousands scale never does.
                        if (rem > 1L && log > 3) {
                            sb.append(decode(toKeyedChars("p")));
                        }
                    }
                } else {
                    appendSpace(sb);
                    sb.append(groupText.trim());
                    // Each English group above the units gets SCALES_EN[log/3-1].
                    if (log > 0) {
                        appendSpace(sb);
                        sb.append(SCALES_EN[log / 3 - 1]);
                    }
                }
            }

        }
    }

    private static boolean isVowel(char ch) {
        return ch == 'a' || ch == 'A' || ch == 'e' || ch == 'E' || ch == 'i' || ch == 'I' || ch == 'o' || ch == 'O' || ch == 'u' || ch == 'U';
    }

    /**
     * Same layout as frenchGroup, but each tens digit has its own entry, so 75 is
     * TENS_FR_REGIONAL[5] then UNITS_FR[4]. compoundValue stays true after a hundreds count above
     * 1 only when no tens follow, otherwise becomes tens == 8, and the suffix is added only when
     * no unit follows.
     */
    private static String frenchGroupRegional(long rem, int log) {
        if (log == 3 && rem == 1L) {
            return "";
        } else {
            StringBuilder sb = new StringBuilder();
            boolean compoundValue = false;
            boolean hasTens = false;
            if (rem >= 100L) {
                int hundreds = (int)rem / 100;
                switch (hundreds) {
                    case 1:
                        break;
                    default:
                        sb.append(UNITS_FR[hundreds - 1]);
                        compoundValue = true;
                }

                appendSpace(sb);
                sb.append(HUNDRED_FR);
                rem -= hundreds * 100;
            }

            int tens;
            if (rem >= 20L) {
                tens = (int)(rem / 10L);
                compoundValue = tens == 8;
                appendSpace(sb);
                sb.append(TENS_FR_REGIONAL[tens - 2]);
                rem -= tens * 10;
                hasTens = true;
            }

            if (rem > 0L) {
                if (hasTens) {
                    // A unit of 1 after any tens but 8 gets AND_FR between spaces; other units use
                    // the joiner built from ".".
                    if (rem == 1L && !compoundValue) {
                        sb.append(' ').append(AND_FR).append(' ');
                    } else {
                        sb.append(decode(toKeyedChars(".")));
                    }
                } else {
                    appendSpace(sb);
                }

                sb.append(UNITS_FR[(int)(rem - 1L)]);
            }

            if (rem == 0L && compoundValue) {
                sb.append(decode(toKeyedChars("p")));
            }

            return sb.toString();
        }
    }

    // Decodes an obfuscated string with a repeating five-value XOR key
    private static String decode(char[] w) {
        int size = w.length;

        for(int i = 0; size > i; ++i) {
            switch(i % 5) {
                case 0:
                    w[i] = (char)(w[i] ^ 7);
                    break;
                case 1:
                    w[i] = (char)(w[i] ^ 51);
                    break;
                case 2:
                    w[i] = (char)(w[i] ^ 61);
                    break;
                case 3:
                    w[i] = (char)(w[i] ^ 87);
                    break;
                default:
                    w[i] = (char)(w[i] ^ 4);
            }
        }

        // The array is changed in place, and interning makes equal decoded texts one String
        // instance.
        return (new String(w)).intern();
    }

    /**
     * A one-character string is XORed with 4 first; longer strings pass unchanged. Every call uses
     * a non-empty literal, since index 0 must exist.
     */
    private static char[] toKeyedChars(String string) {
        char[] charArray = string.toCharArray();
        if (charArray.length < 2) {
            charArray[0] = (char)(charArray[0] ^ 4);
        }

        return charArray;
    }

    static {
        // Filled once at class load; WORDS must be built before UNITS_FR, which reuses WORDS[1].
        DECIMAL_EN = decode(toKeyedChars("w\\T9p"));
        DECIMAL_FR = decode(toKeyedChars("qZO0qkV"));
        ZERO_FR = decode(toKeyedChars("}\332O8"));
        HUNDRED_FR = decode(toKeyedChars("dVS#"));
        HUNDRED_EN = decode(toKeyedChars("oFS3vbW"));
        MINUS_EN = decode(toKeyedChars("jZS\"w"));
        AND_FR = decode(toKeyedChars("bG"));
        MINUS_FR = decode(toKeyedChars("j\\T9w"));
        ZERO_EN = decode(toKeyedChars("}VO8"));
        AND_EN = decode(toKeyedChars("f]Y"));
        // WORDS[0] "wa" (Walloon): Belgium says septante/nonante; French of France ("fr") keeps the standard tens
        WORDS = new String[]{decode(toKeyedChars("pR")), decode(toKeyedChars("sAR>w")), decode(toKeyedChars("/@\024")), decode(toKeyedChars("c\024")), decode(toKeyedChars("cV\035")), decode(toKeyedChars("'RS3")), decode(toKeyedChars("'VIw"))};
        SCALES_FR = new String[]{decode(toKeyedChars("jZQ;a")), decode(toKeyedChars("jZQ;mh]")), decode(toKeyedChars("jZQ;mfAY")), decode(toKeyedChars("eZQ;mh]")), decode(toKeyedChars("eZQ;mfAY")), decode(toKeyedChars("sAT;hn\\S")), decode(toKeyedChars("sAT;hnRO3"))};
        SCALES_EN = new String[]{decode(toKeyedChars("s[R\"wf]Y")), decode(toKeyedChars("jZQ;mh]")), decode(toKeyedChars("eZQ;mh]")), decode(toKeyedChars("sAT;hn\\S")), decode(toKeyedChars("vF\\3vn_Q>ki")), decode(toKeyedChars("vFT9pn_Q>ki")), decode(toKeyedChars("tVE#mk_T8j"))};
        UNITS_FR = new String[]{decode(toKeyedChars("r]")), decode(toKeyedChars("cVH/")), WORDS[1], decode(toKeyedChars("vF\\#vb")), decode(toKeyedChars("dZS&")), decode(toKeyedChars("tZE")), decode(toKeyedChars("tVM#")), decode(toKeyedChars("oFT#")), decode(toKeyedChars("iVH1")), decode(toKeyedChars("cZE")), decode(toKeyedChars("h]G2")), decode(toKeyedChars("c\\H-a")), decode(toKeyedChars("sAX>~b"))
                , decode(toKeyedChars("vF\\#kuIX")), decode(toKeyedChars("vFT9~b")), decode(toKeyedChars("tVT-a")), decode(toKeyedChars("cZEzwbCI")), decode(toKeyedChars("cZEzlrZI")), decode(toKeyedChars("cZEzjbF["))};
        UNITS_EN = new String[]{decode(toKeyedChars("h]X")), decode(toKeyedChars("sDR")), decode(toKeyedChars("s[O2a")), decode(toKeyedChars("a\\H%")), decode(toKeyedChars("aZK2")), decode(toKeyedChars("tZE")), decode(toKeyedChars("tVK2j")), decode(toKeyedChars("bZZ?p")), decode(toKeyedChars("iZS2")), decode(toKeyedChars("sVS")), decode(toKeyedChars("b_X!ai")), decode(toKeyedChars("sDX;rb"))
                , decode(toKeyedChars("s[T%pbVS")), decode(toKeyedChars("a\\H%pbVS")), decode(toKeyedChars("aZ[#ab]")), decode(toKeyedChars("tZE#ab]")), decode(toKeyedChars("tVK2jsVX9")), decode(toKeyedChars("bZZ?pbVS")), decode(toKeyedChars("iZS2pbVS"))};
        TENS_FR = new String[]{decode(toKeyedChars("qZS0p")), decode(toKeyedChars("sAX9pb")), decode(toKeyedChars("vF\\%eiGX")), decode(toKeyedChars("dZS&qf]I2")), decode(toKeyedChars("t\\T/eiGX")), decode(toKeyedChars("t\\T/eiGXz`nK")), decode(toKeyedChars("vF\\#vb\036K>j`G"))};
        TENS_FR_REGIONAL = new String[]{decode(toKeyedChars("qZS0p")), decode(toKeyedChars("sAX9pb")), decode(toKeyedChars("vF\\%eiGX")), decode(toKeyedChars("dZS&qf]I2")), decode(toKeyedChars("t\\T/eiGX")), decode(toKeyedChars("tVM#eiGX")), decode(toKeyedChars("vF\\#vb\036K>j`G")), decode(toKeyedChars("i\\S6jsV")), decode(toKeyedChars("dVS#"))};
        TENS_EN = new String[]{decode(toKeyedChars("sDX9p~")), decode(toKeyedChars("s[T%p~")), decode(toKeyedChars("a\\O#}")), decode(toKeyedChars("aZ[#}")), decode(toKeyedChars("tZE#}")), decode(toKeyedChars("tVK2jsJ")), decode(toKeyedChars("bZZ?p~")), decode(toKeyedChars("iZS2p~"))};
    }
}
