package fr.pcsoft.wdjava.core;

/** Variable déclarée mais pas encore allouée : vaut vide tant qu'elle n'est pas remplacée */
public class WDVarNonAllouee extends WDObjet
{
	/**
	 * One shared instance stands for every unallocated variable. It holds no state.
	 */
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	@Override
	public boolean isEvaluable()
	{
		return false;
	}
}
