/*
 * Shows a popup about another application, filled from a tab-separated server reply passed as the
 * window's first parameter. declarerGlobale splits that reply: fields 2 and 3 go into the title
 * and text labels, and field 4 is kept as the link. initialiserObjet builds the four controls and
 * places each one for the current layout index, using the coordinates given in its
 * appliquerAgencement switch. The link button opens the link in the associated application, and
 * the close button closes the window. declarerGlobale writes into the label fields, so they must
 * already exist when it runs.
 */
package com.BriveTro.nombres_en_lettres.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_CheckAutrePublicite extends WDFenetre
{
	/**
	 * Both globals stay as the unallocated reference until declarerGlobale replaces them.
	 */
	public WDObjet vWD_gsMessage = WDVarNonAllouee.ref;
	public WDObjet vWD_gsLien = WDVarNonAllouee.ref;
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);

		int WD_ntabParamLen = 0;
		if (WD_tabParam != null) WD_ntabParamLen = WD_tabParam.length;
		// With no parameter the message is empty, so splitting it gives one empty piece, and ranks
		// 2 to 4 each come back as "".
		if (WD_ntabParamLen > 0)
			vWD_gsMessage = WD_tabParam[0];
		else
			vWD_gsMessage = new WDChaineU("");
		super.ajouterVariableGlobale("gsMessage", vWD_gsMessage);

		// Réponse du serveur : 1<TAB>titre<TAB>texte<TAB>lien
		mWD_LIB_Titre.setValeur(WDAPIChaine.extraitChaine(vWD_gsMessage, 2));
		// The split keeps trailing empty pieces and returns "" for any rank past the end. For
		// example, "1\tTitle" gives an empty text and an empty link rather than an error.
		mWD_LIB_Texte.setValeur(WDAPIChaine.extraitChaine(vWD_gsMessage, 3));
		// A fresh Unicode string replaces the unallocated reference before its value is set, and
		// it is then registered as the global gsLien.
		vWD_gsLien = new WDChaineU();
		vWD_gsLien.setValeur(WDAPIChaine.extraitChaine(vWD_gsMessage, 4));
		super.ajouterVariableGlobale("gsLien", vWD_gsLien);
	}
	public GWDLIB_Titre mWD_LIB_Titre;
	public GWDLIB_Texte mWD_LIB_Texte;
	public GWDBTN_Lien mWD_BTN_Lien;
	public GWDBTN_Fermer mWD_BTN_Fermer;
	/**
	 * WDAPIFenetre starts windows by looking up the class named as this window's class plus
	 * "$WDActiviteFenetre". Renaming or moving this nested class would stop the window from
	 * opening.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPNombres_en_Lettres.ms_Project.mWD_FEN_CheckAutrePublicite;
		}
	}
	@Override
	protected void creerChamps()
	{
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_LIB_Texte = new GWDLIB_Texte();
		mWD_BTN_Lien = new GWDBTN_Lien();
		mWD_BTN_Fermer = new GWDBTN_Fermer();
	}
	@Override
	public void initialiserObjet()
	{
		// Déclaration des agencements
		declarerAgencement(64,320,407,320,480,160,0);
		// Declares layout indexes 0 and 1, the only cases handled by each control's
		// appliquerAgencement.
		declarerAgencement(64,480,247,320,480,160,1);
		// Informations sur la fenêtre
		super.setNom("FEN_CheckAutrePublicite");
		super.setType(1);
		super.setCouleurFond(16777215);
		// Définition des agencements
		appliquerAgencement(getIndexAgencement());
		super.setTitre(WDChaineMultilangue.getString("Autre application","Another application"));
		// Description des champs
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre",mWD_LIB_Titre);
		mWD_LIB_Texte.initialiserObjet();
		super.ajouter("LIB_Texte",mWD_LIB_Texte);
		mWD_BTN_Lien.initialiserObjet();
		super.ajouter("BTN_Lien",mWD_BTN_Lien);
		mWD_BTN_Fermer.initialiserObjet();
		super.ajouter("BTN_Fermer",mWD_BTN_Fermer);
		// Runs only after all four controls have been initialised and added under their names.
		super.terminerInitialisation();
	}
	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	class GWDLIB_Titre extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// The owning window is set before the layout is applied and before the style is set.
			super.setFenetre(GWDFFEN_CheckAutrePublicite.this.getWDFenetreThis());
			super.setNom("LIB_Titre");
			super.setType(3);
			// Définition des agencements
			appliquerAgencement(GWDFFEN_CheckAutrePublicite.this.getIndexAgencement());
			super.setStyleLibelle(3682854,-1,creerPolice_GEN("Roboto",-13.0,1),3,0,8421504);
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			// There is no default case, so any other index leaves the control's earlier position
			// and size unchanged.
			switch(nIndiceAgencement)
			{
				case 0 :
				// The values are in dp and are scaled by the screen density when placed. At
				// density 2, layout 0 puts the title at 16,32 px with a size of 608×80 px.
				super.setPositionInitiale(8,16);
				super.setTailleInitiale(304,40);
				break;
				case 1 :
				super.setPositionInitiale(8,8);
				super.setTailleInitiale(464,32);
				break;
			}
		}
	}
	class GWDLIB_Texte extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CheckAutrePublicite.this.getWDFenetreThis());
			super.setNom("LIB_Texte");
			super.setType(3);
			// Définition des agencements
			appliquerAgencement(GWDFFEN_CheckAutrePublicite.this.getIndexAgencement());
			super.setStyleLibelle(3682854,-1,creerPolice_GEN("Roboto",-11.0,0),3,0,8421504);
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
				case 0 :
				super.setPositionInitiale(8,64);
				super.setTailleInitiale(304,200);
				break;
				case 1 :
				super.setPositionInitiale(8,48);
				super.setTailleInitiale(464,100);
				break;
			}
		}
	}
	class GWDBTN_Lien extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CheckAutrePublicite.this.getWDFenetreThis());
			super.setNom("BTN_Lien");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Voir l'application","See the application"));
			// Définition des agencements
			appliquerAgencement(GWDFFEN_CheckAutrePublicite.this.getIndexAgencement());
			// Without this listener a tap never reaches clicSurBoutonGauche. declencherClic runs
			// that method inside this control's call context.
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
				super.setPositionInitiale(40,280);
				super.setTailleInitiale(240,48);
				break;
				case 1 :
				super.setPositionInitiale(16,160);
				super.setTailleInitiale(216,48);
				break;
			}
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// lanceAppliAssociee first resets the error state and reports a message when no
			// application can handle the link. The check right after it therefore sees only this
			// call's failure, and erreurInfo shows its message.
			WDAPIDiversSTD.lanceAppliAssociee(vWD_gsLien.getString());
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
	class GWDBTN_Fermer extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CheckAutrePublicite.this.getWDFenetreThis());
			super.setNom("BTN_Fermer");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Fermer","Close"));
			// Définition des agencements
			appliquerAgencement(GWDFFEN_CheckAutrePublicite.this.getIndexAgencement());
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
				super.setPositionInitiale(40,344);
				super.setTailleInitiale(240,48);
				break;
				case 1 :
				super.setPositionInitiale(248,160);
				super.setTailleInitiale(216,48);
				break;
			}
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// ferme closes the window found through the current call context, which declencherClic
			// set to this button's window.
			WDAPIFenetre.ferme();
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
