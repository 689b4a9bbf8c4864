package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.res.Configuration;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.ComponentBase;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.thread.ManagedThread;
import fr.pcsoft.wdjava.thread.ThreadContainer;
import fr.pcsoft.wdjava.ui.UIObject;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Fenêtre : elle s'ouvre dans l'activité de sa classe WDActiviteFenetre. À l'ouverture, ses champs sont créés et initialisés,
 * puis son code de déclaration des globales reçoit les paramètres et son code d'initialisation s'exécute.
 * Parmi ses agencements, celui qui convient à l'écran s'applique ; il change quand l'appareil tourne. La fenêtre occupe l'écran de
 * l'activité, et au moins la taille de son agencement.
 */
public abstract class WDFenetre extends UIObject implements ThreadContainer
{
	/**
	 * Keys are upper-cased with Locale.ROOT, so lookups ignore case. Insertion order is kept, so
	 * liberer and changerAgencement visit fields in the order they were added.
	 */
	private final Map<String, ComponentBase> champs = new LinkedHashMap<String, ComponentBase>();
	/**
	 * Each entry is {largeurEcran, hauteurEcran, densite, orientation}. Its position in the list
	 * is the layout index given to appliquerAgencement.
	 */
	private final List<int[]> agencements = new ArrayList<int[]>();
	private final Map<String, WDObjet> variables = new HashMap<String, WDObjet>();
	/**
	 * Guarded by synchronizing on the list itself, because threads can register from outside the
	 * UI thread.
	 */
	private final List<ManagedThread> threads = new ArrayList<ManagedThread>();
	private WDMenuPrincipal menu;
	private Activity activite;
	private FrameLayout racine;
	/**
	 * An empty array rather than null, so declarerGlobale gets no parameters when setParametres
	 * was never called.
	 */
	private WDObjet[] parametres = new WDObjet[0];
	private boolean ouverte;

	protected abstract void creerChamps();

	public void declarerGlobale(WDObjet[] parametres)
	{
	}

	public void init()
	{
	}

	public void trtChangementAgencement()
	{
	}

	/** Ouverture de la fenêtre dans son activité, avec les paramètres donnés à son ouverture */
	public void ouvrir(Activity activite)
	{
		this.activite = activite;
		ouverte = true;
		// Reset before creerChamps so a reopened window does not keep the fields, layouts or menu
		// of its previous opening.
		champs.clear();
		agencements.clear();
		menu = null;
		// The root must exist before creerChamps, because ajouter adds each field's view to it.
		racine = new FrameLayout(activite);
		creerChamps();
		initialiserObjet();
		if(isAvecAscenseurAuto())
		{
			// ascenseur automatique : la fenêtre défile quand elle est plus haute que l'écran
			final ScrollView defilement = new ScrollView(activite);
			// Makes the root fill the screen even when it is shorter than the viewport.
			defilement.setFillViewport(true);
			defilement.addView(racine);
			activite.setContentView(defilement);
		}
		else
			activite.setContentView(racine);
		// getActionBar is null when the activity's theme has no action bar.
		if(getModeActionBar() == 0 && activite.getActionBar() != null)
			activite.getActionBar().hide();
		// Globals are declared before init runs, both inside the window's context.
		executer(() -> {
			declarerGlobale(parametres);
			init();
		});
	}

	/** Exécute un traitement de la fenêtre dans son contexte (MaFenêtre) */
	private void executer(Runnable traitement)
	{
		// The context is left in finally, so it is left even when the processing throws.
		WDAppelContexte.entrer(this, null);
		try
		{
			traitement.run();
		}
		finally
		{
			WDAppelContexte.sortir();
		}
	}

	public void setParametres(WDObjet[] parametres)
	{
		this.parametres = parametres;
	}

	public Activity getActivite()
	{
		return activite;
	}

	public boolean isOuverte()
	{
		return ouverte;
	}

	public void verifierOuverte()
	{
		if(!ouverte)
			WDErreurManager.raiseError(Messages.getMessage("FENETRE_NON_OUVERTE", nom));
	}

	@Override
	public WDFenetre getFenetre()
	{
		return this;
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	/** Les champs sont libérés : la fenêtre n'est plus ouverte */
	public void liberer()
	{
		// Marked closed before the fields are freed.
		ouverte = false;
		for(ComponentBase champ : champs.values())
			champ.liberer();
	}

	/** Ferme la fenêtre ; la fermeture de la dernière fenêtre termine le projet */
	public void fermer()
	{
		// Freed before the project check, so this window already reports isOuverte false when
		// WDProjet is asked.
		liberer();
		activite.finish();
		if(!WDProjet.getInstance().isFenetreOuverte())
			WDProjet.getInstance().terminerProjet();
	}

	protected void ajouter(String nom, ComponentBase champ)
	{
		// A second field whose name differs only in case replaces the first in the map, but both
		// views stay in the root.
		champs.put(nom.toUpperCase(Locale.ROOT), champ);
		racine.addView(champ.getView());
	}

	public ComponentBase getChamp(String nom)
	{
		return champs.get(nom.toUpperCase(Locale.ROOT));
	}

	public Collection<ComponentBase> getChamps()
	{
		return champs.values();
	}

	protected void ajouterActionBar(WDActionBar actionBar)
	{
	}

	protected void ajouterMenuPrincipal(WDMenuPrincipal menu)
	{
		this.menu = menu;
		// Makes the activity rebuild its options menu from the new menu.
		activite.invalidateOptionsMenu();
	}

	public WDMenuPrincipal getMenu()
	{
		return menu;
	}

	public void ajouterVariableGlobale(String nom, WDObjet variable)
	{
		// Unlike field names, variable names are case-sensitive here.
		variables.put(nom, variable);
	}

	protected void initExecProcLocale(String nom)
	{
		// Each call must be matched by finExecProcLocale, or the context stays entered.
		WDAppelContexte.entrer(this, null);
	}

	protected void finExecProcLocale()
	{
		WDAppelContexte.sortir();
	}

	/**
	 * Agencement : taille de la fenêtre, écran de référence (largeur, hauteur, densité) et orientation (0 portrait, 1 paysage)
	 */
	protected void declarerAgencement(int options, int largeur, int hauteur, int largeurEcran, int hauteurEcran, int densite, int orientation)
	{
		agencements.add(new int[]{largeurEcran, hauteurEcran, densite, orientation});
	}

	protected void setAgencementEnEdition(int indice)
	{
	}

	/** L'agencement de l'orientation de l'écran dont l'écran de référence a la plus petite largeur (en dp) la plus proche de celle de l'écran */
	public int getIndexAgencement()
	{
		final Configuration configuration = activite.getResources().getConfiguration();
		final int orientation = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;
		int indice = 0;
		double meilleurEcart = Double.MAX_VALUE;
		for(int i = 0; i < agencements.size(); i++)
		{
			final int[] agencement = agencements.get(i);
			// Smallest side of the reference screen in dp. For example, 1080x1920 at density 480
			// gives 1080*160/480 = 360 dp; on a device with smallestScreenWidthDp 411 the gap is
			// 51.
			final double ecart = Math.abs(Math.min(agencement[0], agencement[1]) * 160.0 / agencement[2] - configuration.smallestScreenWidthDp);
			// Only layouts of the current orientation compete. Ties keep the earlier layout, and
			// when none matches, index 0 is returned.
			if(agencement[3] == orientation && ecart < meilleurEcart)
			{
				indice = i;
				meilleurEcart = ecart;
			}
		}
		return indice;
	}

	/** L'écran a tourné : la fenêtre et ses champs appliquent leur agencement, puis le traitement de changement d'agencement s'exécute */
	public void changerAgencement()
	{
		final int indice = getIndexAgencement();
		// The window applies first, then the fields, then the handler runs, so the handler sees
		// the layout already applied.
		appliquerAgencement(indice);
		for(ComponentBase champ : champs.values())
			champ.appliquerAgencement(indice);
		executer(this::trtChangementAgencement);
	}

	public void setTitre(String titre)
	{
		activite.setTitle(titre);
	}

	public void setCouleurFond(int couleur)
	{
		// The background is left unchanged when the value is not a colour.
		if(isCouleur(couleur))
			racine.setBackgroundColor(couleurAndroid(couleur));
	}

	@Override
	public void enregistrerThread(ManagedThread thread)
	{
		synchronized(threads)
		{
			threads.add(thread);
		}
	}

	@Override
	public void supprimerThread(ManagedThread thread)
	{
		synchronized(threads)
		{
			threads.remove(thread);
		}
	}

	// Réglages de l'éditeur : la fenêtre occupe l'écran de l'activité

	public void setCouleur(int couleur)
	{
	}

	public void setPositionInitiale(int x, int y)
	{
	}

	/** Taille de la fenêtre dans l'agencement (en dp) : elle occupe au moins cette place */
	public void setTailleInitiale(int largeur, int hauteur)
	{
		final float densite = racine.getResources().getDisplayMetrics().density;
		// Converts dp to pixels, for example 360 dp at density 2.0 gives 720 px. These are only
		// minimums, so the window can grow beyond them.
		racine.setMinimumWidth(Math.round(largeur * densite));
		racine.setMinimumHeight(Math.round(hauteur * densite));
	}

	public void setVisibleInitial(boolean visible)
	{
	}

	public void setPositionFenetre(int position)
	{
	}

	public void setPersistant(boolean persistant)
	{
	}

	public void setGFI(boolean gfi)
	{
	}

	public void setAnimationFenetre(int animation)
	{
	}

	public void setImageFond(String image, int mode, int position, int options)
	{
	}

	public void setCouleurTexteAutomatique(int couleur)
	{
	}

	public void setCouleurBarreSysteme(int couleur)
	{
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/** 0 : la fenêtre n'a pas de barre d'action */
	public int getModeActionBar()
	{
		// 1 keeps the action bar; a subclass returning 0 makes ouvrir hide it.
		return 1;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public boolean isAvecAscenseurAuto()
	{
		// With false, ouvrir sets the root directly as the content view, with no scrolling.
		return false;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public String getNomGabarit()
	{
		return "";
	}
}
