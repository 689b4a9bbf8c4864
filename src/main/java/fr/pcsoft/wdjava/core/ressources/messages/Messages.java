package fr.pcsoft.wdjava.core.ressources.messages;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/** Textes des messages du framework, rangés par clé dans messages.properties ; %1, %2... y tiennent la place des arguments */
public final class Messages
{
	private static Properties textes;

	private static synchronized Properties getTextes()
	{
		if(textes == null)
		{
			textes = new Properties();
			// Read as UTF-8 rather than the ISO-8859-1 that Properties.load(InputStream) uses. A
			// missing resource gives a null stream, hence the NullPointerException catch.
			try(InputStreamReader in = new InputStreamReader(Messages.class.getResourceAsStream("messages.properties"), StandardCharsets.UTF_8))
			{
				textes.load(in);
			}
			catch(IOException | NullPointerException e)
			{
				// sans fichier, chaque message est sa clé
			}
		}
		return textes;
	}

	public static String getMessage(String cle, String... arguments)
	{
		// A missing key returns the key itself.
		String texte = getTextes().getProperty(cle, cle);
		// From the highest number down, so %10 is replaced before %1 can eat its start.
		for(int i = arguments.length; i >= 1; i--)
			texte = texte.replace("%" + i, arguments[i - 1]);
		return texte;
	}
}
