package fr.pcsoft.wdjava.core.utils;

/** Correspondance entre les nations WLanguage et les langues primaires de Windows */
public final class NationUtils
{
	/** Langue primaire Windows de la nation : 12 pour le français (5), 9 pour l'anglais (3), 0 sinon */
	public static int getPrimaryLanguage(int nation)
	{
		// Only nations 5 and 3 are mapped. amountInWords writes French only when this returns 12.
		switch(nation)
		{
			case 5:
				return 12;
			case 3:
				return 9;
			default:
				return 0;
		}
	}
}
