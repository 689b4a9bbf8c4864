package fr.pcsoft.wdjava.ui.champs.pub;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.ComponentBase;

/** Champ publicité : une vue vide qui réserve la place de la bannière, à la taille de la bannière */
public class WDChampPub extends ComponentBase
{
	@Override
	protected View creerVue(Context contexte)
	{
		return new View(contexte);
	}

	@Override
	public void terminerInitialisation()
	{
		final int taille = getTailleBanniere();
		// Unpacks the value from calculerTailleBanniere. For example, 320<<16|50 = 20971570; >>16
		// gives 320 and &0xFFFF gives 50.
		setTailleInitiale(taille >> 16, taille & 0xFFFF);
	}

	/** Taille de la bannière, donnée par calculerTailleBanniere */
	public int getTailleBanniere()
	{
		// 320 by 50 unless a subclass overrides calculerTailleBanniere.
		return calculerTailleBanniere(320, 50);
	}

	/** Taille de bannière : la largeur dans les 16 bits de poids fort, la hauteur dans les autres */
	protected int calculerTailleBanniere(int largeur, int hauteur)
	{
		// hauteur must stay within 0..65535 or it spills into the width bits. A width above 32767
		// makes the result negative, and >> then sign-extends it.
		return largeur << 16 | hauteur;
	}
}
