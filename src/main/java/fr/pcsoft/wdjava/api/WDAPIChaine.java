package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.regex.Pattern;

/** Fonctions WLanguage sur les chaînes */
public final class WDAPIChaine
{
	/** Rang qui désigne la première chaîne extraite */
	public static final int PREMIER_RANG = Integer.MIN_VALUE;

	/** SansEspace : sans les espaces (et tabulations, retours à la ligne) du début et de la fin */
	public static WDChaineU sansEspace(WDObjet chaine)
	{
		return new WDChaineU(chaine.getString().trim());
	}

	public static WDChaineU majuscule(WDObjet chaine)
	{
		// Locale.ROOT keeps the result the same whatever the device language is.
		return new WDChaineU(chaine.getString().toUpperCase(Locale.ROOT));
	}

	public static WDChaineU remplace(WDObjet chaine, WDObjet cherche, WDObjet remplacement)
	{
		// Replacement is literal and covers every occurrence.
		return new WDChaineU(chaine.getString().replace(cherche.getString(), remplacement.getString()));
	}

	/** ExtraitChaine avec la tabulation pour séparateur */
	public static WDChaineU extraitChaine(WDObjet chaine, int rang)
	{
		return extraitChaine(chaine, rang, new WDChaineU("\t"));
	}

	public static WDChaineU extraitChaine(WDObjet chaine, int rang, WDObjet separateur)
	{
		return extraitChaine(chaine, rang, separateur, 1);
	}

	/** La chaîne de rang donné (1 pour la première, PREMIER_RANG aussi) entre les séparateurs, comptée depuis le début (sens 1) ou la fin ; vide au-delà */
	public static WDChaineU extraitChaine(WDObjet chaine, int rang, WDObjet separateur, int sens)
	{
		// Pattern.quote makes the separator literal. Limit -1 keeps trailing empty fields:
		// "1\tT\tX\tL" gives four pieces and rank 4 is "L", while "a\t\t" gives three.
		final String[] morceaux = chaine.getString().split(Pattern.quote(separateur.getString()), -1);
		// Rank 0, or any negative rank other than PREMIER_RANG, gives an empty string.
		final int indice = rang == PREMIER_RANG ? 0 : rang - 1;
		if(indice < 0 || indice >= morceaux.length)
			return new WDChaineU("");
		// Any sens other than 1 counts from the end, so rank 1 is the last piece.
		return new WDChaineU(morceaux[sens == 1 ? indice : morceaux.length - 1 - indice]);
	}

	/** SansCaractèreGauche : sans les caractères du début qui font partie de la liste donnée */
	public static WDChaineU sansCaractereGauche(String chaine, String caracteres)
	{
		int debut = 0;
		// An empty character list removes nothing.
		while(debut < chaine.length() && caracteres.indexOf(chaine.charAt(debut)) >= 0)
			debut++;
		return new WDChaineU(chaine.substring(debut));
	}

	/** Position de la chaîne cherchée, à partir de 1 ; 0 si elle n'y est pas */
	public static WDEntier4 position(WDObjet chaine, WDObjet cherche)
	{
		// indexOf returns -1 when the text is absent, which gives 0 here. An empty search string
		// gives 1.
		return new WDEntier4(chaine.getString().indexOf(cherche.getString()) + 1);
	}

	/** AnsiVersUnicode : les octets lus comme du texte Windows-1252 */
	public static WDChaineU ansiVersUnicode(WDObjet chaine)
	{
		return new WDChaineU(new String(chaine.getDonneeBinaire(), Charset.forName("windows-1252")));
	}

	/** ChaîneOccurrence : nombre d'occurrences de la chaîne cherchée, sans chevauchement */
	public static WDEntier4 chaineOccurrence(WDObjet chaine, WDObjet cherche)
	{
		final String texte = chaine.getString(), motif = cherche.getString();
		int nombre = 0;
		// An empty pattern counts 0. The search resumes after each match, so "aa" counts once in
		// "aaa".
		for(int i = texte.indexOf(motif); !motif.isEmpty() && i >= 0; i = texte.indexOf(motif, i + motif.length()))
			nombre++;
		return new WDEntier4(nombre);
	}
}
