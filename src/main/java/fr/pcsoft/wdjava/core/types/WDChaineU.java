/*
 * Stores a Java String; comparison uses String.compareTo, so "10" sorts before "9", and + always
 * concatenates text. Truth means non-empty and not exactly "0", so "0.0" counts as true.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Chaîne Unicode */
public class WDChaineU extends WDObjet
{
	protected String valeur = "";

	public WDChaineU()
	{
	}

	public WDChaineU(String valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public String getString()
	{
		return valeur;
	}

	@Override
	public boolean getBoolean()
	{
		return !valeur.isEmpty() && !valeur.equals("0");
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		this.valeur = valeur.getString();
	}

	@Override
	public void setValeur(String valeur)
	{
		this.valeur = valeur;
	}

	@Override
	protected int comparer(WDObjet autre)
	{
		return getString().compareTo(autre.getString());
	}

	@Override
	public WDObjet opPlus(WDObjet autre)
	{
		return opPlus(autre.getString());
	}

	@Override
	public WDObjet opPlus(int autre)
	{
		return opPlus(String.valueOf(autre));
	}
}
