package fr.pcsoft.wdjava.database.hf;

/**
 * Gestionnaire de la base de données décrite par l'analyse du projet
 */
public class DatabaseManager
{
}
