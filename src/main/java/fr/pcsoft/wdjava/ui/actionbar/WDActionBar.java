package fr.pcsoft.wdjava.ui.actionbar;

import android.app.ActionBar;
import android.graphics.drawable.ColorDrawable;

import fr.pcsoft.wdjava.ui.UIObject;

/** Barre d'action de la fenêtre : la barre de l'activité prend sa couleur de fond ; ses boutons gauche et droit ne sont pas affichés */
public class WDActionBar extends UIObject
{
	public void setStyleActionBar(int couleurTexte, int couleurFond, boolean ombre)
	{
		// getActionBar is null when the activity's theme has no action bar, and then nothing
		// changes. The window must be set. Text colour and shadow are not applied.
		final ActionBar barre = fenetre.getActivite().getActionBar();
		if(barre != null && isCouleur(couleurFond))
			barre.setBackgroundDrawable(new ColorDrawable(couleurAndroid(couleurFond)));
	}

	public void setParamBoutonGauche(boolean visible, int type, String image, String libelle)
	{
	}

	public void setParamBoutonDroit(boolean visible, int type, String image, String libelle)
	{
	}

	public void setImageFond(String image)
	{
	}
}
