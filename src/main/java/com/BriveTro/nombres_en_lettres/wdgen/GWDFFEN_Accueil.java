/*
 * Turns a number typed into SAI_Nombre into words and shows the result in LIB_Resultat, with its
 * first character upper-cased. fWD_traitement does the conversion. It is reached from
 * declarerGlobale when the window opens, from the Convertir button and the keyboard action key,
 * and from the FR and EN buttons after they switch the nation. Convertir and Clean share the
 * counter gnCompteurPubLocal. Once it reaches gnLimitePubLocal, the next click of either shows an
 * interstitial through fWD_gestionPubInterstitiel and reopens FEN_Accueil with a parameter, which
 * declarerGlobale receives as gNombre. The three menu options always show that interstitial, and
 * two of them also change the nation and reopen the window. creerChamps must build the controls
 * before initialiserObjet configures and registers them and before declarerGlobale writes into
 * SAI_Nombre.
 */
package com.BriveTro.nombres_en_lettres.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.pub.WDChampPub;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_Accueil extends WDFenetre
{
	/**
	 * Control instances stay null until creerChamps constructs them. initialiserObjet then
	 * configures and registers each one, and the inner classes reach one another through these
	 * fields of the enclosing window.
	 */
	public GWDBTN_DonneFocus mWD_BTN_DonneFocus;
	public GWDBTN_Clean mWD_BTN_Clean;
	public GWDLIB_Resultat mWD_LIB_Resultat;
	public GWDBTN_En mWD_BTN_En;
	public GWDBTN_Fr mWD_BTN_Fr;
	public GWDBTN_Copier mWD_BTN_Copier;
	public GWDSAI_Nombre mWD_SAI_Nombre;
	public GWDBTN_Convertir mWD_BTN_Convertir;
	public GWDPUB_2 mWD_PUB_2;
	public GWDPUB_1 mWD_PUB_1;
	public GWDPUB_4 mWD_PUB_4;
	public GWDPUB_3 mWD_PUB_3;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDM_Menu mWD__Menu;

	/**
	 * Holds the value the window was opened with: the first parameter given to declarerGlobale, or
	 * an integer 0 when there is none. Until declarerGlobale runs, it points to the
	 * WDVarNonAllouee placeholder, like the two fields below.
	 */
	public WDObjet vWD_gNombre = WDVarNonAllouee.ref;
	/**
	 * Counts the Convertir and Clean clicks handled without an interstitial. declarerGlobale sets
	 * it to 0, and each of those clicks compares it with gnLimitePubLocal before deciding which
	 * branch to take.
	 */
	public WDObjet vWD_gnCompteurPubLocal = WDVarNonAllouee.ref;
	/**
	 * Click threshold, set to 5 by declarerGlobale. Starting from 0, clicks one to five raise the
	 * counter to 1 through 5 and run normally, and the sixth sees 5 >= 5 and shows the
	 * interstitial instead.
	 */
	public WDObjet vWD_gnLimitePubLocal = WDVarNonAllouee.ref;
	
	/**
	 * Converts the current content of SAI_Nombre into words and writes the text into LIB_Resultat
	 * with its first character upper-cased. It has no parameters or return value, and it reads and
	 * writes only those two controls.
	 */
	public void fWD_traitement()
	{
		// Opens a local procedure context named Traitement. The finally block closes it with
		// finExecProcLocale, so the context is ended even if the conversion or a string call
		// throws.
		initExecProcLocale("Traitement");
		try
		{
			// One Unicode string holds the intermediate text. The raw conversion is stored here
			// first, then overwritten by its sansEspace form, and the capitalisation below reads
			// from it.
			final WDObjet vWD_sResutlat = new WDChaineU();
			// The input control itself is passed to nombreEnLettres, not a value extracted from
			// it, and the words it returns become the string's value.
			vWD_sResutlat.setValeur(WDAPIDiversSTD.nombreEnLettres(mWD_SAI_Nombre));
			// Runs before the split below, so both extraction calls work on the sansEspace output.
			// Worked example: for the text "vingt-trois", extraireChaine(1) gives "v", majuscule
			// turns it into "V", and extraireFinChaine(2) gives "ingt-trois", so the label
			// receives "Vingt-trois".
			vWD_sResutlat.setValeur(WDAPIChaine.sansEspace(vWD_sResutlat));
			// Met la première lettre du résultat en majuscule
			mWD_LIB_Resultat.setValeur(
					WDAPIChaine.majuscule(vWD_sResutlat.extraireChaine(1)).opPlus(vWD_sResutlat.extraireFinChaine(2)));
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Receives the window's opening parameters, creates the three window globals, registers each
	 * under its name, seeds SAI_Nombre with gNombre, and converts it. Because it writes into
	 * SAI_Nombre, creerChamps must have built the controls before this runs.
	 */
	public void declarerGlobale(WDObjet [] WD_tabParam)
	{
		// The base class processes the parameter array first, and the globals below are then added
		// to the window by name.
		super.declarerGlobale(WD_tabParam);

		// A null array is treated as an empty one, so a window opened without parameters falls
		// back to the default rather than indexing into nothing.
		int WD_ntabParamLen = 0;
		if (WD_tabParam != null) WD_ntabParamLen = WD_tabParam.length;
		// Example of each source: Convertir and the language menu options pass the SAI_Nombre
		// control, so gNombre refers to that object. Clean passes an empty WDChaineU, so gNombre
		// is "". A plain open with no parameter creates WDEntier4 0.
		if (WD_ntabParamLen > 0)
			vWD_gNombre = WD_tabParam[0];
		else 
			vWD_gNombre = new WDEntier4(0);
		// Registering under the name gNombre makes the value reachable by that name as a window
		// global, alongside the field reference.
		super.ajouterVariableGlobale("gNombre", vWD_gNombre);
		// Copies the received value into the input field before the conversion on the last line of
		// this method reads it from there.
		mWD_SAI_Nombre.setValeur(vWD_gNombre);

		// The counter is rebuilt at 0 on every run of declarerGlobale, so each run starts a new
		// budget of clicks before the next interstitial.
		vWD_gnCompteurPubLocal = new WDEntier4();
		vWD_gnCompteurPubLocal.setValeur(0);
		super.ajouterVariableGlobale("gnCompteurPubLocal", vWD_gnCompteurPubLocal);

		// Sets the limit the click handlers compare the counter against. Raising it lets more
		// conversions and clears happen between two interstitials.
		vWD_gnLimitePubLocal = new WDEntier4();
		vWD_gnLimitePubLocal.setValeur(5);
		super.ajouterVariableGlobale("gnLimitePubLocal", vWD_gnLimitePubLocal);
		
		// Converts right away so the label matches the seeded number. With the default 0, the
		// conversion runs on zero.
		fWD_traitement();
	}
	/**
	 * Android activity class for this window. Its getFenetre hands back the single FEN_Accueil
	 * instance held in the project object ms_Project, which ties the activity to this window
	 * object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPNombres_en_Lettres.ms_Project.mWD_FEN_Accueil;
		}
	}
	/**
	 * After the base initialisation, focus goes to BTN_DonneFocus, which sits at a negative
	 * position outside the window area, so no visible control starts focused. The banner is then
	 * placed through JBanniere, except in the simulator.
	 */
	public void init()
	{
		super.init();
		WDAPIDivers.donneFocus(mWD_BTN_DonneFocus);
		
		
		if (!WDAPIVM.enModeSimulateur().getBoolean()) {
			
			// JBanniere receives the window's name, read back through PROP_NOM (FEN_Accueil, as
			// set in initialiserObjet), and the current orientation as an integer.
			GWDCPCOL_ProceduresGlobales.JBanniere(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).getString(), WDAPIFenetre.fenOrientation().getInt());
		}
	}
	
	/**
	 * Runs after the base class has switched layout and repeats the JBanniere call, so the banner
	 * is placed with the orientation that is now current. It uses the same simulator guard as
	 * init.
	 */
	@Override
	public void trtChangementAgencement()
	{
		super.trtChangementAgencement();
		if (!WDAPIVM.enModeSimulateur().getBoolean()) {
			
			GWDCPCOL_ProceduresGlobales.JBanniere(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).getString(), WDAPIFenetre.fenOrientation().getInt());
		}
	}

	/**
	 * Window-level listener hook with an empty body. It is called from initialiserObjet and from
	 * the menu's initialiserObjet, so neither call registers anything here.
	 */
	public void activerEcoute()
	{
	}

	/**
	 * Only constructs each control plus the action bar and main menu; nothing is configured here.
	 * initialiserObjet and declarerGlobale dereference these fields, so this must run before them.
	 */
	protected void creerChamps()
	{

		mWD_BTN_Fr = new GWDBTN_Fr();
		mWD_LIB_Resultat = new GWDLIB_Resultat();
		mWD_BTN_En = new GWDBTN_En();
		mWD_BTN_Copier = new GWDBTN_Copier();
		mWD_SAI_Nombre = new GWDSAI_Nombre();
		mWD_BTN_Convertir = new GWDBTN_Convertir();
		mWD_BTN_Clean = new GWDBTN_Clean();
		mWD_BTN_DonneFocus = new GWDBTN_DonneFocus();
		mWD_PUB_1 = new GWDPUB_1();
		mWD_PUB_2 = new GWDPUB_2();
		mWD_PUB_4 = new GWDPUB_4();
		mWD_PUB_3 = new GWDPUB_3();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}
	/**
	 * Declares the four layouts and the window's own properties, then initialises each control and
	 * registers it under its name, and finishes with terminerInitialisation. The order matters:
	 * every control is configured before it is registered.
	 */
	public void initialiserObjet()
	{
		// The four layout declarations are indexed in this order, matching the cases of
		// appliquerAgencement: 0 is 593x811, 1 is 948x456, 2 is 320x407 and 3 is 480x247. The last
		// argument is 0 for the two taller-than-wide layouts and 1 for the two wider ones.
		declarerAgencement(64, 593, 811, 800, 1280, 216, 0);
		declarerAgencement(64, 948, 456, 800, 1280, 216, 1);
		declarerAgencement(64, 320, 407, 320, 480, 160, 0);
		declarerAgencement(64, 480, 247, 320, 480, 160, 1);
		super.setQuid(3211410509662329377L);
		super.setChecksum("762781466");
		super.setNom("FEN_Accueil");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// Applies the current layout's size to the window before any control is set up. Each
		// control's initialiserObjet then reads the same getIndexAgencement to pick its own
		// position and size.
		setAgencementEnEdition(0);
		appliquerAgencement(getIndexAgencement());
		// Each WDChaineMultilangue.getString pair here and below lists the French text first and
		// the English text second, for example Convertir and Convert.
		super.setTitre(WDChaineMultilangue.getString("Nombres en Lettres", "Numbers into letters"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);

		// Calls the window hook, which is empty, so no window-level listener is active.
		activerEcoute();

		// Each control runs its initialiserObjet, which applies its layout, styles and listeners,
		// and only then is added under a name equal to the one it gives itself with setNom.
		mWD_BTN_Fr.initialiserObjet();
		super.ajouter("BTN_Fr", mWD_BTN_Fr);

		mWD_LIB_Resultat.initialiserObjet();
		super.ajouter("LIB_Resultat", mWD_LIB_Resultat);

		mWD_BTN_En.initialiserObjet();
		super.ajouter("BTN_En", mWD_BTN_En);

		mWD_BTN_Copier.initialiserObjet();
		super.ajouter("BTN_Copier", mWD_BTN_Copier);

		mWD_SAI_Nombre.initialiserObjet();
		super.ajouter("SAI_Nombre", mWD_SAI_Nombre);

		mWD_BTN_Convertir.initialiserObjet();
		super.ajouter("BTN_Convertir", mWD_BTN_Convertir);

		mWD_BTN_Clean.initialiserObjet();
		super.ajouter("BTN_Clean", mWD_BTN_Clean);

		mWD_BTN_DonneFocus.initialiserObjet();
		super.ajouter("BTN_DonneFocus", mWD_BTN_DonneFocus);

		mWD_PUB_1.initialiserObjet();
		super.ajouter("PUB_1", mWD_PUB_1);

		mWD_PUB_2.initialiserObjet();
		super.ajouter("PUB_2", mWD_PUB_2);

		mWD_PUB_4.initialiserObjet();
		super.ajouter("PUB_4", mWD_PUB_4);

		mWD_PUB_3.initialiserObjet();
		super.ajouter("PUB_3", mWD_PUB_3);

		// The action bar and the main menu are attached through their own dedicated calls instead
		// of ajouter, and, like the controls, are initialised first.
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);

		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);

		// Called once all controls, the action bar and the menu are registered, which closes the
		// window's initialisation.
		super.terminerInitialisation();
	}

	/**
	 * The base class applies the layout first, then the window's initial size is set for that
	 * index. An index other than 0 to 3 matches no case and leaves the size as the base class set
	 * it.
	 */
	@Override
	public void appliquerAgencement(int nIndiceAgencement)
	{
		super.appliquerAgencement(nIndiceAgencement);
		switch(nIndiceAgencement)
		{
		case 0 :
			super.setTailleInitiale(593, 811);
			break;
		case 1 :
			super.setTailleInitiale(948, 456);
			break;
		case 2 :
			super.setTailleInitiale(320, 407);
			break;
		case 3 :
			super.setTailleInitiale(480, 247);
			break;

		}
	}
	/**
	 * This and the getters below give constant answers to the framework's window queries. None of
	 * them depends on state, and the layout switch leaves them unchanged.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public int getModeActionBar()
	{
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
		return true;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	/**
	Retourne le nom du gabarit de la fenêtre/page.
	@return le nom du gabarit de la fenêtre/page.
	*/
	@Override
	public String getNomGabarit()
	{
	return "210 MATERIAL DESIGN BLUE GREY#WM";
	}

	/**
	 * Main menu of the window. Its three options are created as field initialisers, each with
	 * true, and are set up and added only in initialiserSousObjets.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		public GWDMOPT_Autor mWD_OPT_Autor = new GWDMOPT_Autor(true);
		public GWDMOPT_Option mWD_OPT_Option = new GWDMOPT_Option(true);
		public GWDMOPT_App_in_French mWD_OPT_App_in_French = new GWDMOPT_App_in_French(true);

		/**
		 * Options are configured and added in the order Autor, Option, App_in_French, which
		 * matches the numbers 1, 2 and 3 that each option gives itself with setNumero.
		 */
		public void initialiserSousObjets()
		{
			mWD_OPT_Autor.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Autor);
			mWD_OPT_Option.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Option);
			mWD_OPT_App_in_French.initialiserObjet();
			super.ajouterMenu(mWD_OPT_App_in_French);
		}

		/**
		 * Attaches the menu to the enclosing window and sets the same Tahoma font for the rest and
		 * hover styles. It calls the window's empty hook and builds the options last, so they join
		 * a menu that is already configured.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setQuid(3024189436375393722L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_Accueil.this.creerPolice_GEN("Tahoma", -11.0, 0));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_Accueil.this.creerPolice_GEN("Tahoma", -11.0, 0));
			GWDFFEN_Accueil.this.activerEcoute();
			initialiserSousObjets();
		}

		class GWDMOPT_App_in_French extends WDOptionMenu
		{
			public GWDMOPT_App_in_French(boolean b)
			{
				super(b, true);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
				// Links the option to its enclosing menu instance through GWDM_Menu.this, in
				// addition to linking it to the window.
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3212498541002465369L);
				super.setNom("OPT_App_in_French");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Mettre l'application en Francais", "Put the app in French"));
				super.setEtat(0);
				super.setImage("F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\Francais1.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Switches the nation to French, then shows the interstitial without reading or
			 * changing the click counter. It then reopens FEN_Accueil with SAI_Nombre as the
			 * parameter, so declarerGlobale receives the current number and converts it again.
			 */
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAPIVM.nation(WDProjet.NATION_FRANCAIS);
				GWDCPCOL_ProceduresGlobales.fWD_gestionPubInterstitiel(new WDChaineU(""), new WDBooleen(true));
				WDAPIFenetre.ouvreSoeur(GWDPNombres_en_Lettres.ms_Project.mWD_FEN_Accueil, new WDObjet []  {mWD_SAI_Nombre});
			}

			/**
			 * Called at the end of this option's initialiserObjet. It enables selection listening
			 * for this option only.
			 */
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		class GWDMOPT_Option extends WDOptionMenu
		{
			public GWDMOPT_Option(boolean b)
			{
				super(b, true);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3212477220771652213L);
				super.setNom("OPT_Option");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Mettre l'application en Anglais", "Put the app in English"));
				super.setEtat(0);
				super.setImage("F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\Anglais1.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Same sequence as the French option, but sets NATION_ANGLAIS: interstitial regardless
			 * of the counter, then a reopen that passes the current number back in through
			 * declarerGlobale.
			 */
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAPIVM.nation(WDProjet.NATION_ANGLAIS);
				GWDCPCOL_ProceduresGlobales.fWD_gestionPubInterstitiel(new WDChaineU(""), new WDBooleen(true));
				WDAPIFenetre.ouvreSoeur(GWDPNombres_en_Lettres.ms_Project.mWD_FEN_Accueil, new WDObjet []  {mWD_SAI_Nombre});
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		class GWDMOPT_Autor extends WDOptionMenu
		{
			public GWDMOPT_Autor(boolean b)
			{
				super(b, true);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3211437903023205284L);
				super.setNom("OPT_Autor");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Auteur", "autor"));
				super.setEtat(0);
				super.setImage("F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\info.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Shows the interstitial unconditionally, then opens FEN_Auteur as a child window. The
			 * nation, the input and the click counter stay untouched.
			 */
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				GWDCPCOL_ProceduresGlobales.fWD_gestionPubInterstitiel(new WDChaineU(""), new WDBooleen(true));
				WDAPIFenetre.ouvreFille(GWDPNombres_en_Lettres.ms_Project.mWD_FEN_Auteur);
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
	}

	/**
	 * Action bar whose left and right buttons are both turned off with empty labels, so only its
	 * style and its attachment to the window take effect.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setParamBoutonGauche(false, 0, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
			super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
			super.setStyleActionBar(16777215, 3682854, true);
			super.setImageFond(WDChaineMultilangue.getString("", ""));
			super.terminerInitialisation();
		}
	}

	/**
	 * Hidden focus target. init and the Convertir click move focus here, which takes focus away
	 * from the input field. activerEcoute is empty, so clicking it does nothing.
	 */
	class GWDBTN_DonneFocus extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setQuid(3212523529312168548L);
			super.setChecksum("1104256677");
			super.setNom("BTN_DonneFocus");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("DonneFocus", "Button"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The negative coordinates place the button above and to the left of the window's
			// origin. There is no appliquerAgencement override, so this position holds in every
			// layout.
			super.setPositionInitiale(-39, -148);
			super.setTailleInitiale(160, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]  {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", "F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Std@dpi160.png?E5_3NP_10_10_10_10"), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Conversion button. Its click either converts the input and counts the click, or, once the
	 * limit is reached, shows the interstitial and reopens the window. The keyboard action key of
	 * SAI_Nombre runs this same click handler.
	 */
	class GWDBTN_Convertir extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setQuid(3212164667351267494L);
			super.setChecksum("840722053");
			super.setNom("BTN_Convertir");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Convertir", "Convert"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Per-layout position, size, anchoring and label fonts are applied here, after the
			// state is set and before the remaining visual properties.
			appliquerAgencement(GWDFFEN_Accueil.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\convert.png?E5", "F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\convert.png?E5"), 0, 2, 5, null, null, null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]  {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", "F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Std@dpi160.png?E5_3NP_10_10_10_10"), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Layout-specific geometry. For example, layout 0 puts the button at (400, 81) with size
		 * 188x55, and layout 2 at (148, 69) with size 167x48. The font size is -12 in the first
		 * two layouts and -11 in the smaller two.
		 */
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
			case 0 :
				super.setPositionInitiale(400, 81);
				super.setTailleInitiale(188, 55);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Droid Sans Mono", -12.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Droid Sans Mono", -12.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans Mono", -12.0, 0), 0, 8421504);
				break;
			case 1 :
				super.setPositionInitiale(732, 81);
				super.setTailleInitiale(205, 56);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Droid Sans Mono", -12.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Droid Sans Mono", -12.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans Mono", -12.0, 0), 0, 8421504);
				break;
			case 2 :
				super.setPositionInitiale(148, 69);
				super.setTailleInitiale(167, 48);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Droid Sans Mono", -11.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Droid Sans Mono", -11.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans Mono", -11.0, 0), 0, 8421504);
				break;
			case 3 :
				super.setPositionInitiale(308, 62);
				super.setTailleInitiale(167, 35);
				// Layout 3 is the only one using the anchoring values 0 and 250 here; the other
				// three layouts use 1000 throughout.
				super.setAncrageInitial(4, 0, 250, 1000, 0, 0);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Droid Sans Mono", -11.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Droid Sans Mono", -11.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans Mono", -11.0, 0), 0, 8421504);
				break;

			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		/**
		 * Shares the counter with Clean. Trace with the limit of 5: counter values 0 to 4 take the
		 * else branch, become 1 to 5 and convert. With the counter at 5, the next click takes the
		 * interstitial branch and the counter stays at 5.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Limite locale atteinte : pub interstitielle puis réouverture de la fenêtre
			if (vWD_gnCompteurPubLocal.opSupEgal(vWD_gnLimitePubLocal))
			{
				// No conversion runs in this branch. The reopened window's declarerGlobale
				// receives SAI_Nombre as gNombre, converts it, and puts the counter back to 0.
				GWDCPCOL_ProceduresGlobales.fWD_gestionPubInterstitiel(new WDChaineU(""), new WDBooleen(true));
				WDAPIFenetre.ouvreSoeur(GWDPNombres_en_Lettres.ms_Project.mWD_FEN_Accueil, new WDObjet []  {mWD_SAI_Nombre});
			}
			else
			{
				// The counter is raised before the conversion. A conversion that throws has
				// therefore already used up one click of the budget.
				vWD_gnCompteurPubLocal.opInc();
				fWD_traitement();
			}
			// Runs after either branch: focus moves to the hidden button and the soft keyboard is
			// hidden, so the input field no longer holds focus.
			WDAPIDivers.donneFocus(mWD_BTN_DonneFocus);
			WDAPIDivers.clavierVisible(false);
		}

	}

	/**
	 * Input field for the number to convert. fWD_traitement reads it, declarerGlobale and Clean
	 * write it, and its keyboard action key triggers the Convertir click.
	 */
	class GWDSAI_Nombre extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 585, 51);
			super.setQuid(3211410849313411136L);
			super.setChecksum("1102791284");
			super.setNom("SAI_Nombre");
			super.setType(20004);
			super.setLibelle(WDChaineMultilangue.getString("Nombre", "Number"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Applies the current layout before the mask, styles and frames are set, so position,
			// size and fonts come from the switch below.
			appliquerAgencement(GWDFFEN_Accueil.this.getIndexAgencement());
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			// The mask allows 17 digits before the decimal comma and 2 after it, shown in groups
			// of three separated by spaces. The pattern is the same in both languages.
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("99 999 999 999 999 999,99", "99 999 999 999 999 999,99")));
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("Saisir le nombre \u00e0 convertir ici", "Enter the number to convert here"));
			super.setNumTab(2);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			// Gives the keyboard action key a Convertir or Convert label. A tap on that key
			// reaches clicBtnActionClavier below.
			super.setParamBtnActionClavier(11, WDChaineMultilangue.getString("Convertir", "Convert"));
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(false);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\Edt_InTense.png?E5_3NP_8_8_8_8", new int[]  {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]  {8, 8, 8, 8}, -1, 1, 5));
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Layout-specific geometry: for example 585x55 at (4, 15) in layout 0, 941x55 in layout 1,
		 * and 312x44 in layout 2. The indication text font stays at -13 in all four layouts.
		 */
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
			case 0 :
				super.setPositionInitiale(4, 15);
				super.setTailleInitiale(585, 55);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setStyleLibelle(8753920, creerPolice_GEN("Roboto", -12.0, 1), -1, 0, 8421504);
				super.setStyleSaisie(0, creerPolice_GEN("Roboto", -13.0, 1));
				super.setStyleTexteIndication(0, creerPolice_GEN("Roboto", -13.0, 2), 0);
				break;
			case 1 :
				super.setPositionInitiale(4, 11);
				super.setTailleInitiale(941, 55);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setStyleLibelle(8753920, creerPolice_GEN("Roboto", -12.0, 1), -1, 0, 8421504);
				super.setStyleSaisie(0, creerPolice_GEN("Roboto", -13.0, 0));
				super.setStyleTexteIndication(0, creerPolice_GEN("Roboto", -13.0, 2), 0);
				break;
			case 2 :
				super.setPositionInitiale(4, 11);
				super.setTailleInitiale(312, 44);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setStyleLibelle(8753920, creerPolice_GEN("Roboto", -11.0, 1), -1, 0, 8421504);
				super.setStyleSaisie(0, creerPolice_GEN("Roboto", -11.0, 1));
				super.setStyleTexteIndication(0, creerPolice_GEN("Roboto", -13.0, 2), 0);
				break;
			case 3 :
				super.setPositionInitiale(4, 11);
				super.setTailleInitiale(472, 44);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setStyleLibelle(8753920, creerPolice_GEN("Roboto", -11.0, 1), -1, 0, 8421504);
				super.setStyleSaisie(0, creerPolice_GEN("Roboto", -11.0, 1));
				super.setStyleTexteIndication(0, creerPolice_GEN("Roboto", -13.0, 2), 0);
				break;

			}
		}


		public void activerEcoute()
		{
		}
		/**
		 * Routes the keyboard action key to the Convertir button's click treatment, so the
		 * counter, the interstitial and the focus handling behave exactly as for a tap on the
		 * button. Nothing is produced, hence the WDVoid result.
		 */
		public WDObjet clicBtnActionClavier()
		{
			super.clicBtnActionClavier();
			WDAPIVM.executeTraitement(mWD_BTN_Convertir, WDAPIVM.TRT_CLIC);
			return new WDVoid("clicBtnActionClavier");
		}

	}

	/**
	 * Ad banner at (0, 720) with size 593x90. Its appliquerAgencement sets no position, so only
	 * its visibility changes from one layout to another.
	 */
	class GWDPUB_3 extends WDChampPub
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setQuid(3212558546420289341L);
			super.setChecksum("1344061919");
			super.setNom("PUB_3");
			super.setType(93);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 720);
			super.setTailleInitiale(593, 90);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			appliquerAgencement(GWDFFEN_Accueil.this.getIndexAgencement());
			super.setPlan(0);
			super.setAltitude(12);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			super.setTauxParallaxe(0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}


		public void activerEcoute()
		{
		}

		/**
		 * Visible only in layout 0. Across the four banners, each layout shows exactly one: PUB_3
		 * in 0, PUB_4 in 1, PUB_1 in 2 and PUB_2 in 3.
		 */
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
			case 0 :
				super.setVisibleInitial(true);
				break;
			case 1 :
				super.setVisibleInitial(false);
				break;
			case 2 :
				super.setVisibleInitial(false);
				break;
			case 3 :
				super.setVisibleInitial(false);
				break;

			}
		}

				/**
				 * Banner size is computed from the same 593x90 used as the initial size above.
				 */
				public int getTailleBanniere()
		{
			return calculerTailleBanniere(593, 90);
		}
	}

	/**
	 * Ad banner with the same position and 593x90 size as PUB_3. The layout switch shows it only
	 * in layout 1.
	 */
	class GWDPUB_4 extends WDChampPub
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setQuid(3212558155571948860L);
			super.setChecksum("1337745283");
			super.setNom("PUB_4");
			super.setType(93);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 720);
			super.setTailleInitiale(593, 90);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			appliquerAgencement(GWDFFEN_Accueil.this.getIndexAgencement());
			super.setPlan(0);
			super.setAltitude(11);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			super.setTauxParallaxe(0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}


		public void activerEcoute()
		{
		}

		/**
		 * Visible only in layout 1. Every other case hides it.
		 */
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
			case 0 :
				super.setVisibleInitial(false);
				break;
			case 1 :
				super.setVisibleInitial(true);
				break;
			case 2 :
				super.setVisibleInitial(false);
				break;
			case 3 :
				super.setVisibleInitial(false);
				break;

			}
		}

				/**
				 * Same 593x90 figures as the initial size set in initialiserObjet.
				 */
				public int getTailleBanniere()
		{
			return calculerTailleBanniere(593, 90);
		}
	}

	/**
	 * Ad banner at (1, 750) with size 593x60. It is shown only in layout 3.
	 */
	class GWDPUB_2 extends WDChampPub
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setQuid(3212556961559817763L);
			super.setChecksum("1326522196");
			super.setNom("PUB_2");
			super.setType(93);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(1, 750);
			super.setTailleInitiale(593, 60);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			appliquerAgencement(GWDFFEN_Accueil.this.getIndexAgencement());
			super.setPlan(0);
			super.setAltitude(10);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			super.setTauxParallaxe(0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}


		public void activerEcoute()
		{
		}

		/**
		 * Visible only in layout 3. Layouts 0 to 2 hide it.
		 */
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
			case 0 :
				super.setVisibleInitial(false);
				break;
			case 1 :
				super.setVisibleInitial(false);
				break;
			case 2 :
				super.setVisibleInitial(false);
				break;
			case 3 :
				super.setVisibleInitial(true);
				break;

			}
		}

				/**
				 * Uses the 593x60 size of this banner, which is shorter than PUB_3 and PUB_4.
				 */
				public int getTailleBanniere()
		{
			return calculerTailleBanniere(593, 60);
		}
	}

	/**
	 * Ad banner at (0, 757) with size 593x50. It is shown only in layout 2.
	 */
	class GWDPUB_1 extends WDChampPub
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setQuid(3212556390317238087L);
			super.setChecksum("1314592755");
			super.setNom("PUB_1");
			super.setType(93);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 757);
			super.setTailleInitiale(593, 50);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			appliquerAgencement(GWDFFEN_Accueil.this.getIndexAgencement());
			super.setPlan(0);
			super.setAltitude(9);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			super.setTauxParallaxe(0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}


		public void activerEcoute()
		{
		}

		/**
		 * Visible only in layout 2. Layouts 0, 1 and 3 hide it.
		 */
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
			case 0 :
				super.setVisibleInitial(false);
				break;
			case 1 :
				super.setVisibleInitial(false);
				break;
			case 2 :
				super.setVisibleInitial(true);
				break;
			case 3 :
				super.setVisibleInitial(false);
				break;

			}
		}

				/**
				 * Uses the 593x50 size set as the initial size, the smallest of the four banners.
				 */
				public int getTailleBanniere()
		{
			return calculerTailleBanniere(593, 50);
		}
	}

	/**
	 * Copies the result label to the clipboard. It neither reads nor changes the click counter,
	 * and it shows no interstitial.
	 */
	class GWDBTN_Copier extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setQuid(3211410849313280032L);
			super.setChecksum("1102614631");
			super.setNom("BTN_Copier");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Cc", "Cc"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_Accueil.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\coller.png?E5", "F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\coller.png?E5"), 0, 1, 5, null, null, null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 15255216, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 14869218, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]  {1, 2, 1, 2, 2, 2, 1, 2, 1}, 8, 8, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Brw@dpi160.png?E5_3NP_8_8_8_8", "F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Brw@dpi160.png?E5_3NP_8_8_8_8"), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Copier, EN and FR sit side by side. In layout 0 they are at x 401, 466 and 531, which is
		 * a 55-wide button plus a 10 gap. In layout 2 they stack at y 130, 189 and 248, which is
		 * 44 high plus 15.
		 */
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
			case 0 :
				super.setPositionInitiale(401, 152);
				super.setTailleInitiale(55, 55);
				super.setAncrageInitial(4, 0, 1000, 1000, 1000, 0);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				break;
			case 1 :
				super.setPositionInitiale(732, 221);
				super.setTailleInitiale(55, 55);
				super.setAncrageInitial(4, 0, 1000, 1000, 1000, 0);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				break;
			case 2 :
				super.setPositionInitiale(265, 130);
				super.setTailleInitiale(50, 44);
				super.setAncrageInitial(4, 0, 1000, 1000, 1000, 0);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				break;
			case 3 :
				super.setPositionInitiale(308, 147);
				super.setTailleInitiale(50, 32);
				super.setAncrageInitial(4, 0, 250, 1000, 1000, 0);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				break;

			}
		}


		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		/**
		 * The toast appears only when versPressePapier returns true. When the copy fails, the
		 * click shows nothing.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if (WDAPIDiversSTD.versPressePapier(mWD_LIB_Resultat).getBoolean())
				WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Copie effectu\u00e9e", "Copy made"), 0, 1, 1);
		}

	}

	/**
	 * French language button. Unlike the French menu option, it converts in place with no
	 * interstitial, no counter change and no reopen.
	 */
	class GWDBTN_Fr extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setQuid(3211410849312886785L);
			super.setChecksum("1102221384");
			super.setNom("BTN_Fr");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("FR", "FR"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_Accueil.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setNumTab(7);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\Francais.png?E5", "F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\Francais.png?E5"), 0, 1, 5, null, null, null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 15255216, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 14869218, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]  {1, 2, 1, 2, 2, 2, 1, 2, 1}, 8, 8, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Brw@dpi160.png?E5_3NP_8_8_8_8", "F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Brw@dpi160.png?E5_3NP_8_8_8_8"), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Uses the rightmost position of the three small buttons in layouts 0, 1 and 3, and the
		 * lowest one in the stacked layout 2, at (265, 248).
		 */
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
			case 0 :
				super.setPositionInitiale(531, 152);
				super.setTailleInitiale(55, 55);
				super.setAncrageInitial(4, 0, 1000, 1000, 1000, 0);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				break;
			case 1 :
				super.setPositionInitiale(882, 221);
				super.setTailleInitiale(55, 55);
				super.setAncrageInitial(4, 0, 1000, 1000, 1000, 0);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				break;
			case 2 :
				super.setPositionInitiale(265, 248);
				super.setTailleInitiale(50, 44);
				super.setAncrageInitial(4, 0, 1000, 1000, 1000, 0);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				break;
			case 3 :
				super.setPositionInitiale(424, 147);
				super.setTailleInitiale(50, 32);
				super.setAncrageInitial(4, 0, 250, 1000, 1000, 0);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				break;

			}
		}


		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		/**
		 * Sets the French nation, then runs fWD_traitement directly, so the label is rewritten
		 * right after the switch from the number still in SAI_Nombre.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIVM.nation(WDProjet.NATION_FRANCAIS);
			fWD_traitement();
		}

	}

	/**
	 * Clear button. It shares gnCompteurPubLocal and gnLimitePubLocal with Convertir, so the two
	 * buttons draw on the same click budget.
	 */
	class GWDBTN_Clean extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setQuid(3212165242877936912L);
			super.setChecksum("841773941");
			super.setNom("BTN_Clean");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Effacer", "Clean"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_Accueil.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\pein.png?E5", "F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\pein.png?E5"), 0, 2, 5, null, null, null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]  {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", "F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Std@dpi160.png?E5_3NP_10_10_10_10"), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Layout-specific geometry. For example, layout 0 places it at (217, 81) with size 163x55,
		 * left of Convertir at (400, 81), and layout 1 stacks it under Convertir at (732, 153).
		 */
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
			case 0 :
				super.setPositionInitiale(217, 81);
				super.setTailleInitiale(163, 55);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Droid Sans Mono", -12.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Droid Sans Mono", -12.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans Mono", -12.0, 0), 0, 8421504);
				break;
			case 1 :
				super.setPositionInitiale(732, 153);
				super.setTailleInitiale(205, 56);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Droid Sans Mono", -12.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Droid Sans Mono", -12.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans Mono", -12.0, 0), 0, 8421504);
				break;
			case 2 :
				super.setPositionInitiale(6, 69);
				super.setTailleInitiale(134, 48);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Droid Sans Mono", -11.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Droid Sans Mono", -11.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans Mono", -11.0, 0), 0, 8421504);
				break;
			case 3 :
				super.setPositionInitiale(308, 104);
				super.setTailleInitiale(167, 35);
				super.setAncrageInitial(4, 0, 250, 1000, 250, 0);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Droid Sans Mono", -11.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Droid Sans Mono", -11.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans Mono", -11.0, 0), 0, 8421504);
				break;

			}
		}


		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		/**
		 * Below the limit, it raises the counter, sets the input to 0 and empties the label
		 * without converting. At the limit, it shows the interstitial and reopens with an empty
		 * string, which declarerGlobale writes into SAI_Nombre and converts. Example: three
		 * conversions and two clears bring the counter to 5, so the next click of either button
		 * shows the interstitial.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Limite locale atteinte : pub interstitielle puis réouverture de la fenêtre vide
			if(vWD_gnCompteurPubLocal.opSupEgal(vWD_gnLimitePubLocal)){GWDCPCOL_ProceduresGlobales.fWD_gestionPubInterstitiel(new WDChaineU(""), new WDBooleen(true));WDAPIFenetre.ouvreSoeur(GWDPNombres_en_Lettres.ms_Project.mWD_FEN_Accueil, new WDObjet []  {new WDChaineU("")});}else {vWD_gnCompteurPubLocal.opInc();mWD_SAI_Nombre.setValeur(0);mWD_LIB_Resultat.setValeur("");}
		}

	}

	/**
	 * Label that receives the converted text from fWD_traitement. Clean empties it and Copier
	 * copies its content to the clipboard; nothing else writes to it.
	 */
	class GWDLIB_Resultat extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setQuid(3211410849313017857L);
			super.setChecksum("1102352000");
			super.setNom("LIB_Resultat");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_Accueil.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(3);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setEllipse(32768);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 8753920, 332544, 15269887, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Largest control in each layout: 385x551 at (4, 152) in layout 0, and 706x273 at (6, 82)
		 * in layout 1. The style and anchoring are the same in all four cases.
		 */
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
			case 0 :
				super.setPositionInitiale(4, 152);
				super.setTailleInitiale(385, 551);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
				super.setStyleLibelle(3682854, 15269887, creerPolice_GEN("Roboto", -13.0, 2), 3, 0, 8421504);
				break;
			case 1 :
				super.setPositionInitiale(6, 82);
				super.setTailleInitiale(706, 273);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
				super.setStyleLibelle(3682854, 15269887, creerPolice_GEN("Roboto", -13.0, 2), 3, 0, 8421504);
				break;
			case 2 :
				super.setPositionInitiale(4, 130);
				super.setTailleInitiale(253, 218);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
				super.setStyleLibelle(3682854, 15269887, creerPolice_GEN("Roboto", -13.0, 2), 3, 0, 8421504);
				break;
			case 3 :
				super.setPositionInitiale(4, 62);
				super.setTailleInitiale(296, 117);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
				super.setStyleLibelle(3682854, 15269887, creerPolice_GEN("Roboto", -13.0, 2), 3, 0, 8421504);
				break;

			}
		}


		public void activerEcoute()
		{
		}
	}

	/**
	 * English language button, the counterpart of BTN_Fr. It converts in place without touching
	 * the counter or showing an ad.
	 */
	class GWDBTN_En extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setQuid(3211410849313148960L);
			super.setChecksum("1102483559");
			super.setNom("BTN_En");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("EN", "EN"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_Accueil.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\anglais.png?E5", "F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\anglais.png?E5"), 0, 1, 5, null, null, null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 15255216, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 14869218, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]  {1, 2, 1, 2, 2, 2, 1, 2, 1}, 8, 8, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Brw@dpi160.png?E5_3NP_8_8_8_8", "F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Brw@dpi160.png?E5_3NP_8_8_8_8"), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Middle position of the three small buttons: x 466 in layout 0, 807 in layout 1 and 366
		 * in layout 3, and y 189 in the stacked layout 2.
		 */
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
			case 0 :
				super.setPositionInitiale(466, 152);
				super.setTailleInitiale(55, 55);
				super.setAncrageInitial(4, 0, 1000, 1000, 1000, 0);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				break;
			case 1 :
				super.setPositionInitiale(807, 221);
				super.setTailleInitiale(55, 55);
				super.setAncrageInitial(4, 0, 1000, 1000, 1000, 0);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				break;
			case 2 :
				super.setPositionInitiale(265, 189);
				super.setTailleInitiale(50, 44);
				super.setAncrageInitial(4, 0, 1000, 1000, 1000, 0);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				break;
			case 3 :
				super.setPositionInitiale(366, 147);
				super.setTailleInitiale(50, 32);
				super.setAncrageInitial(4, 0, 250, 1000, 1000, 0);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				break;

			}
		}


		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		/**
		 * Sets the English nation, then converts the current input again at once, with no
		 * interstitial and no reopen, unlike the English menu option.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIVM.nation(WDProjet.NATION_ANGLAIS);
			fWD_traitement();
		}

	}

}
