package fr.pcsoft.wdjava.core;

import java.nio.charset.StandardCharsets;

/** Conversions entre chaînes et octets (un octet par caractère) et lecture d'entiers */
public final class ConversionUtils
{
	public static byte[] stringToBytes(String texte)
	{
		// ISO-8859-1 maps characters 0–255 one to one. Characters above 255 become '?'.
		return texte.getBytes(StandardCharsets.ISO_8859_1);
	}

	public static String bytesToString(byte[] octets)
	{
		return new String(octets, StandardCharsets.ISO_8859_1);
	}

	/** Entier écrit en tête du texte (espaces ignorés) ; 0 s'il n'y en a pas */
	public static int parseInt(String texte)
	{
		final String s = texte.trim();
		// "-12abc" gives -12. "abc", a lone "-" and values that overflow int all give 0.
		int fin = s.startsWith("-") ? 1 : 0;
		while(fin < s.length() && Character.isDigit(s.charAt(fin)))
			fin++;
		try
		{
			return Integer.parseInt(s.substring(0, fin));
		}
		catch(NumberFormatException e)
		{
			return 0;
		}
	}
}
