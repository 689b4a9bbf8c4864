/*
 * Keeps raw bytes and reads them as text with one ISO-8859-1 character per byte, so text positions
 * equal byte positions. Comparison is by that text, so bytes order as unsigned values 0 to 255.
 * Prefix and suffix extraction copy byte ranges clamped to the buffer: extraireFinChaine(3) on 5
 * bytes keeps bytes 3 to 5.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Buffer d'octets ; vu comme une chaîne, chaque octet donne un caractère */
public class WDBuffer extends WDObjet
{
	private byte[] octets = new byte[0];

	public WDBuffer()
	{
	}

	public WDBuffer(byte[] octets)
	{
		// The array itself is kept, not a copy.
		this.octets = octets;
	}

	@Override
	public String getString()
	{
		return new String(octets, StandardCharsets.ISO_8859_1);
	}

	@Override
	public byte[] getDonneeBinaire()
	{
		// Callers get the internal array and share it.
		return octets;
	}

	@Override
	public void setValeur(byte[] valeur)
	{
		octets = valeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		setValeur(valeur.getDonneeBinaire());
	}

	@Override
	protected int comparer(WDObjet autre)
	{
		return getString().compareTo(autre.getString());
	}

	@Override
	public WDObjet extraireDebutChaine(int n)
	{
		return new WDBuffer(Arrays.copyOf(octets, Math.min(Math.max(n, 0), octets.length)));
	}

	@Override
	public WDObjet extraireFinChaine(int n)
	{
		return new WDBuffer(Arrays.copyOfRange(octets, Math.min(Math.max(n - 1, 0), octets.length), octets.length));
	}
}
