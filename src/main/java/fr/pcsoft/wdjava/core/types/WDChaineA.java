/*
 * Assignment goes through the source's bytes, one character per byte, so a WDBuffer's bytes come
 * back unchanged as text.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.nio.charset.StandardCharsets;

/** Chaîne ANSI : un caractère par octet */
public class WDChaineA extends WDChaineU
{
	public WDChaineA()
	{
	}

	public WDChaineA(String valeur)
	{
		super(valeur);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		setValeur(new String(valeur.getDonneeBinaire(), StandardCharsets.ISO_8859_1));
	}
}
