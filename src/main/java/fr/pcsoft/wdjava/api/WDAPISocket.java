package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.network.ClientConnection;
import fr.pcsoft.wdjava.network.ConnectionManager;

import java.io.IOException;

/** Fonctions WLanguage des sockets : chaque socket est une connexion nommée de ConnectionManager */
public final class WDAPISocket
{
	/** Taille maximale lue en une fois sans marqueur de fin (mode 3) */
	private static final int TAILLE_LECTURE = 65536;

	/** SocketConnecte : connexion au serveur (vide pour cette machine) en au plus delai millisecondes ; vrai si elle est établie */
	public static WDBooleen socketConnecte(String nom, int port, String serveur, WDObjet delai)
	{
		WDErreurManager.reset();
		try
		{
			// The connection is registered under its name only if the constructor succeeded. delai
			// is read as an int.
			ConnectionManager.ajouterConnexion(nom, new ClientConnection(port, serveur, delai.getInt()));
			return new WDBooleen(true);
		}
		catch(IOException e)
		{
			// getMessage may be null, and String.valueOf then gives "null" instead of throwing.
			WDErreurManager.report(Messages.getMessage("SOCKET_CONNEXION_IMPOSSIBLE", serveur, String.valueOf(port), String.valueOf(e.getMessage())));
			return new WDBooleen(false);
		}
	}

	/** SocketChangeModeTransmission : 1 taille en tête, 0 marqueur de fin gardé, 2 marqueur de fin, 3 octets bruts */
	public static void socketChangeModeTransmission(String nom, int mode)
	{
		WDErreurManager.reset();
		ConnectionManager.getConnexion(nom).setMode(mode);
	}

	/** SocketEcrit : envoie les octets de la valeur ; vrai s'ils sont partis */
	public static WDBooleen socketEcrit(String nom, WDObjet donnees)
	{
		WDErreurManager.reset();
		try
		{
			ConnectionManager.getConnexion(nom).send(donnees.getDonneeBinaire());
			return new WDBooleen(true);
		}
		catch(IOException e)
		{
			WDErreurManager.handleException(e);
			return new WDBooleen(false);
		}
	}

	/** SocketLit : les octets reçus, en attendant qu'ils arrivent ou non ; vide en cas d'erreur */
	public static WDBuffer socketLit(String nom, boolean attente)
	{
		WDErreurManager.reset();
		try
		{
			// At most 65536 bytes are read per call. A null result becomes an empty buffer, so an
			// empty value comes back both on error and when nothing arrives.
			final byte[] recus = ConnectionManager.getConnexion(nom).receive(attente ? 0 : 1, TAILLE_LECTURE);
			return new WDBuffer(recus != null ? recus : new byte[0]);
		}
		catch(IOException e)
		{
			WDErreurManager.handleException(e);
			return new WDBuffer();
		}
	}

	/** SocketFerme : ferme la connexion et libère son nom */
	public static void socketFerme(String nom)
	{
		WDErreurManager.reset();
		try
		{
			// The name is removed before close, so it is freed even when close throws.
			ConnectionManager.retirerConnexion(nom).close();
		}
		catch(IOException e)
		{
			WDErreurManager.handleException(e);
		}
	}
}
