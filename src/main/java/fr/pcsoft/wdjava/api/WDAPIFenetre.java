package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.ResultRunnable;
import fr.pcsoft.wdjava.thread.MainThreadDispatcher;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Fonctions WLanguage sur les fenêtres */
public final class WDAPIFenetre
{
	/** États d'une fenêtre pour FenEtat : Actif, Inexistant */
	public static final int FEN_OUVERTE = 1, FEN_INEXISTANTE = 0;

	/** Orientations pour FenOrientation */
	public static final int ORIENTATION_PORTRAIT = 1, ORIENTATION_PAYSAGE = 2;

	/** OuvreFille : ouvre la fenêtre par-dessus la fenêtre en cours, avec ses paramètres */
	public static void ouvreFille(WDFenetre fenetre, WDObjet... parametres)
	{
		// The caller waits on the main thread until the start request has been made.
		surThreadPrincipal(() -> demarrer(fenetre, parametres));
	}

	/** OuvreSœur : ouvre la fenêtre à côté de la fenêtre en cours ; si elle est déjà ouverte, elle se ferme et se rouvre avec les nouveaux paramètres */
	public static void ouvreSoeur(WDFenetre fenetre, WDObjet[] parametres)
	{
		surThreadPrincipal(() -> {
			// The old activity is taken before liberer. It is finished only after demarrer, which
			// starts the new activity from the current one.
			final Activity ancienne = fenetre.isOuverte() ? fenetre.getActivite() : null;
			if(ancienne != null)
				fenetre.liberer();
			demarrer(fenetre, parametres);
			if(ancienne != null)
				ancienne.finish();
		});
	}

	/** Depuis un autre thread, l'ouverture passe par le thread principal, qui est attendu */
	private static void surThreadPrincipal(Runnable ouverture)
	{
		MainThreadDispatcher.runOnMainThreadAndWait(new ResultRunnable<Void>()
		{
			@Override
			protected Void execute()
			{
				ouverture.run();
				return null;
			}
		});
	}

	private static void demarrer(WDFenetre fenetre, WDObjet[] parametres)
	{
		// Parameters are stored on the window before its activity starts.
		fenetre.setParametres(parametres);
		final Activity activite = WDCollProcAndroid.getActiviteEnCours();
		try
		{
			// The activity class is the window class name plus "$WDActiviteFenetre". If it is
			// missing, an IllegalStateException is thrown.
			activite.startActivity(new Intent(activite, Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre")));
		}
		catch(ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** Ferme : ferme la fenêtre dont le code s'exécute */
	public static void ferme()
	{
		WDContexte.getMaFenetre().fermer();
	}

	/** FenOrientation : 1 en portrait, 2 en paysage */
	public static WDEntier4 fenOrientation()
	{
		final Configuration configuration = WDCollProcAndroid.getActiviteEnCours().getResources().getConfiguration();
		// Any orientation other than landscape, including undefined, counts as portrait (1).
		return new WDEntier4(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ? ORIENTATION_PAYSAGE : ORIENTATION_PORTRAIT);
	}

	/** FenEtat : 1 (Actif) pour une fenêtre ouverte, 0 (Inexistant) pour une fenêtre qui ne l'est pas */
	public static WDEntier4 fenEtat(WDFenetre fenetre)
	{
		return new WDEntier4(fenetre.isOuverte() ? FEN_OUVERTE : FEN_INEXISTANTE);
	}
}
