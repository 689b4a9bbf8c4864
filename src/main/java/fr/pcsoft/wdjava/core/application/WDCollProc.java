package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.CallbackTarget;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/** Collection de procédures globales : ses variables globales, le contexte de ses procédures, et l'appel d'une procédure par son nom */
public class WDCollProc
{
	/**
	 * Keyed "collection.nom", so one name may exist in several collections. Declaring the same key
	 * again replaces the variable.
	 */
	private static final Map<String, WDObjet> variables = new HashMap<String, WDObjet>();

	protected static void declarerVariableGlobale(String collection, String nom, WDObjet variable)
	{
		variables.put(collection + "." + nom, variable);
	}

	protected static void initExecProcGlobale(String nom)
	{
		// Null object: inside a global procedure, MoiMême and MaFenêtre are null.
		WDAppelContexte.entrer(null, nom);
	}

	protected static void finExecProcGlobale()
	{
		// Must pair with initExecProcGlobale on the same thread, since each thread has its own
		// context stack.
		WDAppelContexte.sortir();
	}

	/** Méthode Java d'une procédure des collections du projet : fWD_ suivi de son nom commençant par une minuscule, puis le suffixe donné */
	public static Method getProcedure(String nom, String suffixe, int nbParametres)
	{
		// "Calcul" with suffix "_autoWX" gives fWD_calcul_autoWX. nom must not be empty.
		final String nomJava = "fWD_" + Character.toLowerCase(nom.charAt(0)) + nom.substring(1) + suffixe;
		for(Class<?> collection : WDProjet.getInstance().getCollections())
		{
			for(Method methode : collection.getDeclaredMethods())
			{
				// The first static match in collection order wins. Overloads are told apart only
				// by parameter count.
				if(methode.getName().equals(nomJava) && Modifier.isStatic(methode.getModifiers())
					&& methode.getParameterCount() == nbParametres)
				{
					// Lets a non-public procedure be invoked.
					methode.setAccessible(true);
					return methode;
				}
			}
		}
		// Null when no collection has it, so callers must check.
		return null;
	}

	/** ExécuteProcédure : appelle la procédure globale nommée avec ces paramètres ; WDVoid si elle ne renvoie rien */
	public static WDObjet appelProcedureWL(String nom, String... parametres)
	{
		final Method procedure = getProcedure(nom, "", parametres.length);
		if(procedure == null)
		{
			// Non-fatal: ErreurDetectee becomes true, and a WDVoid is returned instead of
			// throwing.
			WDErreurManager.report(Messages.getMessage("PROCEDURE_INCONNUE", nom));
			return new WDVoid(nom);
		}
		final WDObjet[] valeurs = new WDObjet[parametres.length];
		for(int i = 0; i < parametres.length; i++)
			valeurs[i] = new WDChaineU(parametres[i]);
		// Null target object because the procedure is static.
		return WDCallback.invoke(new CallbackTarget(procedure, null), valeurs);
	}
}
