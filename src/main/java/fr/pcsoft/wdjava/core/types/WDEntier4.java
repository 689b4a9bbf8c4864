/*
 * Keeps an int; assignment reads the source's long and casts it, so out-of-range values wrap:
 * 2147483648 becomes -2147483648. Text is the plain decimal form.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;

/** Entier sur 4 octets */
public class WDEntier4 extends WDObjet
{
	private int valeur;

	public WDEntier4()
	{
	}

	public WDEntier4(int valeur)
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
		this.valeur = (int)valeur;
	}
}
