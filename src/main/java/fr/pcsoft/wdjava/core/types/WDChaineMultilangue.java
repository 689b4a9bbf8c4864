package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.application.WDProjet;

/** Texte multilingue : un texte par langue du projet, dans l'ordre des langues du projet */
public final class WDChaineMultilangue
{
	/** Le texte de la langue courante ; celui de la première langue s'il manque */
	public static String getString(String... textes)
	{
		final int indice = WDProjet.getInstance().getIndiceLangue();
		// Falls back to the first text when there are fewer texts than languages. At least one
		// text is required.
		return indice < textes.length ? textes[indice] : textes[0];
	}
}
