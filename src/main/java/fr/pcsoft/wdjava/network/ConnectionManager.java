package fr.pcsoft.wdjava.network;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Réglages des connexions et connexions nommées des fonctions Socket du WLanguage */
public class ConnectionManager
{
	/** Envoi sans attente (TCP_NODELAY) sur les connexions clientes */
	public static boolean envoiSansAttente = false;

	/** Réutilisation d'une adresse déjà liée (SO_REUSEADDR) */
	public static boolean reutilisationAdresse = false;

	/**
	 * A ConcurrentHashMap, so threads can add, look up and remove connections concurrently. A null
	 * name or connection throws NullPointerException.
	 */
	private static final Map<String, Connection> connexions = new ConcurrentHashMap<String, Connection>();

	public static void ajouterConnexion(String nom, Connection connexion)
	{
		// An existing name is overwritten, and the earlier connection leaves the map.
		connexions.put(nom, connexion);
	}

	/** Retire la connexion de ce nom et la rend, null s'il n'y en a pas */
	public static Connection retirerConnexion(String nom)
	{
		return connexions.remove(nom);
	}

	/** La connexion de ce nom, null s'il n'y en a pas */
	public static Connection getConnexion(String nom)
	{
		return connexions.get(nom);
	}
}
