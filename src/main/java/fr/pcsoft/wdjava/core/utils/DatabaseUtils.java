package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.database.hf.DatabaseManager;

/**
 * Accès au gestionnaire de base de données du projet
 */
public class DatabaseUtils
{
	/**
	 * @param alt
	 *            gestionnaire obtenu en mode alternatif
	 * @return le gestionnaire de la base de données du projet ou null si le projet n'a pas d'analyse
	 */
	public static DatabaseManager getDatabaseManager( boolean alt )
	{
		// A new manager is built on every call when the project names an analysis file.
		return WDProjet.getInstance().getFichierWDM() == null ? null : new DatabaseManager();
	}
}
