package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.ComponentBase;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.util.Locale;

/** Fonctions WLanguage de la machine virtuelle */
public final class WDAPIVM
{
	/** Traitement de clic d'un champ (trtClic) */
	public static final int TRT_CLIC = 18;

	/** EnModeSimulateur : faux sur un appareil */
	public static WDBooleen enModeSimulateur()
	{
		return new WDBooleen(false);
	}

	/** ErreurInfo : le message de la dernière erreur */
	public static WDChaineU erreurInfo()
	{
		return new WDChaineU(WDErreurManager.getMessage());
	}

	/** ExécuteTraitement : exécute le traitement de clic du champ */
	public static void executeTraitement(ComponentBase champ, int traitement)
	{
		// Any other process number is ignored without error.
		if(traitement == TRT_CLIC)
			champ.declencherClic();
	}

	/** Multitâche : -1 laisse la main aux autres threads, une durée positive (en centièmes de seconde) attend */
	public static void multitache(WDObjet duree)
	{
		final int centiemes = duree.getInt();
		// Zero or a negative value only yields. For example, 50 hundredths waits 500 ms.
		if(centiemes <= 0)
		{
			Thread.yield();
			return;
		}
		try
		{
			// The long multiplication avoids int overflow for very large durations.
			Thread.sleep(centiemes * 10L);
		}
		catch(InterruptedException e)
		{
			// Restores the interrupt flag so callers can see the interruption.
			Thread.currentThread().interrupt();
		}
	}

	/** Nation : change la langue courante (5 français, 3 anglais) */
	public static void nation(int nation)
	{
		WDProjet.getInstance().setLangueCourante(nation);
	}

	/** SysNation : la nation de l'appareil, français (5) pour un appareil en français, anglais (3) sinon */
	public static WDEntier4 sysNation()
	{
		// Only the language code counts: fr_CA is French, and every other language is English.
		return new WDEntier4(Locale.getDefault().getLanguage().equals("fr") ? WDProjet.NATION_FRANCAIS : WDProjet.NATION_ANGLAIS);
	}
}
