/*
 * Defines the Android project object for a numbers-to-words app. A single static instance is built
 * at class load, registers three windows in its constructor, and gets its languages and global
 * procedure collection in the static block. The nested launcher first initialises that instance,
 * then launches it. initProjet creates a global string variable, hands its value to a global
 * procedure outside the simulator, applies the system nation, then calls a second global
 * procedure. Most other methods return fixed project settings.
 */
package com.BriveTro.nombres_en_lettres.wdgen;

import com.BriveTro.nombres_en_lettres.R;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public  class GWDPNombres_en_Lettres extends WDProjet {
	/**
	 * Holds the unallocated placeholder until initProjet replaces it with a real string and
	 * registers it as a global.
	 */
	public static WDObjet vWD_IdPubInterstitiel = WDVarNonAllouee.ref;
	/**
	 * This is declared before the static block, and static initialisers run in textual order, so
	 * the block below always sees a constructed instance.
	 */
	public static GWDPNombres_en_Lettres ms_Project=new GWDPNombres_en_Lettres();

	public GWDFFEN_Accueil mWD_FEN_Accueil = new GWDFFEN_Accueil();
	public GWDFFEN_Auteur mWD_FEN_Auteur = new GWDFFEN_Auteur();
	public GWDFFEN_CheckAutrePublicite mWD_FEN_CheckAutrePublicite = new GWDFFEN_CheckAutrePublicite();

	static{
		ms_Project.setLangueProjet(new int[]{1 , 2} , new int[]{0 , 0} , 2 , false);
		ms_Project.setNomCollectionProcedure(new String[]{"GWDCPCOL_ProceduresGlobales"});
		ms_Project.setPaletteCouleurGabarit(new int[]{});
	}

	public GWDPNombres_en_Lettres(){
		// Each window is registered under its name. The typed getters below return these same
		// field instances.
		ajouterFenetre("FEN_Accueil", mWD_FEN_Accueil);
		ajouterFenetre("FEN_Auteur", mWD_FEN_Auteur);
		ajouterFenetre("FEN_CheckAutrePublicite", mWD_FEN_CheckAutrePublicite);
	}
	public GWDFFEN_Accueil getFEN_Accueil(){
		// Each getter runs verifierOuverte on its window before returning it.
		mWD_FEN_Accueil.verifierOuverte();
		return mWD_FEN_Accueil;
	}
	public GWDFFEN_Auteur getFEN_Auteur(){
		mWD_FEN_Auteur.verifierOuverte();
		return mWD_FEN_Auteur;
	}
	public GWDFFEN_CheckAutrePublicite getFEN_CheckAutrePublicite(){
		mWD_FEN_CheckAutrePublicite.verifierOuverte();
		return mWD_FEN_CheckAutrePublicite;
	}
	public void initProjet(){
		// A fresh Unicode string replaces the placeholder, so the global registered under
		// "IdPubInterstitiel" is this new object.
		vWD_IdPubInterstitiel=new WDChaineU();
		vWD_IdPubInterstitiel.setValeur("");
		super.ajouterVariableGlobale("IdPubInterstitiel",vWD_IdPubInterstitiel);
		// The procedure is skipped in the simulator. On a device it receives the string's value as
		// it stands at this point, which is the value set just above.
		if (WDAPIVM.enModeSimulateur().getBoolean()==false) {
			com.BriveTro.nombres_en_lettres.wdgen.GWDCPCOL_ProceduresGlobales.JInterstitielCharge("GestionPubInterstitiel", vWD_IdPubInterstitiel.getString());
		}
		// The nation is set from whatever sysNation reports, before the check procedure runs.
		WDAPIVM.nation(WDAPIVM.sysNation().getInt());
		com.BriveTro.nombres_en_lettres.wdgen.GWDCPCOL_ProceduresGlobales.fWD_checkAutrePublicite();
	}
	public String getVersionApplication(){
		return "4.0.1.0";
	}
	public String getNomSociete(){
		return "Jean DUPONT";
	}
	public String getNomAPK(){
		return "Numbers into Letters";
	}
	public int getIdNomApplication(){
		return R.string.app_name;
	}
	public boolean isModeAnsi(){
		return false;
	}
	public boolean isAffectationTableauParCopie(){
		return true;
	}
	public boolean isAssistanceAutoHFActive(){
		return true;
	}
	public String getPackageRacine(){
		return "com.JeanDUPONT.nombres_en_lettres";
	}
	public int getIdIconeApplication(){
		return R.drawable.i_c_o_n_e________0;
	}
	public String getIdentifiantAdMob(){
		return "";
	}
	/**
	 * Each listed constant maps to a fixed number. For example, LARGEUR_ECRAN gives 320 and
	 * HAUTEUR_ECRAN gives 480. There is no default branch, so any other constant returns the
	 * initial 0, which is also what HAUTEUR_BARRE_BAS yields explicitly.
	 */
	public int getInfoPlateforme(EWDInfoPlateforme vpInfo){
		int vResultat=0;
		switch(vpInfo){
			case DPI_ECRAN :
				vResultat=160;
				break;
			case LARGEUR_ECRAN :
				vResultat=320;
				break;
			case HAUTEUR_ACTION_BAR :
				vResultat=48;
				break;
			case HAUTEUR_BARRE_BAS :
				vResultat=0;
				break;
			case HAUTEUR_ECRAN :
				vResultat=480;
				break;
			case HAUTEUR_BARRE_SYSTEME :
				vResultat=25;
				break;
			case HAUTEUR_BARRE_TITRE :
				vResultat=25;
				break;
		}
		return vResultat;
	}
	public boolean isActiveThemeMaterialDesign(){
		return true;
	}
	public String getAdresseEmail(){
		return "";
	}
	public boolean isIgnoreErreurCertificatHTTPS(){
		return false;
	}
	public boolean isUniteAffichageLogique(){
		return false;
	}
	public String getFichierWDM(){
		return null;
	}

	/**
	 * Each call pairs a source file path with a compiled drawable id and an empty third argument.
	 * Paths carrying a "?" suffix are paired with selector or nine-patch drawables, and the others
	 * with plain ones.
	 */
	protected void declarerRessources(){
		super.ajouterFichierAssocie("F:\\MES PROJETS MOBILE\\TRAITER B\\1\\NOMBRES EN LETTRES\\TWITTER.JPG", R.drawable.twitter_16,"");
		super.ajouterFichierAssocie("F:\\MES PROJETS MOBILE\\TRAITER B\\1\\NOMBRES EN LETTRES\\MAIL.PNG", R.drawable.mail_15,"");
		super.ajouterFichierAssocie("F:\\MES PROJETS MOBILE\\TRAITER B\\1\\NOMBRES EN LETTRES\\GPLUS.PNG", R.drawable.gplus_14,"");
		super.ajouterFichierAssocie("F:\\MES PROJETS MOBILE\\TRAITER B\\1\\NOMBRES EN LETTRES\\FLECHE2.PNG?E5", R.drawable.fleche2_13_selector,"");
		super.ajouterFichierAssocie("F:\\MES PROJETS MOBILE\\TRAITER B\\1\\NOMBRES EN LETTRES\\FACEBOOK-LOGO.JPG", R.drawable.facebook_logo_12,"");
		super.ajouterFichierAssocie("F:\\MES PROJETS MOBILE\\TRAITER B\\1\\NOMBRES EN LETTRES\\PEIN.PNG?E5", R.drawable.pein_11_selector,"");
		super.ajouterFichierAssocie("F:\\MES PROJETS MOBILE\\TRAITER B\\1\\NOMBRES EN LETTRES\\INFO.PNG", R.drawable.info_10,"");
		super.ajouterFichierAssocie("F:\\MES PROJETS MOBILE\\TRAITER B\\1\\NOMBRES EN LETTRES\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BTN_STD.PNG?E5_3NP_10_10_10_10", R.drawable.material_design_blue_grey_btn_std_9_np3_10_10_10_10_selector,"");
		super.ajouterFichierAssocie("F:\\MES PROJETS MOBILE\\TRAITER B\\1\\NOMBRES EN LETTRES\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BTN_BRW.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_blue_grey_btn_brw_8_np3_8_8_8_8_selector,"");
		super.ajouterFichierAssocie("F:\\MES PROJETS MOBILE\\TRAITER B\\1\\NOMBRES EN LETTRES\\FRANCAIS1.PNG", R.drawable.francais1_7,"");
		super.ajouterFichierAssocie("F:\\MES PROJETS MOBILE\\TRAITER B\\1\\NOMBRES EN LETTRES\\FRANCAIS.PNG?E5", R.drawable.francais_6_selector,"");
		super.ajouterFichierAssocie("F:\\MES PROJETS MOBILE\\TRAITER B\\1\\NOMBRES EN LETTRES\\EDT_INTENSE.PNG?E5_3NP_8_8_8_8", R.drawable.edt_intense_5_np3_8_8_8_8_selector,"");
		super.ajouterFichierAssocie("F:\\MES PROJETS MOBILE\\TRAITER B\\1\\NOMBRES EN LETTRES\\CONVERT.PNG?E5", R.drawable.convert_4_selector,"");
		super.ajouterFichierAssocie("F:\\MES PROJETS MOBILE\\TRAITER B\\1\\NOMBRES EN LETTRES\\COLLER.PNG?E5", R.drawable.coller_3_selector,"");
		super.ajouterFichierAssocie("F:\\MES PROJETS MOBILE\\TRAITER B\\1\\NOMBRES EN LETTRES\\ANGLAIS1.PNG", R.drawable.anglais1_2,"");
		super.ajouterFichierAssocie("F:\\MES PROJETS MOBILE\\TRAITER B\\1\\NOMBRES EN LETTRES\\ANGLAIS.PNG?E5", R.drawable.anglais_1_selector,"");
	}
	public void initCollections(){
		// Delegates to init of the same procedure collection that was named in the static block.
		com.BriveTro.nombres_en_lettres.wdgen.GWDCPCOL_ProceduresGlobales.init();
	}
	static void GWDPNombres_en_Lettres_InitProjet(String[] lpCmdLine){
		// Passes the project name, the application type and the command line. The launcher passes
		// null here.
		ms_Project.initialiserProjet("Nombres en Lettres", "Application Android", lpCmdLine);
	}
	protected static void GWDPNombres_en_Lettres_TermineProjet(){
		// Clears the shared instance, so any later use of ms_Project, such as the launcher's run,
		// would throw NullPointerException.
		ms_Project=null;
	}

	/** lanceur */
	public static class WDLanceur extends WDAbstractLanceur
	{
		public void init()
		{
			// Initialises the shared instance with no command-line arguments before run launches
			// it.
			GWDPNombres_en_Lettres_InitProjet(null);
		}
		public void run()
		{
			ms_Project.lancerProjet();
		}
	}}
