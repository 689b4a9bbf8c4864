package fr.pcsoft.wdjava.api;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.matrix.NombreEnLettres;

import java.util.Locale;
import java.util.UUID;

/** Fonctions WLanguage diverses */
public final class WDAPIDiversSTD
{
	/** NombreEnLettres : le nombre écrit en toutes lettres dans la langue courante */
	public static WDChaineU nombreEnLettres(WDObjet nombre)
	{
		return new WDChaineU(NombreEnLettres.amountInWords(nombre, "", ""));
	}

	/** VersPressePapier : le texte va dans le presse-papiers du système ; vrai s'il y est */
	public static WDBooleen versPressePapier(WDObjet texte)
	{
		final ClipboardManager pressePapier = (ClipboardManager)WDCollProcAndroid.getContexteApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		// The clipboard service may be missing. In that case the result is false and nothing
		// throws.
		if(pressePapier == null)
			return new WDBooleen(false);
		pressePapier.setPrimaryClip(ClipData.newPlainText("", texte.getString()));
		return new WDBooleen(true);
	}

	/** LanceAppliAssociée : ouvre le lien dans l'application qui sait le faire ; sans elle, une erreur non fatale */
	public static WDBooleen lanceAppliAssociee(String lien)
	{
		// Resetting first keeps an earlier error from being read as this call's failure.
		WDErreurManager.reset();
		try
		{
			// Only ActivityNotFoundException is caught. Any other exception from parsing or
			// starting goes to the caller.
			WDCollProcAndroid.getActiviteEnCours().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(lien)));
			return new WDBooleen(true);
		}
		catch(ActivityNotFoundException e)
		{
			WDErreurManager.report(Messages.getMessage("LIEN_SANS_APPLICATION", lien));
			return new WDBooleen(false);
		}
	}

	/** DonneGUID : un identifiant unique de 32 chiffres hexadécimaux */
	public static WDChaineU donneGUID(int format)
	{
		// format is not read. A 36-character UUID minus its 4 dashes gives 32 uppercase hex
		// digits.
		return new WDChaineU(UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT));
	}
}
