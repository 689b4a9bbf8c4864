/*
 * Provides the app's global procedures for AdMob interstitial and banner ads, and for a promotion
 * message fetched from a server. init creates the shared flags and counters that the ad procedures
 * read and write. fWD_gestionPubInterstitiel both decides when to show an interstitial and serves
 * as the callback that the ad listeners call by name with "ok", "ko" or "close". JBanniere swaps a
 * placeholder control for a banner that suits the orientation and the device.
 * fWD_checkAutrePublicite_autoWX fetches a message through fWD_requeteHTTP, caches it in a file
 * and may open a child window with it.
 */
package com.BriveTro.nombres_en_lettres.wdgen;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDTuple;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	/**
	 * Stays null until JInterstitielCharge first runs, and each load replaces it;
	 * JinterstitielAffiche uses it without a check, so a load must come before any show.
	 */
	public static InterstitialAd mInterstitialAd;

	/**
	 * Until init runs, these globals hold the unallocated placeholder, so init must be called
	 * before any procedure here reads them.
	 */
	public static WDObjet vWD_gbPubCharger = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbPubFermer = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbRewardVideoCharger = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnLimitePub = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnCompteurPubInterstitiel = WDVarNonAllouee.ref;

	public static void init()
	{
		vWD_gbPubCharger = new WDBooleen();
		declarerVariableGlobale("COL_Proc\u00e9duresGlobales", "gbPubCharger", vWD_gbPubCharger);
		vWD_gbPubFermer = new WDBooleen();
		declarerVariableGlobale("COL_Proc\u00e9duresGlobales", "gbPubFermer", vWD_gbPubFermer);
		vWD_gbRewardVideoCharger = new WDBooleen();
		declarerVariableGlobale("COL_Proc\u00e9duresGlobales", "gbRewardVideoCharger", vWD_gbRewardVideoCharger);
		// A single tuple assignment sets all three flags to false.
		new WDTuple(vWD_gbPubCharger, vWD_gbPubFermer, vWD_gbRewardVideoCharger).setValeur(new WDBooleen(false));
		vWD_gnLimitePub = new WDEntier4();
		// Number of silent calls allowed between interstitials; fWD_gestionPubInterstitiel
		// compares the counter against it.
		vWD_gnLimitePub.setValeur(3);
		declarerVariableGlobale("COL_Proc\u00e9duresGlobales", "gnLimitePub", vWD_gnLimitePub);
		vWD_gnCompteurPubInterstitiel = new WDEntier4();
		vWD_gnCompteurPubInterstitiel.setValeur(0);
		declarerVariableGlobale("COL_Proc\u00e9duresGlobales", "gnCompteurPubInterstitiel", vWD_gnCompteurPubInterstitiel);
	}

	/**
	 * An empty state means a request to maybe show an ad, and a non-empty state is a listener
	 * callback. Passing true as the second argument shows the ad whatever the counter says.
	 */
	public static void fWD_gestionPubInterstitiel(WDObjet vWD_sEtat, WDObjet vWD_bAffichagePubSansCompteur)
	{
		initExecProcGlobale("GestionPubInterstitiel");
		try
		{
			WDObjet valeurEtat = WDParametre.traiterParametre(vWD_sEtat, 1, false, WDParametre.TYPE_CHAINE_UNICODE);
			WDObjet valeurAffichagePubSansCompteur = WDParametre.traiterParametre(vWD_bAffichagePubSansCompteur, 2, false, WDParametre.TYPE_BOOLEEN);
			// "ok" and "ko" come from the load listener in JInterstitielCharge, and "close" comes
			// from the close listener in JinterstitielAffiche.
			if(valeurEtat.opEgal("ok"))
			{
				vWD_gbPubCharger.setValeur(true);
			}
			if(valeurEtat.opEgal("ko"))
			{
				vWD_gbPubCharger.setValeur(false);
			}
			if(valeurEtat.opEgal("close"))
			{
				vWD_gbPubFermer.setValeur(true);
			}
			// A non-empty state is an ad callback: only the flags are updated
			if(valeurEtat.opDiff(""))
			{
				return;
			}
			// With the limit at 3 and the counter starting at 0, the first three plain calls raise
			// the counter to 1, 2 and 3. The fourth call finds 3 >= 3, shows the ad and resets the
			// counter, so an ad comes every fourth call.
			if(vWD_gnCompteurPubInterstitiel.opSupEgal(vWD_gnLimitePub) | valeurAffichagePubSansCompteur.opEgal(true))
			{
				// In the simulator only a trace is written, and no ad is shown or loaded.
				if(WDAPIVM.enModeSimulateur().getBoolean())
				{
					WDAPITrace.trace("Affichage Pub Interstitiel");
				}
				else
				{
					// If no load has succeeded yet, nothing is shown this time, but a load is
					// still started below, so the next turn may show one.
					if(vWD_gbPubCharger.opEgal(true))
					{
						JinterstitielAffiche("GestionPubInterstitiel");
						// Wait until the interstitial is closed
						while(vWD_gbPubFermer.opEgal(false))
						{
							// Keeps the UI processing events while it waits, so the close callback
							// can run and set gbPubFermer.
							WDAPIVM.multitache(new WDEntier4(-1));
						}
						// Cleared so that the next show waits for its own close event again.
						vWD_gbPubFermer.setValeur(false);
					}
					// A fresh interstitial is loaded after each turn; its listener reports back to
					// this procedure by name.
					JInterstitielCharge("GestionPubInterstitiel", GWDPNombres_en_Lettres.vWD_IdPubInterstitiel.getString());
				}
				// Reset even in the simulator or when nothing was loaded, so the next turn again
				// needs the full count.
				vWD_gnCompteurPubInterstitiel.setValeur(0);
			}
			else
			{
				vWD_gnCompteurPubInterstitiel.opInc();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Plain call: counts towards the limit and shows an ad only when the limit is reached.
	 */
	public static void fWD_gestionPubInterstitiel()
	{
		fWD_gestionPubInterstitiel(new WDChaineU(""), new WDBooleen(false));
	}

	/**
	 * Callback form used by the ad listeners, with the state string only.
	 */
	public static void fWD_gestionPubInterstitiel(WDObjet vWD_sEtat)
	{
		fWD_gestionPubInterstitiel(vWD_sEtat, new WDBooleen(false));
	}

	// Replaces the window's placeholder control with an AdMob banner matching the orientation
	public static void JBanniere(String NomFenetre, int OrientationFenetre)
	{
		final String NomChampPub;
		final AdSize TaillePub;
		final String sIdPub = WDProjet.getInstance().getIdentifiantAdMob();
		// Portrait uses a smart banner in PUB_3 on tablets or PUB_1 on phones. Landscape uses a
		// leaderboard in PUB_4 or a full banner in PUB_2. The banners get ids 190001 and 190002,
		// so each orientation's banner is built only once and is later only shown or hidden.
		if (OrientationFenetre == WDAPIFenetre.ORIENTATION_PORTRAIT)
		{
			TaillePub = AdSize.SMART_BANNER;
			if (isTablet())
			{
				NomChampPub = NomFenetre + ".PUB_3"; 
			} else
			{
				NomChampPub = NomFenetre + ".PUB_1";
			}
			// Hides the other orientation's banner, if one was created earlier.
			if (getActiviteEnCours().findViewById(190002)!=null) getActiviteEnCours().findViewById(190002).setVisibility(View.INVISIBLE) ; 
			final View ChampPub = getView(NomChampPub);
            if ((getActiviteEnCours().findViewById(190001)==null)&&(ChampPub!=null)){
			      final AdView mAdView = new AdView(getActiviteEnCours());
		       	  mAdView.setId(190001) ;
        	          mAdView.setAdSize(TaillePub);
			      mAdView.setAdUnitId(sIdPub);
			      // The banner takes the placeholder's slot in the same parent and reuses its
			      // layout parameters, so it keeps the placeholder's position and size rules.
			      final ViewGroup MonViewGroup    = (ViewGroup) ChampPub.getParent();
			      final ViewGroup.LayoutParams ParametreViewGroup = ChampPub.getLayoutParams();
			      MonViewGroup.removeView( ChampPub );
			      final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
			      MonViewGroup.addView( mAdView, ParametreViewGroup );
			      MonViewGroup.invalidate();
			      mAdView.loadAd(adRequestBuilder.build());
              } else {
            	  	// The banner already exists, so it is made visible again. If the placeholder
            	  	// is not found, nothing is shown.
            	  	if (ChampPub!=null) getActiviteEnCours().findViewById(190001).setVisibility(View.VISIBLE) ; 
              }
		} else {
			if (isTablet())
			{
				TaillePub = AdSize.LEADERBOARD;
				NomChampPub = NomFenetre + ".PUB_4";
			} else
			{
				TaillePub = AdSize.FULL_BANNER;
				NomChampPub = NomFenetre + ".PUB_2";
			}
			// Mirror of the portrait branch, with the two ids swapped.
			if (getActiviteEnCours().findViewById(190001)!=null) getActiviteEnCours().findViewById(190001).setVisibility(View.INVISIBLE) ; 
            final View ChampPub = getView(NomChampPub);
            if ((getActiviteEnCours().findViewById(190002)==null)&&(ChampPub!=null)){ 
			      final AdView mAdView = new AdView(getActiviteEnCours()) ;
			      mAdView.setId(190002) ;
			      mAdView.setAdSize(TaillePub);
			      mAdView.setAdUnitId(sIdPub);
			      final ViewGroup MonViewGroup    = (ViewGroup) ChampPub.getParent();
			      final ViewGroup.LayoutParams ParametreViewGroup = ChampPub.getLayoutParams();
			      MonViewGroup.removeView( ChampPub );
			      final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
			      MonViewGroup.addView( mAdView, ParametreViewGroup );
			      MonViewGroup.invalidate();
			      mAdView.loadAd(adRequestBuilder.build());
            } else {
            	  if (ChampPub!=null) getActiviteEnCours().findViewById(190002).setVisibility(View.VISIBLE) ;             					
			}
		}
	 }

	/**
	 * True for the large and extra-large screen size classes, since only the size bits of
	 * screenLayout are compared.
	 */
	public static boolean isTablet() {
	    return (getContexteApplication().getResources().getConfiguration().screenLayout
	            & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
	
	public static void JinterstitielAffiche(final String Callback) {
		// The listener is set at each show so that closing the ad calls the named procedure with
		// "close", which ends the wait loop in fWD_gestionPubInterstitiel.
		mInterstitialAd.setAdListener(new AdListener() {
	       public void onAdClosed() {
	    	 WDCollProc.appelProcedureWL(Callback, "close");
	       }
	    });
		mInterstitialAd.show();		
	}
	
	public static void JInterstitielCharge(final String Callback, String IdPub) {
		// Makes a new ad object on every call, so a listener on the previous object no longer
		// affects mInterstitialAd.
		mInterstitialAd = new InterstitialAd(getActiviteEnCours());
        mInterstitialAd.setAdUnitId(IdPub);
		mInterstitialAd.setAdListener(new AdListener() {
            // The load result reaches gbPubCharger only through the named procedure receiving "ok"
            // or "ko".
            public void onAdLoaded() {
              WDCollProc.appelProcedureWL(Callback, "ok");
            }
	          
            public void onAdFailedToLoad(int errorCode) {
              WDCollProc.appelProcedureWL(Callback, "ko");
            }
        });
		AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
	}

	/**
	 * Body of the automatic procedure; fWD_checkAutrePublicite schedules it through the executor.
	 */
	public static void fWD_checkAutrePublicite_autoWX()
	{
		initExecProcGlobale("CheckAutrePublicite");
		try
		{
			WDObjet vWD_Resultat = new WDChaineA();
			WDObjet vWD_ChenimFichier = new WDChaineU();
			// The query parameter p is a part of the executable directory taken around "/". The
			// server host can be changed with the nombres_en_lettres.serveur system property.
			vWD_Resultat.setValeur(fWD_requeteHTTP(new WDChaineU("http://" + System.getProperty("nombres_en_lettres.serveur", "203.0.113.10") + "/SERVEURAPPLICATION_WEB/FR/AutrePublicite.awp?p=").opPlus(WDAPIChaine.extraitChaine(WDAPIFichier.fRepExe(), 1, new WDChaineU("/"), 1))));
			// Cache file named AutrePub in the current directory.
			vWD_ChenimFichier.setValeur(WDAPIFichier.fRepEnCours().opPlus(WDAPIFichier.fSep()).opPlus("AutrePub"));
			// Only a non-empty answer with at least 3 tab separators is cached
			if(!(vWD_Resultat.opEgal("") | WDAPIChaine.chaineOccurrence(vWD_Resultat, new WDChaineU("\t")).opInf(3)))
			{
				WDAPIFichier.fSauveTexte(vWD_ChenimFichier.getString(), vWD_Resultat);
			}
			// If the new reply was rejected, a file saved by an earlier run is still used here.
			if(WDAPIFichier.fFichierExiste(vWD_ChenimFichier.getString()).getBoolean())
			{
				WDObjet vWD_sMessage = new WDChaineU();
				vWD_sMessage.setValeur(WDAPIFichier.fChargeTexte(vWD_ChenimFichier.getString()));
				WDAPIThread.threadPause(new WDDuree("0000003000"));
				// A window opens only when the first extracted field is "1" and the window is not
				// already open, so repeated checks do not stack copies.
				if(WDAPIChaine.extraitChaine(vWD_sMessage, 1).opEgal("1") && WDAPIFenetre.fenEtat(GWDPNombres_en_Lettres.ms_Project.mWD_FEN_CheckAutrePublicite).opEgal(WDAPIFenetre.FEN_INEXISTANTE))
				{
					WDAPIFenetre.ouvreFille(GWDPNombres_en_Lettres.ms_Project.mWD_FEN_CheckAutrePublicite, new WDObjet[]{vWD_sMessage});
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_checkAutrePublicite()
	{
		// Runs CheckAutrePublicite as an automatic procedure through the executor thread instead
		// of calling the body inline.
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("CheckAutrePublicite", 0, 90000L, 0, 0);
	}

	/**
	 * Sends a bare HTTP/1.0 GET over a socket and returns only the body. It returns an empty
	 * buffer if the connection fails or no blank line separates header and body.
	 */
	public static WDObjet fWD_requeteHTTP(WDObjet vWD_Url, WDObjet vWD_Port, WDObjet vWD_UserAgent, WDObjet vWD_DelaiTimeOut)
	{
		initExecProcGlobale("RequeteHTTP");
		try
		{
			WDObjet vWD_MessageLu;
			WDObjet vWD_UrlTraiter = new WDChaineA();
			WDObjet vWD_NomSocket = new WDChaineU();
			vWD_MessageLu = new WDBuffer();
			WDObjet vWD_TypeAccepte = new WDChaineA();
			WDObjet vWD_Host = new WDChaineA();
			WDObjet vWD_Page = new WDChaineA();
			WDObjet vWD_sMachaine = new WDChaineA();
			WDObjet vWD_PositionDuRCRC = new WDEntier4();
			WDObjet vWD_bufEntete = new WDBuffer();
			WDObjet vWD_bufCorp = new WDBuffer();
			WDObjet	url					= WDParametre.traiterParametre(vWD_Url,			1,	false,	WDParametre.TYPE_CHAINE_UNICODE);
			WDObjet	port				= WDParametre.traiterParametre(vWD_Port,			2,	false,	WDParametre.TYPE_ENTIER);
			WDObjet	userAgent			= WDParametre.traiterParametre(vWD_UserAgent,	3,	false,	WDParametre.TYPE_CHAINE_ANSI);
			WDObjet	delaiTimeOut		= WDParametre.traiterParametre(vWD_DelaiTimeOut,	4,	false,	WDParametre.TYPE_ENTIER);
			vWD_UrlTraiter.setValeur(WDAPIChaine.remplace(url, new WDChaineU("http://"), new WDChaineU("")));
			// A GUID suffix gives each call its own socket name, so two requests running at once
			// do not share one socket.
			vWD_NomSocket.setValeur(new WDChaineU("RequeteHTTP").opPlus(WDAPIDiversSTD.donneGUID(0)));
			userAgent.setValeur(new WDChaineU("User-Agent: ").opPlus(userAgent));
			vWD_TypeAccepte.setValeur("Accept: application/xml,application/xhtml+xml,text/html, image/jpeg, image/gif, */*");
			vWD_Host.setValeur(WDAPIChaine.extraitChaine(vWD_UrlTraiter, WDAPIChaine.PREMIER_RANG, new WDChaineU("/")));
			vWD_Page.setValeur(WDAPIChaine.sansCaractereGauche(vWD_UrlTraiter.getString(), vWD_Host.getString()));
			// The timeout argument is multiplied by 1000 before it is passed to the connect call.
			if(WDAPISocket.socketConnecte(vWD_NomSocket.getString(), port.getInt(), vWD_Host.getString(), delaiTimeOut.opMult(1000)).getBoolean())
			{
				WDAPISocket.socketChangeModeTransmission(vWD_NomSocket.getString(), 2);
				// The request ends with an empty line, the "\r\n\r\n" that closes the HTTP header
				// block.
				vWD_sMachaine.setValeur(new WDChaineU("GET ").opPlus(vWD_Page).opPlus(" HTTP/1.0").opPlus("\r\n").opPlus("Host: ").opPlus(vWD_Host).opPlus("\r\n").opPlus(vWD_TypeAccepte).opPlus("\r\n").opPlus(userAgent).opPlus("\r\n").opPlus("\r\n"));
				WDAPISocket.socketEcrit(vWD_NomSocket.getString(), vWD_sMachaine);
				// The socket is read once and then closed, so the parse below works only on what
				// that read returned.
				vWD_MessageLu.setValeur(WDAPISocket.socketLit(vWD_NomSocket.getString(), true).getDonneeBinaire());
				WDAPISocket.socketFerme(vWD_NomSocket.getString());
				// Split the response into header and body at the blank line
				vWD_PositionDuRCRC.setValeur(WDAPIChaine.position(WDAPIChaine.ansiVersUnicode(vWD_MessageLu), new WDChaineU("\r\n\r\n")));
				// position returns 0 when the separator is missing, and then the body stays empty.
				// Otherwise the body starts 4 characters past the match, which is the separator's
				// length.
				if(!vWD_PositionDuRCRC.opEgal(0))
				{
					vWD_bufEntete.setValeur(vWD_MessageLu.extraireDebutChaine(vWD_PositionDuRCRC.getInt()));
					vWD_bufCorp.setValeur(vWD_MessageLu.extraireFinChaine(vWD_PositionDuRCRC.opPlus(4).getInt()));
				}
			}
			return vWD_bufCorp;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_requeteHTTP(WDObjet vWD_Url)
	{
		// Default form: port 80, a fixed User-Agent string and a timeout argument of 100.
		return fWD_requeteHTTP(vWD_Url, new WDEntier4(80), new WDChaineA("Mozilla/4.0 (compatible ; MSIE 4.0 ; Linux X11 2.2.17)"), new WDEntier4(100));
	}

	public static WDObjet fWD_requeteHTTP(WDObjet vWD_Url, WDObjet vWD_Port)
	{
		return fWD_requeteHTTP(vWD_Url, vWD_Port, new WDChaineA("Mozilla/4.0 (compatible ; MSIE 4.0 ; Linux X11 2.2.17)"), new WDEntier4(100));
	}

	public static WDObjet fWD_requeteHTTP(WDObjet vWD_Url, WDObjet vWD_Port, WDObjet vWD_UserAgent)
	{
		return fWD_requeteHTTP(vWD_Url, vWD_Port, vWD_UserAgent, new WDEntier4(100));
	}
}
