/*
 * Shows a picture control as an ImageView. setValeurInitiale stores the image name and displays it
 * at once, getString returns that stored name, and afficherValeur asks the project for the
 * resource id linked to the name and sets it on the view.
 */
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.ComponentBase;
import fr.pcsoft.wdjava.core.application.WDProjet;

/** Champ image : affiche l'image de l'éditeur rangée dans les ressources ; son mode d'affichage et ses animations restent ceux d'Android */
public class WDChampImage extends ComponentBase
{
	private String image = "";

	@Override
	protected View creerVue(Context contexte)
	{
		return new ImageView(contexte);
	}

	public void setValeurInitiale(String image)
	{
		// The name is stored before display because afficherValeur reads the field, not the
		// argument.
		this.image = image;
		afficherValeur();
	}

	@Override
	public String getString()
	{
		return image;
	}

	@Override
	protected void afficherValeur()
	{
		((ImageView)vue).setImageResource(WDProjet.getInstance().getIdFichierAssocie(image));
	}

	/**
	 * These editor settings are accepted but change nothing on the view.
	 */
	public void setTransparence(int transparence)
	{
	}

	public void setParamImage(int mode, int position, boolean lissage, int zoom)
	{
	}

	public void setSymetrie(int symetrie)
	{
	}

	public void setZoneClicage(boolean zone)
	{
	}

	public void setPCodeMultitouch(boolean multitouch)
	{
	}

	public void setChargementEnTacheDeFond(boolean tacheDeFond)
	{
	}

	public void setOrientationExif(boolean exif)
	{
	}

	public void setParamAnimation(int type, int sens, boolean boucle, int duree, boolean fondu, boolean inverse)
	{
	}

	public void setAnimationInitiale(boolean animation)
	{
	}
}
