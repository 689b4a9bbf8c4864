package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.service.LocalService;
import fr.pcsoft.wdjava.thread.ProjectListener;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Le projet : ses fenêtres, ses langues, ses variables globales, ses fichiers associés, son début et sa fin */
public class WDProjet
{
	/** Nations WLanguage des langues du projet */
	public static final int NATION_FRANCAIS = 5, NATION_ANGLAIS = 3;

	/**
	 * The last project constructed. Every constructor call replaces it.
	 */
	private static WDProjet instance;
	private static final List<ProjectListener> ecouteurs = new ArrayList<ProjectListener>();

	/**
	 * Insertion order is kept, and lancerProjet opens the first window added.
	 */
	private final Map<String, WDFenetre> fenetres = new LinkedHashMap<String, WDFenetre>();
	private final Map<String, WDObjet> variables = new HashMap<String, WDObjet>();
	private final Map<String, Integer> fichiers = new HashMap<String, Integer>();
	private String[] collections = new String[0];
	private int[] nations = {NATION_FRANCAIS, NATION_ANGLAIS};
	/**
	 * Matches the initial nations. setLangueProjet replaces both.
	 */
	private int langueCourante = NATION_ANGLAIS;

	public WDProjet()
	{
		instance = this;
	}

	public static WDProjet getInstance()
	{
		if(instance == null)
			new WDProjet();
		return instance;
	}

	/** Langues du projet dans l'ordre des textes multilingues (1 français, 2 anglais) et langue par défaut (son rang à partir de 1) */
	public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean unicode)
	{
		nations = new int[langues.length];
		for(int i = 0; i < langues.length; i++)
			nations[i] = langues[i] == 1 ? NATION_FRANCAIS : NATION_ANGLAIS;
		// langueDefaut counts from 1. Zero or a value past the end throws.
		langueCourante = nations[langueDefaut - 1];
	}

	public void setNomCollectionProcedure(String[] noms)
	{
		collections = noms;
	}

	/** Classes des collections de procédures, cherchées dans le paquet du projet */
	List<Class<?>> getCollections()
	{
		final List<Class<?>> classes = new ArrayList<Class<?>>();
		for(String nom : collections)
		{
			try
			{
				// Looked up in the package of the runtime project subclass.
				classes.add(Class.forName(getClass().getPackage().getName() + "." + nom));
			}
			catch(ClassNotFoundException e)
			{
				// collection absente de cette application
			}
		}
		return classes;
	}

	public void setPaletteCouleurGabarit(int[] couleurs)
	{
	}

	protected void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		// Upper-cased with Locale.ROOT so the key does not depend on the device locale, as with
		// the Turkish dotless i.
		fenetres.put(nom.toUpperCase(Locale.ROOT), fenetre);
	}

	public WDFenetre getFenetre(String nom)
	{
		return fenetres.get(nom.toUpperCase(Locale.ROOT));
	}

	public void ajouterVariableGlobale(String nom, WDObjet variable)
	{
		variables.put(nom, variable);
	}

	/** Image de l'éditeur (son chemin, comparé sans la casse) rangée dans les ressources de l'application */
	protected void ajouterFichierAssocie(String chemin, int idRessource, String options)
	{
		// A later entry for the same path, in any case, replaces the earlier one.
		fichiers.put(chemin.toUpperCase(Locale.ROOT), idRessource);
	}

	/** Ressource d'une image de l'éditeur, 0 si elle n'en a pas */
	public int getIdFichierAssocie(String chemin)
	{
		final Integer id = fichiers.get(chemin.toUpperCase(Locale.ROOT));
		return id == null ? 0 : id;
	}

	public int getLangueCourante()
	{
		return langueCourante;
	}

	public void setLangueCourante(int nation)
	{
		langueCourante = nation;
	}

	/** Rang de la langue courante parmi les langues du projet ; la première si la nation n'en est pas */
	public int getIndiceLangue()
	{
		// The 0-based index WDChaineMultilangue uses to pick a text.
		for(int i = 0; i < nations.length; i++)
			if(nations[i] == langueCourante)
				return i;
		return 0;
	}

	/** Début de l'application : fichiers associés, collections de procédures, puis code d'initialisation du projet */
	public void initialiserProjet(String nom, String type, String[] ligneDeCommande)
	{
		// The project init code runs last, after resources and collections are declared.
		declarerRessources();
		initCollections();
		initProjet();
	}

	/** Ouverture de la première fenêtre du projet */
	public void lancerProjet()
	{
		// Throws NoSuchElementException if no window was added.
		WDAPIFenetre.ouvreFille(fenetres.values().iterator().next());
	}

	protected void declarerRessources()
	{
	}

	public void initCollections()
	{
	}

	public void initProjet()
	{
	}

	public String getIdentifiantAdMob()
	{
		return "";
	}

	public String getFichierWDM()
	{
		return null;
	}

	/** Service local qui héberge les threads : aucun dans une application sans service */
	public LocalService getServiceLocal(boolean creer)
	{
		return null;
	}

	public void ajouterEcouteurProjet(ProjectListener ecouteur)
	{
		synchronized(ecouteurs)
		{
			ecouteurs.add(ecouteur);
		}
	}

	/** La dernière fenêtre de l'application est fermée : les écouteurs sont prévenus, puis le code de fin du projet s'exécute */
	public void terminerProjet()
	{
		// Listeners are copied under the lock and called outside it. A listener may register
		// another without ConcurrentModificationException, but one added during the calls is not
		// notified.
		final ProjectListener[] copie;
		synchronized(ecouteurs)
		{
			copie = ecouteurs.toArray(new ProjectListener[0]);
		}
		for(ProjectListener ecouteur : copie)
			ecouteur.onProjectEnd();
		try
		{
			// Simple class name plus "_TermineProjet", declared on the runtime class. It must be
			// static with no parameters, since invoke gets a null target.
			final Method fin = getClass().getDeclaredMethod(getClass().getSimpleName() + "_TermineProjet");
			fin.setAccessible(true);
			fin.invoke(null);
		}
		catch(InvocationTargetException e)
		{
			// erreur du code de fin : signalée comme celle de tout traitement
			throw new IllegalStateException(e.getCause());
		}
		catch(ReflectiveOperationException e)
		{
			// projet sans code de fin
		}
	}

	/** Une fenêtre est-elle encore ouverte ? */
	public boolean isFenetreOuverte()
	{
		// Only windows added with ajouterFenetre are checked.
		for(WDFenetre fenetre : fenetres.values())
			if(fenetre.isOuverte())
				return true;
		return false;
	}
}
