package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/** Passage des paramètres aux procédures */
public final class WDParametre
{
	public static final int TYPE_BOOLEEN = 1, TYPE_ENTIER = 8, TYPE_CHAINE_UNICODE = 16, TYPE_CHAINE_ANSI = 19;

	/**
	 * Paramètre reçu par une procédure : la variable de l'appelant s'il est passé par adresse, sinon une copie locale du type déclaré
	 * (1 booléen, 8 entier, 16 chaîne Unicode, 19 chaîne ANSI ; tout autre type garde la valeur telle quelle)
	 */
	public static WDObjet traiterParametre(WDObjet valeur, int rang, boolean parAdresse, int type)
	{
		// By address, the procedure works on the caller's own object, so assignments reach the
		// caller.
		if(parAdresse)
			return valeur;
		final WDObjet copie;
		switch(type)
		{
			case TYPE_BOOLEEN:
				copie = new WDBooleen();
				break;
			case TYPE_ENTIER:
				copie = new WDEntier8();
				break;
			case TYPE_CHAINE_UNICODE:
				copie = new WDChaineU();
				break;
			case TYPE_CHAINE_ANSI:
				copie = new WDChaineA();
				break;
			default:
				// Unlisted types share the caller's object even when passed by value.
				return valeur;
		}
		// The copy converts on assignment. "12" passed as an integer becomes 12, and unreadable
		// text becomes 0.
		copie.setValeur(valeur);
		return copie;
	}
}
