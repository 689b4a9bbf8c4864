package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;

/** Champ dont l'affichage peut être remis à jour depuis le thread principal */
public interface RefreshableField
{
	/** Vrai une fois la fenêtre du champ fermée */
	boolean isReleased();

	/** Affiche de nouveau la valeur du champ */
	void updateUI_WL(WDObjet... parametres);
}
