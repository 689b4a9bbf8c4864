package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.ComponentBase;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Collection de procédures d'une application Android : accès à l'activité affichée et aux vues des champs */
public class WDCollProcAndroid extends WDCollProc
{
	/**
	 * Null until the launcher sets it. getContexteApplication needs it set.
	 */
	private static Activity activiteEnCours;

	public static void setActiviteEnCours(Activity activite)
	{
		activiteEnCours = activite;
	}

	/** L'activité affichée */
	public static Activity getActiviteEnCours()
	{
		return activiteEnCours;
	}

	public static Context getContexteApplication()
	{
		return activiteEnCours.getApplicationContext();
	}

	/** Vue Android d'un champ désigné par "FENETRE.CHAMP" ; null si la fenêtre ou le champ n'existe pas */
	public static View getView(String nomComplet)
	{
		final int point = nomComplet.indexOf('.');
		// nomComplet must contain a '.', else substring throws. Window names ignore case. The text
		// after the first '.' goes to getChamp unchanged.
		final WDFenetre fenetre = WDProjet.getInstance().getFenetre(nomComplet.substring(0, point));
		final ComponentBase champ = fenetre == null ? null : fenetre.getChamp(nomComplet.substring(point + 1));
		return champ == null ? null : champ.getView();
	}
}
