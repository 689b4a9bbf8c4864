/*
 * Keeps a long; assignment reads the source's getLong, which for text goes through parseNombre and
 * BigDecimal.longValue, so "12,7" stores 12 and unreadable text stores 0.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;

/** Entier sur 8 octets */
public class WDEntier8 extends WDObjet
{
	private long valeur;

	public WDEntier8()
	{
	}

	public WDEntier8(long valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public BigDecimal getBigDecimal()
	{
		return BigDecimal.valueOf(valeur);
	}

	@Override
	public String getString()
	{
		return String.valueOf(valeur);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		setValeur(valeur.getLong());
	}

	@Override
	public void setValeur(long valeur)
	{
		this.valeur = valeur;
	}
}
