package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

/**
 * Base de toute valeur WLanguage : variables, champs, résultats des fonctions.
 * Par défaut une valeur est numérique ; les chaînes et les buffers redéfinissent la comparaison et la concaténation.
 */
public class WDObjet
{
	/** Vrai quand la dernière fonction WLanguage a rencontré une erreur non fatale */
	public static final WDBooleen ErreurDetectee = new WDBooleen(false);

	/**
	 * Empty by default, so a bare WDObjet reads as 0 and false through parseNombre.
	 */
	public String getString()
	{
		return "";
	}

	public BigDecimal getBigDecimal()
	{
		return parseNombre(getString());
	}

	public long getLong()
	{
		// Truncates toward zero: 2.7 gives 2 and -2.7 gives -2.
		return getBigDecimal().longValue();
	}

	public int getInt()
	{
		// Plain narrowing: values outside the int range wrap instead of clamping.
		return (int)getLong();
	}

	public boolean getBoolean()
	{
		// Any non-zero number is true, 0.5 included. Text types override this.
		return getBigDecimal().signum() != 0;
	}

	public byte[] getDonneeBinaire()
	{
		// ISO-8859-1 maps chars 0 to 255 one to one onto bytes. Any other char becomes '?'.
		return getString().getBytes(StandardCharsets.ISO_8859_1);
	}

	public boolean isEvaluable()
	{
		return true;
	}

	/** Affectation : chaque type garde la valeur sous sa propre forme */
	public void setValeur(WDObjet valeur)
	{
	}

	public void setValeur(String valeur)
	{
		setValeur(new WDChaineU(valeur));
	}

	public void setValeur(long valeur)
	{
		setValeur(new WDEntier8(valeur));
	}

	public void setValeur(int valeur)
	{
		setValeur((long)valeur);
	}

	public void setValeur(boolean valeur)
	{
		setValeur(new WDBooleen(valeur));
	}

	public void setValeur(byte[] valeur)
	{
		setValeur(new String(valeur, StandardCharsets.ISO_8859_1));
	}

	/** Comparaison de deux valeurs : numérique sauf entre chaînes */
	protected int comparer(WDObjet autre)
	{
		return getBigDecimal().compareTo(autre.getBigDecimal());
	}

	public boolean opEgal(WDObjet autre)
	{
		return comparer(autre) == 0;
	}

	public boolean opEgal(String autre)
	{
		return opEgal(new WDChaineU(autre));
	}

	public boolean opEgal(boolean autre)
	{
		return getBoolean() == autre;
	}

	public boolean opEgal(int autre)
	{
		return opEgal(new WDEntier8(autre));
	}

	public boolean opDiff(String autre)
	{
		return !opEgal(autre);
	}

	public boolean opSupEgal(WDObjet autre)
	{
		return comparer(autre) >= 0;
	}

	public boolean opInf(int autre)
	{
		return comparer(new WDEntier8(autre)) < 0;
	}

	public WDObjet opPlus(WDObjet autre)
	{
		// Adds longs, so fractions are dropped first and overflow wraps.
		return new WDEntier8(getLong() + autre.getLong());
	}

	public WDObjet opPlus(String autre)
	{
		// A string operand always concatenates, whatever this value's type.
		return new WDChaineU(getString() + autre);
	}

	public WDObjet opPlus(int autre)
	{
		return opPlus(new WDEntier8(autre));
	}

	public WDObjet opMult(int autre)
	{
		return new WDEntier8(getLong() * autre);
	}

	public void opInc()
	{
		// Goes through setValeur(long), so each type stores the result in its own form.
		setValeur(getLong() + 1);
	}

	/** Caractère de rang n (1 pour le premier) */
	public WDObjet extraireChaine(int n)
	{
		final String s = getString();
		// An out-of-range n gives an empty string instead of throwing. n = 1 on "abc" gives "a".
		return new WDChaineU(n >= 1 && n <= s.length() ? s.substring(n - 1, n) : "");
	}

	/** Fin de la chaîne à partir du rang n (1 pour le premier) */
	public WDObjet extraireFinChaine(int n)
	{
		final String s = getString();
		// n is clamped to 1..length+1: 0 gives the whole string, and past the end gives "".
		return new WDChaineU(s.substring(Math.min(Math.max(n - 1, 0), s.length())));
	}

	/** Les n premiers caractères */
	public WDObjet extraireDebutChaine(int n)
	{
		final String s = getString();
		// n is clamped to 0..length.
		return new WDChaineU(s.substring(0, Math.min(Math.max(n, 0), s.length())));
	}

	/** Lecture d'un nombre écrit en WLanguage : espaces ignorés, virgule ou point décimal ; vide ou illisible vaut 0 */
	public static BigDecimal parseNombre(String texte)
	{
		// "1 234,5" reads as 1234.5. "1,234.5" becomes "1.234.5" and reads as 0.
		final String s = texte.replaceAll("[\\s\u00a0]", "").replace(',', '.');
		try
		{
			return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
		}
		catch(NumberFormatException e)
		{
			return BigDecimal.ZERO;
		}
	}

	@Override
	public String toString()
	{
		return getString();
	}
}
