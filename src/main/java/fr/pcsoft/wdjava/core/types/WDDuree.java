package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;

/** Durée donnée sous la forme HHMMSSLLL (les heures sur autant de chiffres que voulu) ; elle vaut son nombre de millisecondes */
public class WDDuree extends WDObjet
{
	private final long millisecondes;

	public WDDuree(String duree)
	{
		final int n = duree.length();
		// Needs at least seven digits. Everything before the last seven is hours.
		final long heures = n > 7 ? Long.parseLong(duree.substring(0, n - 7)) : 0;
		// "012345678" is 1 h 23 min 45 s 678 ms: ((1*60+23)*60+45)*1000+678 = 5025678.
		millisecondes = ((heures * 60 + Long.parseLong(duree.substring(n - 7, n - 5))) * 60
			+ Long.parseLong(duree.substring(n - 5, n - 3))) * 1000 + Long.parseLong(duree.substring(n - 3));
	}

	@Override
	public BigDecimal getBigDecimal()
	{
		return BigDecimal.valueOf(millisecondes);
	}
}
