package fr.pcsoft.wdjava.core.application;

/** Mesures de l'écran de référence du projet */
public enum EWDInfoPlateforme
{
	/**
	 * Reordering the constants changes their ordinal() values.
	 */
	DPI_ECRAN,
	LARGEUR_ECRAN,
	HAUTEUR_ECRAN,
	HAUTEUR_ACTION_BAR,
	HAUTEUR_BARRE_BAS,
	HAUTEUR_BARRE_SYSTEME,
	HAUTEUR_BARRE_TITRE
}
