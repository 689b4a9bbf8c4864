/*
 * Defines an Android screen for the wdjava UI runtime with a text banner, four share icons, a
 * store-search button, a contact button, a close button and three ad banners. creerChamps
 * constructs one object per control. initialiserObjet then sets the window properties, applies the
 * current layout and, for each control, runs that control's own initialiserObjet before
 * registering it under its name, calling terminerInitialisation last. Every appliquerAgencement
 * switches on the same layout index, 0 to 3, matching the four declarerAgencement calls, so
 * position, size, anchoring and fonts follow the active layout. Click handlers build a URL, often
 * from the shared package-name variable, pass it to lanceAppliAssociee, and show the runtime error
 * text if the error flag is raised.
 */
package com.BriveTro.nombres_en_lettres.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.pub.WDChampPub;

/**
 * The window object; every control class below is a non-static inner class, so each can reach this
 * instance, its layout index and vWD_gNomApk through GWDFFEN_Auteur.this.
 */
public class GWDFFEN_Auteur extends WDFenetre
{
	/**
	 * Starts as the runtime's unallocated placeholder and is replaced by a string in
	 * declarerGlobale. The four image click handlers concatenate it into their URLs, so
	 * declarerGlobale must have run before any of those clicks.
	 */
	public WDObjet vWD_gNomApk = WDVarNonAllouee.ref;
	/**
	 * Allocates a new Unicode string holding the package identifier, stores it in the field and
	 * registers the same object with the window under the name gNomApk.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		vWD_gNomApk = new WDChaineU();
		vWD_gNomApk.setValeur("com.PaulDurand.nombres_en_lettres");
		super.ajouterVariableGlobale("gNomApk", vWD_gNomApk);
	}
	/**
	 * One field per control. Each stays null until creerChamps runs, and initialiserObjet
	 * dereferences every one of them.
	 */
	public GWDBTN_Lien1 mWD_BTN_Lien1;
	public GWDIMG_SansNom5 mWD_IMG_SansNom5;
	public GWDIMG_SansNom6 mWD_IMG_SansNom6;
	public GWDLIB_dev2 mWD_LIB_dev2;
	public GWDIMG_SansNom7 mWD_IMG_SansNom7;
	public GWDIMG_SansNom8 mWD_IMG_SansNom8;
	public GWDLIB_Partage mWD_LIB_Partage;
	public GWDPUB_2 mWD_PUB_2;
	public GWDBTN_MAIL mWD_BTN_MAIL;
	public GWDBTN_Fermer mWD_BTN_Fermer;
	public GWDPUB_PUB1 mWD_PUB_PUB1;
	public GWDPUB_4 mWD_PUB_4;
	/**
	 * Activity class bound to this window. It builds no window itself but returns the instance
	 * held in the project object's mWD_FEN_Auteur field, so the activity and the project share
	 * that one instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPNombres_en_Lettres.ms_Project.mWD_FEN_Auteur;
		}
	}
	/**
	 * Only constructs the twelve controls without configuring any. It must run before
	 * initialiserObjet, which would otherwise throw NullPointerException on the first control
	 * field it touches.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_BTN_Lien1 = new GWDBTN_Lien1();
		mWD_IMG_SansNom5 = new GWDIMG_SansNom5();
		mWD_IMG_SansNom6 = new GWDIMG_SansNom6();
		mWD_LIB_dev2 = new GWDLIB_dev2();
		mWD_IMG_SansNom7 = new GWDIMG_SansNom7();
		mWD_IMG_SansNom8 = new GWDIMG_SansNom8();
		mWD_LIB_Partage = new GWDLIB_Partage();
		mWD_PUB_2 = new GWDPUB_2();
		mWD_BTN_MAIL = new GWDBTN_MAIL();
		mWD_BTN_Fermer = new GWDBTN_Fermer();
		mWD_PUB_PUB1 = new GWDPUB_PUB1();
		mWD_PUB_4 = new GWDPUB_4();
	}
	/**
	 * Empty at window level, yet still called from initialiserObjet; click listening is switched
	 * on per control in each control's own activerEcoute.
	 */
	@Override
	public void activerEcoute()
	{
	}
	/**
	 * Configures the window, then the controls in a fixed order: window properties, layout, then
	 * each control initialised and added, and terminerInitialisation only once all twelve are
	 * registered.
	 */
	@Override
	public void initialiserObjet()
	{
		// Déclaration des agencements
		declarerAgencement(64,320,621,480,800,240,0);
		// The second and third arguments of the four calls match, in order, the sizes
		// appliquerAgencement sets for indexes 0 to 3; for example 533 by 295 here and for index
		// 1. Keep both places in step when resizing a layout.
		declarerAgencement(64,533,295,480,800,240,1);
		declarerAgencement(64,600,999,600,1024,160,0);
		declarerAgencement(64,1024,575,600,1024,160,1);
		// Informations sur la fenêtre
		super.setQuid(3211653643534459954l);
		super.setChecksum("829136388");
		super.setNom("FEN_Auteur");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// Définition des agencements
		setAgencementEnEdition(0);
		// The window override of appliquerAgencement only sets the window size; each control
		// applies the same index later in its own initialiserObjet.
		appliquerAgencement(getIndexAgencement());
		// The title is given as a French and an English variant, and the multilingual string picks
		// one; the same pattern holds for captions and URL parts below.
		super.setTitre(WDChaineMultilangue.getString("Auteur","Author"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		// Description des champs
		activerEcoute();
		// Each control is initialised before ajouter registers it. The name passed to ajouter
		// repeats the one the control gave itself with setNom, so both strings must change
		// together.
		mWD_BTN_Lien1.initialiserObjet();
		super.ajouter("BTN_Lien1",mWD_BTN_Lien1);
		mWD_IMG_SansNom5.initialiserObjet();
		super.ajouter("IMG_SansNom5",mWD_IMG_SansNom5);
		mWD_IMG_SansNom6.initialiserObjet();
		super.ajouter("IMG_SansNom6",mWD_IMG_SansNom6);
		mWD_LIB_dev2.initialiserObjet();
		super.ajouter("LIB_dev2",mWD_LIB_dev2);
		mWD_IMG_SansNom7.initialiserObjet();
		super.ajouter("IMG_SansNom7",mWD_IMG_SansNom7);
		mWD_IMG_SansNom8.initialiserObjet();
		super.ajouter("IMG_SansNom8",mWD_IMG_SansNom8);
		mWD_LIB_Partage.initialiserObjet();
		super.ajouter("LIB_Partage",mWD_LIB_Partage);
		mWD_PUB_2.initialiserObjet();
		super.ajouter("PUB_2",mWD_PUB_2);
		mWD_BTN_MAIL.initialiserObjet();
		super.ajouter("BTN_MAIL",mWD_BTN_MAIL);
		mWD_BTN_Fermer.initialiserObjet();
		super.ajouter("BTN_Fermer",mWD_BTN_Fermer);
		mWD_PUB_PUB1.initialiserObjet();
		super.ajouter("PUB_PUB1",mWD_PUB_PUB1);
		mWD_PUB_4.initialiserObjet();
		super.ajouter("PUB_4",mWD_PUB_4);
		// Called last, after all twelve controls have been initialised and added.
		super.terminerInitialisation();
	}
	/**
	 * Runs the base behaviour first, then sets the window's initial size for the layout; for
	 * example index 2 gives 600 by 999. With no default branch, an index outside 0 to 3 gets only
	 * the base behaviour.
	 */
	@Override
	public void appliquerAgencement(int nIndiceAgencement)
	{
		super.appliquerAgencement(nIndiceAgencement);
		switch(nIndiceAgencement)
		{
			case 0 :
			super.setTailleInitiale(320,621);
			break;
			case 1 :
			super.setTailleInitiale(533,295);
			break;
			case 2 :
			super.setTailleInitiale(600,999);
			break;
			case 3 :
			super.setTailleInitiale(1024,575);
			break;
		}
	}
	/**
	 * This and the overrides below return fixed answers the runtime queries about the window: no
	 * logical display units, action bar mode 0, maximised, no title bar, system bar mode 1,
	 * automatic scrollbars, light theme and no automatic hiding of the action bar.
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	@Override
	public boolean isThemeDark()
	{
		return false;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	/**
	 * Names the style template; the close button's background image comes from a folder of the
	 * same template name.
	 */
	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}
	/**
	 * Button that opens a store search when clicked; it is navigable, first in tab order (1) and
	 * has the lowest altitude of the twelve controls.
	 */
	class GWDBTN_Lien1 extends WDBouton
	{
		public GWDBTN_Lien1()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Attaches the control to the enclosing window before its own properties are set;
			// every control below does the same first.
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			// Informations sur le champ
			super.setQuid(3211653643534525506l);
			super.setChecksum("822673755");
			super.setNom("BTN_Lien1");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Voir d'autres Application de Paul Durand ...","See other applications of Paul Durand ..."));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			// Properties set up to here do not depend on the layout. The next call applies the
			// window's current layout index to position, size, anchoring and caption styles, and
			// the remaining properties are set afterwards.
			super.setEtatInitial(0);
			// Définition des agencements
			appliquerAgencement(GWDFFEN_Auteur.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\Fleche2.png?E5","F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\Fleche2.png?E5"),0,2,5,null,null,null);
			// Description des cadres par défaut
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1));
			// The rest frame above, this hover frame and the pressed frame next use identical
			// arguments, so the frame does not change with button state.
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1));
			super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1,1);
			// Called after every property is set; here activerEcoute switches on the click
			// listener that lets clicSurBoutonGauche react.
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Per-layout geometry and caption style. All three caption states (rest, hover, pressed)
		 * get the same colour and font. The font size argument is -9.0 for indexes 0 and 1 and
		 * -13.0 for indexes 2 and 3, so the larger layouts get larger text.
		 */
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
				// Index 0 uses anchoring mode 5, while the other three indexes use mode 4 with a
				// different fifth argument; changing one case does not affect the others.
				case 0 :
				super.setPositionInitiale(1,513);
				super.setTailleInitiale(313,54);
				super.setAncrageInitial(5,1000,1000,500,500,0);
				super.setStyleLibelleRepos(8951296,creerPolice_GEN("Cool jazz",-9.0,5),0,8421504);
				super.setStyleLibelleSurvol(8951296,creerPolice_GEN("Cool jazz",-9.0,5),0,8421504);
				super.setStyleLibelleEnfonce(8951296,creerPolice_GEN("Cool jazz",-9.0,5),0,8421504);
				break;
				case 1 :
				super.setPositionInitiale(21,131);
				super.setTailleInitiale(494,43);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				super.setStyleLibelleRepos(8951296,creerPolice_GEN("Cool jazz",-9.0,5),0,8421504);
				super.setStyleLibelleSurvol(8951296,creerPolice_GEN("Cool jazz",-9.0,5),0,8421504);
				super.setStyleLibelleEnfonce(8951296,creerPolice_GEN("Cool jazz",-9.0,5),0,8421504);
				break;
				case 2 :
				super.setPositionInitiale(3,430);
				super.setTailleInitiale(595,52);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				super.setStyleLibelleRepos(8951296,creerPolice_GEN("Cool jazz",-13.0,5),0,8421504);
				super.setStyleLibelleSurvol(8951296,creerPolice_GEN("Cool jazz",-13.0,5),0,8421504);
				super.setStyleLibelleEnfonce(8951296,creerPolice_GEN("Cool jazz",-13.0,5),0,8421504);
				break;
				case 3 :
				super.setPositionInitiale(208,416);
				super.setTailleInitiale(608,52);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				super.setStyleLibelleRepos(8951296,creerPolice_GEN("Cool jazz",-13.0,5),0,8421504);
				super.setStyleLibelleSurvol(8951296,creerPolice_GEN("Cool jazz",-13.0,5),0,8421504);
				super.setStyleLibelleEnfonce(8951296,creerPolice_GEN("Cool jazz",-13.0,5),0,8421504);
				break;
			}
		}
		/**
		 * Runs the base handler first, then asks the platform to open the associated app for a
		 * fixed store search URI.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIDiversSTD.lanceAppliAssociee("market://search?q=pub:Paul%20Durand");
			// The outcome of lanceAppliAssociee is read from the runtime's ErreurDetectee flag.
			// When it is set, the text from erreurInfo is shown in an error dialog; otherwise
			// nothing more happens. Every share and contact handler below ends the same way.
			if (WDObjet.ErreurDetectee.getBoolean())
			{
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
			}
		}
		/**
		 * Turns on click listening; the two label controls and the ad controls leave this method
		 * empty and have no click handler.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Clickable picture acting as a share icon. It is not navigable, shows no caption, and its
	 * click opens a prefilled mail draft.
	 */
	class GWDIMG_SansNom5 extends WDChampImage
	{
		public GWDIMG_SansNom5()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			// Informations sur le champ
			super.setQuid(3211653643534591057l);
			super.setChecksum("822741130");
			super.setNom("IMG_SansNom5");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			// The four share icons are all non-navigable, so they are reachable only by touch, not
			// by keyboard focus.
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Définition des agencements
			appliquerAgencement(GWDFFEN_Auteur.this.getIndexAgencement());
			super.setValeurInitiale(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\mail.png","F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\mail.png"));
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			// Each of the twelve controls gets a distinct altitude from 1 to 12, and the four
			// icons take 2, 3, 5 and 6.
			super.setAltitude(2);
			super.setTransparence(1);
			super.setParamImage(6,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,50*6,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			// Description des cadres par défaut
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * The four share icons form one row per layout, with LIB_Partage to their left. In index 0
		 * they sit at y 437 with x 96, 162, 216 and 270. Index 1 uses y 74 with x 193 to 397,
		 * index 2 uses y 295 with x 206 to 467, and index 3 uses y 320 with x 425 to 710. This
		 * icon is the rightmost in each row.
		 */
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
				// Index 0 uses a Roboto caption font while the other indexes use MS Shell Dlg,
				// although the caption is hidden by setPresenceLibelle(false).
				case 0 :
				super.setPositionInitiale(270,437);
				super.setTailleInitiale(41,40);
				super.setAncrageInitial(5,1000,1000,500,500,0);
				super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,8421504);
				break;
				case 1 :
				super.setPositionInitiale(397,74);
				super.setTailleInitiale(41,40);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				super.setStyleLibelle(2236962,creerPolice_GEN("MS Shell Dlg",-11.0,0),-1,0,8421504);
				break;
				case 2 :
				super.setPositionInitiale(467,295);
				super.setTailleInitiale(64,64);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				super.setStyleLibelle(2236962,creerPolice_GEN("MS Shell Dlg",-11.0,0),-1,0,8421504);
				break;
				case 3 :
				super.setPositionInitiale(710,320);
				super.setTailleInitiale(64,64);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				super.setStyleLibelle(2236962,creerPolice_GEN("MS Shell Dlg",-11.0,0),-1,0,8421504);
				break;
			}
		}
		/**
		 * Wraps a language-specific mailto prefix in a WDChaineU so opPlus can concatenate the
		 * package identifier onto it. The prefix ends with the id parameter of a store listing
		 * address, so the appended identifier completes that address in the mail body.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIDiversSTD.lanceAppliAssociee(new WDChaineU(WDChaineMultilangue.getString("mailto:?subject=J'ai aimé...&body=Je te recommande cette application androïde: https://play.google.com/store/apps/details?id=","mailto:?subject=I liked it...&body=I recommend this android application: https://play.google.com/store/apps/details?id=",""))
				.opPlus(vWD_gNomApk)
				.getString());
			// Same error check as the other handlers: a raised flag shows the runtime error text,
			// otherwise the handler ends silently.
			if (WDObjet.ErreurDetectee.getBoolean())
			{
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
			}
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Second share icon, with the same configuration pattern as the mail icon but a different
	 * picture, altitude and position.
	 */
	class GWDIMG_SansNom6 extends WDChampImage
	{
		public GWDIMG_SansNom6()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			// Informations sur le champ
			super.setQuid(3211653643534656609l);
			super.setChecksum("822806682");
			super.setNom("IMG_SansNom6");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Définition des agencements
			appliquerAgencement(GWDFFEN_Auteur.this.getIndexAgencement());
			super.setValeurInitiale(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\facebook-logo.jpg","F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\facebook-logo.jpg"));
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setTransparence(1);
			super.setParamImage(6,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,50*6,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			// Description des cadres par défaut
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
				case 0 :
				super.setPositionInitiale(216,437);
				super.setTailleInitiale(41,40);
				super.setAncrageInitial(5,1000,1000,500,500,0);
				super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,8421504);
				break;
				case 1 :
				super.setPositionInitiale(333,74);
				super.setTailleInitiale(41,40);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				super.setStyleLibelle(2236962,creerPolice_GEN("MS Shell Dlg",-11.0,0),-1,0,8421504);
				break;
				case 2 :
				super.setPositionInitiale(380,295);
				super.setTailleInitiale(64,64);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				super.setStyleLibelle(2236962,creerPolice_GEN("MS Shell Dlg",-11.0,0),-1,0,8421504);
				break;
				case 3 :
				super.setPositionInitiale(615,320);
				super.setTailleInitiale(64,64);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				super.setStyleLibelle(2236962,creerPolice_GEN("MS Shell Dlg",-11.0,0),-1,0,8421504);
				break;
			}
		}
		/**
		 * Unlike the mail icon, the prefix here is the same in both languages; only the package
		 * identifier is appended, so the resulting URL ends with that identifier.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIDiversSTD.lanceAppliAssociee(new WDChaineU("https://www.facebook.com/sharer/sharer.php?u=https://play.google.com/store/apps/details?id=")
				.opPlus(vWD_gNomApk)
				.getString());
			if (WDObjet.ErreurDetectee.getBoolean())
			{
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
			}
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Caption-only text block at the top of the window; its activerEcoute is empty, so it reacts
	 * to no clicks.
	 */
	class GWDLIB_dev2 extends WDLibelle
	{
		public GWDLIB_dev2()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			// Informations sur le champ
			super.setQuid(3211653643534722160l);
			super.setChecksum("822869953");
			super.setNom("LIB_dev2");
			super.setType(3);
			super.setTypeSaisie(0);
			// Initialiser le masque de saisie.
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			// The caption is chosen from a French and an English variant. The doubled ampersands
			// appear in both variants as written.
			super.setLibelle(WDChaineMultilangue.getString("Paul Durand, Développeur de: Logiciel Windows && Linux; Sites et Applications Web; Application IOS, Win phone && Android","Paul Durand, Developer : Windows && Linux Software; Sites and Web Applications; IOS Application, Win && Android phone"));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0);
			// Définition des agencements
			appliquerAgencement(GWDFFEN_Auteur.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			// Description des cadres par défaut
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * In indexes 1 to 3 the block is exactly as wide as the window (533, 600 and 1024). In
		 * index 0 it is 323 wide against a 320-wide window. It is anchored with mode 8 in every
		 * layout.
		 */
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
				// Index 0 puts the block at the window origin, as index 3 does; indexes 1 and 2
				// offset it by a few pixels.
				case 0 :
				super.setPositionInitiale(0,0);
				super.setTailleInitiale(323,87);
				super.setAncrageInitial(8,1000,1000,500,500,0);
				super.setStyleLibelle(8951296,-1,creerPolice_GEN("Cool jazz",-9.0,0),3,0,8421504);
				break;
				case 1 :
				super.setPositionInitiale(2,3);
				super.setTailleInitiale(533,56);
				super.setAncrageInitial(8,1000,1000,500,500,0);
				super.setStyleLibelle(8951296,-1,creerPolice_GEN("Cool jazz",-9.0,0),3,0,8421504);
				break;
				case 2 :
				super.setPositionInitiale(0,3);
				super.setTailleInitiale(600,122);
				super.setAncrageInitial(8,1000,1000,500,500,0);
				super.setStyleLibelle(8951296,-1,creerPolice_GEN("Cool jazz",-13.0,0),3,0,8421504);
				break;
				case 3 :
				super.setPositionInitiale(0,0);
				super.setTailleInitiale(1024,94);
				super.setAncrageInitial(8,1000,1000,500,500,0);
				super.setStyleLibelle(8951296,-1,creerPolice_GEN("Cool jazz",-13.0,0),3,0,8421504);
				break;
			}
		}
		/**
		 * Left empty, so no listener is enabled for this label.
		 */
		public void activerEcoute()
		{
		}
	}
	/**
	 * Static caption placed beside the row of share icons; it has no click handler.
	 */
	class GWDLIB_Partage extends WDLibelle
	{
		public GWDLIB_Partage()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			// Informations sur le champ
			super.setQuid(3211653643534918800l);
			super.setChecksum("823066593");
			super.setNom("LIB_Partage");
			super.setType(3);
			super.setTypeSaisie(0);
			// Initialiser le masque de saisie.
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			// The caption is the French or English word, depending on the active language.
			super.setLibelle(WDChaineMultilangue.getString("Partage","Share"));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0);
			// Définition des agencements
			appliquerAgencement(GWDFFEN_Auteur.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			// Description des cadres par défaut
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Places the caption just left of the icon row in each layout; for example index 0 at (3,
		 * 443) beside icons at y 437, and index 3 at (242, 330) beside icons at y 320. Its font
		 * style argument is 1 here, where LIB_dev2 uses 0.
		 */
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
				case 0 :
				super.setPositionInitiale(3,443);
				super.setTailleInitiale(94,29);
				super.setAncrageInitial(5,1000,1000,500,500,0);
				super.setStyleLibelle(8951296,-1,creerPolice_GEN("Cool jazz",-9.0,1),3,0,8421504);
				break;
				case 1 :
				super.setPositionInitiale(86,80);
				super.setTailleInitiale(84,29);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				super.setStyleLibelle(8951296,-1,creerPolice_GEN("Cool jazz",-9.0,1),3,0,8421504);
				break;
				case 2 :
				super.setPositionInitiale(60,313);
				super.setTailleInitiale(123,29);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				super.setStyleLibelle(8951296,-1,creerPolice_GEN("Cool jazz",-13.0,1),3,0,8421504);
				break;
				case 3 :
				super.setPositionInitiale(242,330);
				super.setTailleInitiale(152,44);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				super.setStyleLibelle(8951296,-1,creerPolice_GEN("Cool jazz",-13.0,1),3,0,8421504);
				break;
			}
		}
		/**
		 * Left empty, so no listener is enabled for this label.
		 */
		public void activerEcoute()
		{
		}
	}
	/**
	 * Third share icon, configured like the other three except for its picture, altitude and
	 * position.
	 */
	class GWDIMG_SansNom7 extends WDChampImage
	{
		public GWDIMG_SansNom7()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			// Informations sur le champ
			super.setQuid(3211653643534787696l);
			super.setChecksum("822937769");
			super.setNom("IMG_SansNom7");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Définition des agencements
			appliquerAgencement(GWDFFEN_Auteur.this.getIndexAgencement());
			super.setValeurInitiale(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\gplus.png","F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\gplus.png"));
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setTransparence(1);
			super.setParamImage(6,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,50*6,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			// Description des cadres par défaut
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
				case 0 :
				super.setPositionInitiale(162,437);
				super.setTailleInitiale(41,40);
				super.setAncrageInitial(5,1000,1000,500,500,0);
				super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,8421504);
				break;
				case 1 :
				super.setPositionInitiale(269,74);
				super.setTailleInitiale(41,40);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				super.setStyleLibelle(2236962,creerPolice_GEN("MS Shell Dlg",-11.0,0),-1,0,8421504);
				break;
				case 2 :
				super.setPositionInitiale(293,295);
				super.setTailleInitiale(64,64);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				super.setStyleLibelle(2236962,creerPolice_GEN("MS Shell Dlg",-11.0,0),-1,0,8421504);
				break;
				case 3 :
				super.setPositionInitiale(520,320);
				super.setTailleInitiale(64,64);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				super.setStyleLibelle(2236962,creerPolice_GEN("MS Shell Dlg",-11.0,0),-1,0,8421504);
				break;
			}
		}
		/**
		 * Concatenation order matters: fixed prefix, then the package identifier, then a
		 * language-specific hl parameter, so the language part always follows the id.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIDiversSTD.lanceAppliAssociee(new WDChaineU("https://plus.google.com/share?url=https://play.google.com/store/apps/details?id=")
				.opPlus(vWD_gNomApk)
				.opPlus(WDChaineMultilangue.getString("&hl=fr","&hl=en",""))
				.getString());
			if (WDObjet.ErreurDetectee.getBoolean())
			{
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
			}
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Fourth share icon and the leftmost in every row; its click builds a share link with extra
	 * text.
	 */
	class GWDIMG_SansNom8 extends WDChampImage
	{
		public GWDIMG_SansNom8()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			// Informations sur le champ
			super.setQuid(3211653643534853248l);
			super.setChecksum("823003321");
			super.setNom("IMG_SansNom8");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Définition des agencements
			appliquerAgencement(GWDFFEN_Auteur.this.getIndexAgencement());
			super.setValeurInitiale(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\twitter.jpg","F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\twitter.jpg"));
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setTransparence(1);
			super.setParamImage(6,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,50*6,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			// Description des cadres par défaut
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
				case 0 :
				// In indexes 0 and 1 this icon is 53 by 41 while the other three are 41 by 40; in
				// indexes 2 and 3 all four are 64 by 64.
				super.setPositionInitiale(96,437);
				super.setTailleInitiale(53,41);
				super.setAncrageInitial(5,1000,1000,500,500,0);
				super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,8421504);
				break;
				case 1 :
				super.setPositionInitiale(193,74);
				super.setTailleInitiale(53,41);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				super.setStyleLibelle(2236962,creerPolice_GEN("MS Shell Dlg",-11.0,0),-1,0,8421504);
				break;
				case 2 :
				super.setPositionInitiale(206,295);
				super.setTailleInitiale(64,64);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				super.setStyleLibelle(2236962,creerPolice_GEN("MS Shell Dlg",-11.0,0),-1,0,8421504);
				break;
				case 3 :
				super.setPositionInitiale(425,320);
				super.setTailleInitiale(64,64);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				super.setStyleLibelle(2236962,creerPolice_GEN("MS Shell Dlg",-11.0,0),-1,0,8421504);
				break;
			}
		}
		/**
		 * Appends the package identifier, then a language-specific suffix carrying text and via
		 * parameters, giving prefix, id and suffix in that order.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIDiversSTD.lanceAppliAssociee(new WDChaineU("https://twitter.com/intent/tweet/?url=https://play.google.com/store/apps/details?id=")
				.opPlus(vWD_gNomApk)
				.opPlus(WDChaineMultilangue.getString("&text=Je recommande cette application androïde que j'ai aimée&via=Androïde","&text=I recommend this android application that I loved&via=Androïde",""))
				.getString());
			if (WDObjet.ErreurDetectee.getBoolean())
			{
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
			}
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Button whose caption is used as the mail recipient; it is second in tab order.
	 */
	class GWDBTN_MAIL extends WDBouton
	{
		public GWDBTN_MAIL()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			// Informations sur le champ
			super.setQuid(3211653643535049887l);
			super.setChecksum("823198136");
			super.setNom("BTN_MAIL");
			super.setType(4);
			// The click handler builds its mailto target from the caption property of
			// WDContexte.getMoiMeme(), so when that object is this button, this caption becomes
			// the recipient.
			super.setLibelle(WDChaineMultilangue.getString("contact@auteur.example","contact@auteur.example"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Définition des agencements
			appliquerAgencement(GWDFFEN_Auteur.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			// Unlike BTN_Lien1, this button is not on/off, and its frames differ by state: the
			// hover and pressed frames change only the fourth argument.
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("",""),0,1,1,null,null,null);
			// Description des cadres par défaut
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,4,4,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,8753920,332544,15255216,4,4,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,8753920,332544,14869218,4,4,1,1));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1,1);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Layout 1 uses anchoring mode 1 while the others use 4. Index 0 uses the Roboto font and
		 * the other indexes the same font family as the rest of the text.
		 */
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
				case 0 :
				super.setPositionInitiale(11,365);
				super.setTailleInitiale(298,35);
				super.setAncrageInitial(5,1000,1000,500,500,0);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-11.0,0),0,8421504);
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-11.0,0),0,8421504);
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-11.0,0),0,8421504);
				break;
				case 1 :
				super.setPositionInitiale(2,257);
				super.setTailleInitiale(316,36);
				super.setAncrageInitial(1,1000,1000,500,1000,0);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Cool jazz",-11.0,0),0,8421504);
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Cool jazz",-11.0,0),0,8421504);
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Cool jazz",-11.0,0),0,8421504);
				break;
				case 2 :
				super.setPositionInitiale(112,178);
				super.setTailleInitiale(382,46);
				super.setAncrageInitial(4,1000,1000,500,500,0);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Cool jazz",-13.0,0),0,8421504);
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Cool jazz",-13.0,0),0,8421504);
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Cool jazz",-13.0,0),0,8421504);
				break;
				case 3 :
				super.setPositionInitiale(300,126);
				super.setTailleInitiale(394,48);
				super.setAncrageInitial(4,1000,1000,500,500,0);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Cool jazz",-13.0,0),0,8421504);
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Cool jazz",-13.0,0),0,8421504);
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Cool jazz",-13.0,0),0,8421504);
				break;
			}
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Prefixes "mailto:" to the caption read back at click time, so a caption changed at
			// run time is what gets used.
			WDAPIDiversSTD.lanceAppliAssociee(new WDChaineU("mailto:")
				.opPlus(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE))
				.getString());
			if (WDObjet.ErreurDetectee.getBoolean())
			{
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
			}
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Button that closes the window; it is third in tab order and has the highest button altitude
	 * (10).
	 */
	class GWDBTN_Fermer extends WDBouton
	{
		public GWDBTN_Fermer()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			// Informations sur le champ
			super.setQuid(3211653643535115439l);
			super.setChecksum("823263688");
			super.setNom("BTN_Fermer");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Fermer","Close"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Définition des agencements
			appliquerAgencement(GWDFFEN_Auteur.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("",""),0,2,1,null,null,null);
			// Description des cadres par défaut
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,4,4,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,8753920,332544,15255216,4,4,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,8753920,332544,14869218,4,4,1,1));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			// The background image comes from the template folder named by getNomGabarit. The
			// state images and the nine-part background reuse the same settings as BTN_MAIL.
			super.setImageFond(WDChaineMultilangue.getString("F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Std@dpi160.png?E5_3NP_10_10_10_10","F:\\Mes Projets Mobile\\TRAITER B\\1\\Nombres en Lettres\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Std@dpi160.png?E5_3NP_10_10_10_10"),1,0,1,1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
				case 0 :
				super.setPositionInitiale(80,581);
				super.setTailleInitiale(160,36);
				super.setAncrageInitial(5,1000,1000,500,500,0);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-11.0,0),0,8421504);
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-11.0,0),0,8421504);
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-11.0,0),0,8421504);
				break;
				case 1 :
				super.setPositionInitiale(371,257);
				super.setTailleInitiale(160,36);
				super.setAncrageInitial(5,1000,1000,1000,1000,0);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Cool jazz",-11.0,0),0,8421504);
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Cool jazz",-11.0,0),0,8421504);
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Cool jazz",-11.0,0),0,8421504);
				break;
				case 2 :
				super.setPositionInitiale(230,907);
				super.setTailleInitiale(180,56);
				super.setAncrageInitial(5,1000,1000,500,1000,0);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Cool jazz",-13.0,0),0,8421504);
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Cool jazz",-13.0,0),0,8421504);
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Cool jazz",-13.0,0),0,8421504);
				break;
				case 3 :
				super.setPositionInitiale(424,497);
				super.setTailleInitiale(176,48);
				super.setAncrageInitial(5,1000,1000,500,1000,0);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Cool jazz",-13.0,0),0,8421504);
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Cool jazz",-13.0,0),0,8421504);
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Cool jazz",-13.0,0),0,8421504);
				break;
			}
		}
		/**
		 * Runs the base handler, then closes the window through WDAPIFenetre.ferme; unlike the
		 * other handlers it checks no error flag afterwards.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Ad banner control (type 93) with a 300 by 250 box in every layout; it has no listener.
	 */
	class GWDPUB_PUB1 extends WDChampPub
	{
		public GWDPUB_PUB1()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			// Informations sur le champ
			super.setQuid(3211653643535180975l);
			super.setChecksum("823369808");
			super.setNom("PUB_PUB1");
			super.setType(93);
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0);
			// Définition des agencements
			appliquerAgencement(GWDFFEN_Auteur.this.getIndexAgencement());
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setPlan(0);
			super.setAltitude(11);
			super.setTauxParallaxe(0,0);
			// Description des cadres par défaut
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Here, unlike the non-ad controls, visibility is decided per layout inside
		 * appliquerAgencement. This banner starts visible only in indexes 0 and 2.
		 */
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
				// Across the three ad controls, each layout starts with exactly one visible: this
				// one in indexes 0 and 2, PUB_2 in index 1 and PUB_4 in index 3.
				case 0 :
				super.setPositionInitiale(10,99);
				super.setTailleInitiale(300,250);
				super.setVisibleInitial(true);
				super.setAncrageInitial(5,1000,1000,500,500,0);
				break;
				case 1 :
				super.setPositionInitiale(125,95);
				super.setTailleInitiale(300,250);
				super.setVisibleInitial(false);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				break;
				case 2 :
				super.setPositionInitiale(160,543);
				super.setTailleInitiale(300,250);
				super.setVisibleInitial(true);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				break;
				case 3 :
				super.setPositionInitiale(370,95);
				super.setTailleInitiale(300,250);
				super.setVisibleInitial(false);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				break;
			}
		}
		public void activerEcoute()
		{
		}
		/**
		 * Returns the runtime's computed banner size for 300 by 250, the same box this control
		 * takes in all four layouts.
		 */
		@Override
		public int getTailleBanniere()
		{
			return calculerTailleBanniere(300,250);
		}
	}
	/**
	 * Second ad banner; it starts visible only in layout 1, at (2, 185) with a 533 by 60 box.
	 */
	class GWDPUB_2 extends WDChampPub
	{
		public GWDPUB_2()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			// Informations sur le champ
			super.setQuid(3211653643534984351l);
			super.setChecksum("823173184");
			super.setNom("PUB_2");
			super.setType(93);
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0);
			// Définition des agencements
			appliquerAgencement(GWDFFEN_Auteur.this.getIndexAgencement());
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setPlan(0);
			super.setAltitude(8);
			super.setTauxParallaxe(0,0);
			// Description des cadres par défaut
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,15269887,4,4,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * In the hidden layouts the box sits at x -2 with a width equal to the window width (320,
		 * 600 or 1024) and a height of 50. It is anchored with mode 8 in every layout.
		 */
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
				case 0 :
				super.setPositionInitiale(-2,361);
				super.setTailleInitiale(320,50);
				super.setVisibleInitial(false);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				break;
				// The only layout in which this banner starts visible; its box here, 533 by 60, is
				// larger than the 320 by 50 passed to calculerTailleBanniere.
				case 1 :
				super.setPositionInitiale(2,185);
				super.setTailleInitiale(533,60);
				super.setVisibleInitial(true);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				break;
				case 2 :
				super.setPositionInitiale(-2,361);
				super.setTailleInitiale(600,50);
				super.setVisibleInitial(false);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				break;
				case 3 :
				super.setPositionInitiale(-2,361);
				super.setTailleInitiale(1024,50);
				super.setVisibleInitial(false);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				break;
			}
		}
		public void activerEcoute()
		{
		}
		/**
		 * The requested banner size is fixed at 320 by 50 whatever the layout, independent of the
		 * box sizes set above.
		 */
		@Override
		public int getTailleBanniere()
		{
			return calculerTailleBanniere(320,50);
		}
	}
	/**
	 * Third ad banner, 90 high in every layout; it starts visible only in index 3.
	 */
	class GWDPUB_4 extends WDChampPub
	{
		public GWDPUB_4()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			// Informations sur le champ
			super.setQuid(3211653643535246511l);
			super.setChecksum("823435344");
			super.setNom("PUB_4");
			super.setType(93);
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0);
			// Définition des agencements
			appliquerAgencement(GWDFFEN_Auteur.this.getIndexAgencement());
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setPlan(0);
			super.setAltitude(12);
			super.setTauxParallaxe(0,0);
			// Description des cadres par défaut
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * In indexes 0 to 2 the box is 768 wide with a negative x (-216, -109, -76) and the
		 * control starts hidden. Index 3 places a 1008-wide box at (8, 206), inside the 1024-wide
		 * window.
		 */
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
				case 0 :
				super.setPositionInitiale(-216,194);
				super.setTailleInitiale(768,90);
				super.setVisibleInitial(false);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				break;
				case 1 :
				super.setPositionInitiale(-109,194);
				super.setTailleInitiale(768,90);
				super.setVisibleInitial(false);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				break;
				case 2 :
				super.setPositionInitiale(-76,194);
				super.setTailleInitiale(768,90);
				super.setVisibleInitial(false);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				break;
				// The only case that shows this banner at start; for the box width, 8 plus 1008
				// gives 1016, leaving an 8-pixel margin on the right of the 1024-wide window.
				case 3 :
				super.setPositionInitiale(8,206);
				super.setTailleInitiale(1008,90);
				super.setVisibleInitial(true);
				super.setAncrageInitial(4,1000,1000,500,1000,0);
				break;
			}
		}
		public void activerEcoute()
		{
		}
		/**
		 * Requests a 768 by 90 banner, matching the box height in every layout but not the 1008
		 * width used in index 3.
		 */
		@Override
		public int getTailleBanniere()
		{
			return calculerTailleBanniere(768,90);
		}
	}
}
