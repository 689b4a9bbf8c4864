package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Fonctions WLanguage sur les fichiers */
public final class WDAPIFichier
{
	/** fRepExe : le répertoire de l'application */
	public static WDChaineU fRepExe()
	{
		// The parent of the files directory is the application's data directory.
		return new WDChaineU(WDCollProcAndroid.getContexteApplication().getFilesDir().getParent());
	}

	/** fRepEnCours : le répertoire des fichiers de l'application */
	public static WDChaineU fRepEnCours()
	{
		return new WDChaineU(WDCollProcAndroid.getContexteApplication().getFilesDir().getAbsolutePath());
	}

	public static WDChaineU fSep()
	{
		return new WDChaineU(File.separator);
	}

	/** fSauveTexte : une chaîne ANSI est écrite octet par octet, une chaîne Unicode en UTF-8 */
	public static WDBooleen fSauveTexte(String chemin, WDObjet texte)
	{
		WDErreurManager.reset();
		try
		{
			// Files.write creates or truncates the file. ANSI text is written as raw bytes and
			// anything else as UTF-8.
			Files.write(new File(chemin).toPath(), texte instanceof WDChaineA ? texte.getDonneeBinaire() : texte.getString().getBytes(StandardCharsets.UTF_8));
			return new WDBooleen(true);
		}
		catch(IOException e)
		{
			WDErreurManager.handleException(e);
			return new WDBooleen(false);
		}
	}

	/** fChargeTexte : le contenu du fichier lu en UTF-8 ; vide s'il ne peut être lu */
	public static WDChaineU fChargeTexte(String chemin)
	{
		WDErreurManager.reset();
		try
		{
			// Malformed UTF-8 becomes replacement characters. A read failure also gives an empty
			// string, which only the error state tells apart from an empty file.
			return new WDChaineU(new String(Files.readAllBytes(new File(chemin).toPath()), StandardCharsets.UTF_8));
		}
		catch(IOException e)
		{
			WDErreurManager.handleException(e);
			return new WDChaineU("");
		}
	}

	public static WDBooleen fFichierExiste(String chemin)
	{
		// False for a directory as well as for a missing path.
		return new WDBooleen(new File(chemin).isFile());
	}
}
