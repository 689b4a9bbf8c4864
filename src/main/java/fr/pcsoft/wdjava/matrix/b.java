package fr.pcsoft.wdjava.matrix;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.utils.ec;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.math.BigDecimal;
import java.util.Locale;

public final class b {
    private static final String g;
    private static final String k;
    private static final String m;
    private static final String o;
    private static final String n;
    private static final String p;
    private static final String q;
    private static final String e;
    private static final String c;
    private static final String b;
    private static final String[] z;
    private static final String[] a;
    private static final String[] d;
    private static final String[] i;
    private static final String[] f;
    private static final String[] j;
    private static final String[] h;
    private static final String[] l_2;

    // Number of decimal digits minus one
    private static long a(long rem) {
        long log = 0L;

        while(rem >= 10L) {
            rem /= 10L;
            ++log;
        }

        return log;
    }

    private static String a(long rem, int log) {
        if (log == 3 && rem == 1L) {
            return "";
        } else {
            StringBuilder sb = new StringBuilder();
            boolean compoundValue = false;
            boolean containsHundreds = false;
            boolean hasTens = false;
            if (rem >= 100L) {
                int hundreds = (int)(rem / 100L);
                switch (hundreds) {
                    case 1:
                        break;
                    default:
                        sb.append(i[hundreds - 1]);
                        compoundValue = true;
                }

                a(sb);
                sb.append(o);
                rem -= (long)(hundreds * 100);
            }

            int tens;
            if (rem >= 20L) {
                tens = (int)(rem / 10L);
                compoundValue = false;
                switch (tens) {
                    case 8:
                        compoundValue = true;
                    case 9:
                        tens = 8;
                        containsHundreds = true;
                        break;
                    case 7:
                        tens = 6;
                }

                a(sb);
                sb.append(j[tens - 2]);
                rem -= (long)(tens * 10);
                hasTens = true;
            }

            if (rem > 0L) {
                if (hasTens) {
                    switch ((int)rem) {
                        case 1:
                        case 11:
                            if (!containsHundreds) {
                                sb.append(z[6]);
                                break;
                            }
                        default:
                            sb.append(z(z(".")));
                    }
                } else {
                    a(sb);
                }

                sb.append(i[(int)(rem - 1L)]);
                compoundValue = false;
            }

            if (compoundValue) {
                sb.append(z(z("p")));
            }

            return sb.toString();
        }
    }

    private static String a(long rem, int log, boolean first) {
        StringBuilder sb = new StringBuilder();
        boolean compoundValue = false;
        if (rem >= 100L) {
            int hundreds = (int)rem / 100;
            sb.append(f[hundreds - 1]);
            sb.append(" ");
            sb.append(n);
            rem -= (long)(hundreds * 100);
        }

        if ((sb.length() > 0 || !first) && rem > 0L && log == 0) {
            sb.append(z[5]);
        }

        int tens;
        if (rem >= 20L) {
            tens = (int)(rem / 10L);
            compoundValue = true;
            sb.append(" ");
            sb.append(l_2[tens - 2]);
            rem -= (long)(tens * 10);
        }

        if (rem > 0L) {
            if (compoundValue) {
                sb.append(z(z(".")));
            } else {
                sb.append(" ");
            }

            sb.append(f[(int)(rem - 1L)]);
        }

        return sb.toString();
    }

    private static String a(long rem, boolean frLang) {
        if (rem == 0L) {
            return frLang ? m : c;
        } else {
            StringBuilder sb = new StringBuilder();
            if (rem < 0L) {
                sb.append(frLang ? e : p);
                rem *= -1L;
            }

            long log = a(rem) / 3L * 3L;

            long i;
            for(i = 1L; log-- > 0L; i *= 10L) {
            }

            log = a(rem) / 3L * 3L;

            // Emit one group of three digits per iteration, from the highest scale down
            do {
                long group = rem / i;
                if (group != 0L) {
                    a(sb, group, (int)log, frLang);
                }

                rem -= group * i;
                log -= 3L;
                i /= 1000L;
            } while(log >= 0L && rem != 0L);

            return sb.toString();
        }
    }

    public static final String a(WDObjet amount, String unitWithGender, String subunitWithGender) {
        StringBuilder sb = new StringBuilder();
        boolean hasDollar = !StringUtils.isEmpty(unitWithGender);
        BigDecimal d = amount.getBigDecimal();
        int subunit = (int) Math.abs(Math.floor(d.remainder(BigDecimal.ONE).doubleValue() * 100.0D + 0.5D));
        long wholeUnit = d.longValue();
        if (subunit == 100) {
            // rounded away from zero, as the amount
            wholeUnit += d.signum() < 0 ? -1L : 1L;
            subunit = 0;
        }

        boolean frLang = ec.d(WDProjet.getInstance().getLangueCourante()) == 12;
        if (wholeUnit == 0L && subunit > 0 && d.signum() < 0) {
            // no whole part to carry the sign
            sb.append(frLang ? e : p);
            a(sb);
        }
        sb.append(a(wholeUnit, frLang));
        boolean firstPart = wholeUnit >= 2L || wholeUnit <= -2L;
        if (hasDollar) {
            a(sb);
            if (frLang) {
                boolean million = wholeUnit % 1000000L == 0L && wholeUnit != 0L;
                boolean isVowelDollar = a(unitWithGender.charAt(0));
                if (million && isVowelDollar) {
                    sb.append(z[3]);
                } else if (million) {
                    sb.append(z[4]);
                }
            }

            sb.append(a(unitWithGender, firstPart));
        }

        if (subunit == 0) {
            return sb.toString();
        } else {
            if (!hasDollar) {
                a(sb);
                sb.append(frLang ? k : g);
            }

            String subunitInWords = a((long) subunit, frLang);
            if (StringUtils.isEmpty(subunitInWords)) {
                return sb.toString();
            } else {
                if (!StringUtils.isEmpty(subunitWithGender)) {
                    a(sb);
                    sb.append(frLang ? q : b);
                }

                a(sb);
                sb.append(subunitInWords);
                if (!StringUtils.isEmpty(subunitWithGender)) {
                    a(sb);
                    sb.append(a(subunitWithGender, subunit >= 2));
                }

                return sb.toString();
            }
        }
    }

    private static String a(String src, boolean plural) {
        int pos = src.indexOf(z[2]);
        if (pos >= 0) {
            StringBuilder sb = new StringBuilder(src.substring(0, pos));
            if (plural) {
                sb.append(z(z("p")));
            }

            sb.append(src.substring(pos + 3));
            src = sb.toString();
        }

        return src;
    }

    private static void a(StringBuilder sb) {
        if (sb.length() > 0) {
            sb.append(' ');
        }

    }

    private static void a(StringBuilder sb, long rem, int log, boolean frLang) {
        String groupText = "";
        if (rem == 0L) {
            return;
        } else {
            if (frLang && rem == 1L && log == 3) {
                a(sb);
                sb.append(a[0]);
            } else {
                if (frLang) {
                    if (Locale.getDefault().getLanguage().equalsIgnoreCase(z[0])) {
                        groupText = b(rem, log);
                    } else {
                        groupText = a(rem, log);
                    }
                } else {
                    groupText = a(rem, log, sb.length() == 0 || sb.toString().equals(p) || sb.toString().equals(e));
                }

                if (frLang) {
                    a(sb);
                    sb.append(groupText);
                    if (log == 3 && sb.toString().endsWith(z(z("p"))) && !sb.toString().endsWith(z[1])) {
                        sb.deleteCharAt(sb.length() - 1);
                    }

                    if (log >= 3) {
                        a(sb);
                        sb.append(a[log / 3 - 1]);
                        if (rem > 1L && log > 3) {
                            sb.append(z(z("p")));
                        }
                    }
                } else {
                    a(sb);
                    sb.append(groupText.trim());
                    if (log > 0) {
                        a(sb);
                        sb.append(d[log / 3 - 1]);
                    }
                }
            }

        }
    }

    private static boolean a(char ch) {
        return ch == 'a' || ch == 'A' || ch == 'e' || ch == 'E' || ch == 'i' || ch == 'I' || ch == 'o' || ch == 'O' || ch == 'u' || ch == 'U';
    }

    private static String b(long rem, int log) {
        if (log == 3 && rem == 1L) {
            return "";
        } else {
            StringBuilder sb = new StringBuilder();
            boolean compoundValue = false;
            boolean gtStr = false;
            if (rem >= 100L) {
                int hundreds = (int)rem / 100;
                switch (hundreds) {
                    case 1:
                        break;
                    default:
                        sb.append(i[hundreds - 1]);
                        compoundValue = true;
                }

                a(sb);
                sb.append(o);
                rem -= (long)(hundreds * 100);
            }

            int tens;
            if (rem >= 20L) {
                tens = (int)(rem / 10L);
                compoundValue = tens == 8;
                a(sb);
                sb.append(h[tens - 2]);
                rem -= (long)(tens * 10);
                gtStr = true;
            }

            if (rem > 0L) {
                if (gtStr) {
                    if (rem == 1L && !compoundValue) {
                        sb.append(' ').append(q).append(' ');
                    } else {
                        sb.append(z(z(".")));
                    }
                } else {
                    a(sb);
                }

                sb.append(i[(int)(rem - 1L)]);
            }

            if (rem == 0L && compoundValue) {
                sb.append(z(z("p")));
            }

            return sb.toString();
        }
    }

    // Decodes an obfuscated string with a repeating five-value XOR key
    private static String z(char[] w) {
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

        return (new String(w)).intern();
    }

    private static char[] z(String string) {
        char[] charArray = string.toCharArray();
        if (charArray.length < 2) {
            charArray[0] = (char)(charArray[0] ^ 4);
        }

        return charArray;
    }

    static {
        g = z(z("w\\T9p"));
        k = z(z("qZO0qkV"));
        m = z(z("}\332O8"));
        o = z(z("dVS#"));
        n = z(z("oFS3vbW"));
        p = z(z("jZS\"w"));
        q = z(z("bG"));
        e = z(z("j\\T9w"));
        c = z(z("}VO8"));
        b = z(z("f]Y"));
        // z[0] "wa" (Walloon): Belgium says septante/nonante; French of France ("fr") keeps the standard tens
        z = new String[]{z(z("pR")), z(z("sAR>w")), z(z("/@\024")), z(z("c\024")), z(z("cV\035")), z(z("'RS3")), z(z("'VIw"))};
        a = new String[]{z(z("jZQ;a")), z(z("jZQ;mh]")), z(z("jZQ;mfAY")), z(z("eZQ;mh]")), z(z("eZQ;mfAY")), z(z("sAT;hn\\S")), z(z("sAT;hnRO3"))};
        d = new String[]{z(z("s[R\"wf]Y")), z(z("jZQ;mh]")), z(z("eZQ;mh]")), z(z("sAT;hn\\S")), z(z("vF\\3vn_Q>ki")), z(z("vFT9pn_Q>ki")), z(z("tVE#mk_T8j"))};
        i = new String[]{z(z("r]")), z(z("cVH/")), z[1], z(z("vF\\#vb")), z(z("dZS&")), z(z("tZE")), z(z("tVM#")), z(z("oFT#")), z(z("iVH1")), z(z("cZE")), z(z("h]G2")), z(z("c\\H-a")), z(z("sAX>~b"))
                , z(z("vF\\#kuIX")), z(z("vFT9~b")), z(z("tVT-a")), z(z("cZEzwbCI")), z(z("cZEzlrZI")), z(z("cZEzjbF["))};
        f = new String[]{z(z("h]X")), z(z("sDR")), z(z("s[O2a")), z(z("a\\H%")), z(z("aZK2")), z(z("tZE")), z(z("tVK2j")), z(z("bZZ?p")), z(z("iZS2")), z(z("sVS")), z(z("b_X!ai")), z(z("sDX;rb"))
                , z(z("s[T%pbVS")), z(z("a\\H%pbVS")), z(z("aZ[#ab]")), z(z("tZE#ab]")), z(z("tVK2jsVX9")), z(z("bZZ?pbVS")), z(z("iZS2pbVS"))};
        j = new String[]{z(z("qZS0p")), z(z("sAX9pb")), z(z("vF\\%eiGX")), z(z("dZS&qf]I2")), z(z("t\\T/eiGX")), z(z("t\\T/eiGXz`nK")), z(z("vF\\#vb\036K>j`G"))};
        h = new String[]{z(z("qZS0p")), z(z("sAX9pb")), z(z("vF\\%eiGX")), z(z("dZS&qf]I2")), z(z("t\\T/eiGX")), z(z("tVM#eiGX")), z(z("vF\\#vb\036K>j`G")), z(z("i\\S6jsV")), z(z("dVS#"))};
        l_2 = new String[]{z(z("sDX9p~")), z(z("s[T%p~")), z(z("a\\O#}")), z(z("aZ[#}")), z(z("tZE#}")), z(z("tVK2jsJ")), z(z("bZZ?p~")), z(z("iZS2p~"))};
    }
}
