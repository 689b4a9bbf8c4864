package fr.pcsoft.wdjava.ui.cadre;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.UIObject;

/** Cadres des champs, rendus par des Drawable */
public final class WDCadreFactory
{
	/** Cadre dessiné : bordure (couleur, épaisseur), fond, coins arrondis ; une couleur automatique ou transparente n'est pas dessinée */
	public static Drawable creerCadre_GEN(int type, int couleurBordure, int couleurBordureSombre, int couleurFond, int rayonX, int rayonY, int epaisseur, int options)
	{
		// Editor sizes are in dp and become pixels through the system density. At density 1.5, a 2
		// dp border gives 3 px.
		final float densite = Resources.getSystem().getDisplayMetrics().density;
		final GradientDrawable cadre = new GradientDrawable();
		cadre.setColor(UIObject.isCouleur(couleurFond) ? UIObject.couleurAndroid(couleurFond) : Color.TRANSPARENT);
		if(UIObject.isCouleur(couleurBordure))
			cadre.setStroke(Math.round(epaisseur * densite), UIObject.couleurAndroid(couleurBordure));
		// Only rayonX is used. At density 2, rayonX 5 rounds every corner with 10 px.
		cadre.setCornerRadius(rayonX * densite);
		return cadre;
	}

	/** Cadre fait d'une image de l'éditeur ; null si elle n'est pas dans les ressources */
	public static Drawable creerCadre_GEN(String image, int[] zones, int[] marges, int couleurFond, int mode, int etats)
	{
		final int id = WDProjet.getInstance().getIdFichierAssocie(image);
		// An id of 0 means the image is not in the resources. getDrawable needs a current
		// activity.
		return id == 0 ? null : WDCollProcAndroid.getActiviteEnCours().getDrawable(id);
	}
}
