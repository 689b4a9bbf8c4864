package fr.pcsoft.wdjava.core.utils;

import java.text.Normalizer;

/** Outils sur les chaînes */
public final class StringUtils
{
	/** Comparaison sans tenir compte de la casse */
	public static final int IGNORE_CASE = 4;
	/** Comparaison sans tenir compte des accents */
	public static final int IGNORE_ACCENTS = 16;

	public static boolean isEmpty(String texte)
	{
		return texte == null || texte.isEmpty();
	}

	/** Chaîne sans accents (décomposée, marques diacritiques retirées) */
	public static String normalize(String texte)
	{
		// NFD splits "é" into "e" plus a combining mark, which \p{M} removes: "été" becomes "ete".
		return Normalizer.normalize(texte, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}

	/** Compare deux chaînes selon les options (IGNORE_CASE, IGNORE_ACCENTS) : négatif, 0 ou positif */
	public static int compare(String a, String b, int options)
	{
		// Options are bit flags: 20 ignores both accents and case.
		if((options & IGNORE_ACCENTS) != 0)
		{
			a = normalize(a);
			b = normalize(b);
		}
		// Compares char by char after case folding, not by locale collation.
		return (options & IGNORE_CASE) != 0 ? a.compareToIgnoreCase(b) : a.compareTo(b);
	}
}
