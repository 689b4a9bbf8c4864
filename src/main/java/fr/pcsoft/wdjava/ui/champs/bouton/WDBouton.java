/*
 * Button field backed by an Android Button, which creerVue builds and the setters below cast vue
 * back to. Editor settings are applied only for the rest state; other setters accept their values
 * with no effect. Images are found through WDProjet's resource ids, and an id of 0 means the image
 * is not in the resources, so it is ignored.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.ComponentBase;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Bouton : son libellé, son image et son image de fond, le cadre et le style de son état normal.
 * Les états survolé et enfoncé, l'alignement et les réglages du type de bouton restent ceux d'Android.
 */
public class WDBouton extends ComponentBase
{
	@Override
	protected View creerVue(Context contexte)
	{
		return new Button(contexte);
	}

	public void setImage(String image, int mode, int position, int etats, String imageSurvol, String imageEnfonce, String imageGrisee)
	{
		final int id = WDProjet.getInstance().getIdFichierAssocie(image);
		// The image is drawn above the label, as the top compound drawable.
		if(id != 0)
			((Button)vue).setCompoundDrawablesWithIntrinsicBounds(0, id, 0, 0);
	}

	public void setImageFond(String image, int mode, int position, int etats, int options)
	{
		final int id = WDProjet.getInstance().getIdFichierAssocie(image);
		// This replaces the whole background, so whichever of this call and setCadreRepos runs
		// last decides the button's background.
		if(id != 0)
			vue.setBackgroundResource(id);
	}

	public void setImageFond9Images(int[] zones, int gauche, int haut, int droite, int bas)
	{
	}

	public void setCadreRepos(Drawable cadre)
	{
		// Replaces any background image set by setImageFond.
		vue.setBackground(cadre);
	}

	public void setCadreSurvol(Drawable cadre)
	{
	}

	public void setCadreEnfonce(Drawable cadre)
	{
	}

	public void setStyleLibelleRepos(int couleur, Police police, int ombre, int couleurOmbre)
	{
		// Automatic colours keep Android's text colour; WLanguage 0x0000FF gives Color.rgb(255, 0,
		// 0), red.
		if(isCouleur(couleur))
			((Button)vue).setTextColor(couleurAndroid(couleur));
		// The font is applied whether or not the colour was.
		police.appliquer((Button)vue);
	}

	public void setStyleLibelleSurvol(int couleur, Police police, int ombre, int couleurOmbre)
	{
	}

	public void setStyleLibelleEnfonce(int couleur, Police police, int ombre, int couleurOmbre)
	{
	}

	public void setImageEtat(int etats)
	{
	}

	public void setImageFondEtat(int etats)
	{
	}

	public void setTypeBouton(int type)
	{
	}

	public void setTypeActionPredefinie(int action)
	{
	}

	public void setBoutonOnOff(boolean onOff)
	{
	}

	public void setLibelleVAlign(int alignement)
	{
	}

	public void setLibelleHAlign(int alignement)
	{
	}
}
