/*
 * Shows a label as a TextView whose value is its text: setValeur turns any value into a string and
 * sets it as the label.
 */
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.ComponentBase;
import fr.pcsoft.wdjava.core.WDObjet;

/** Libellé : sa valeur est son texte */
public class WDLibelle extends ComponentBase
{
	@Override
	protected View creerVue(Context contexte)
	{
		return new TextView(contexte);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		setLibelle(valeur.getString());
	}

	/** Style : couleur du texte, couleur du fond, police */
	public void setStyleLibelle(int couleur, int couleurFond, Police police, int cadrage, int ombre, int couleurOmbre)
	{
		// Passes the arguments to the base style call in its own order (colour, font, background,
		// shadow, shadow colour); cadrage is not passed on.
		setStyleLibelle(couleur, police, couleurFond, ombre, couleurOmbre);
	}

	public void setCadrageVertical(int cadrage)
	{
	}

	public void setTypeSaisie(int type)
	{
	}

}
