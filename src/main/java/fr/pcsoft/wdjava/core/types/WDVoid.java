package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Résultat d'un traitement ou d'une procédure qui ne renvoie rien */
public class WDVoid extends WDObjet
{
	private final String nom;

	public WDVoid(String nom)
	{
		this.nom = nom;
	}

	@Override
	public boolean isEvaluable()
	{
		return false;
	}

	@Override
	public String toString()
	{
		// toString gives the name, while getString stays empty.
		return nom;
	}
}
