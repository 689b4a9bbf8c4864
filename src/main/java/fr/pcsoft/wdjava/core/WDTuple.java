/*
 * Assignment to the tuple hands the same value to each wrapped variable in turn, and each converts
 * it its own way.
 */
package fr.pcsoft.wdjava.core;

/** Affectation multiple : (a, b, c) = valeur */
public class WDTuple extends WDObjet
{
	private final WDObjet[] elements;

	public WDTuple(WDObjet... elements)
	{
		this.elements = elements;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		for(WDObjet element : elements)
			element.setValeur(valeur);
	}
}
