package fr.pcsoft.wdjava.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.UIObject;
import fr.pcsoft.wdjava.ui.champs.RefreshableField;

/**
 * Champ d'une fenêtre, affiché par une vue Android créée à son initialisation.
 * Position et taille (en dp) viennent de l'agencement ; le rang, l'altitude, l'ancrage, la navigation et la parallaxe
 * sont des réglages de l'éditeur sans effet ici.
 */
public abstract class ComponentBase extends UIObject implements RefreshableField
{
	protected View vue;
	private boolean libere;
	private int x, y, largeur, hauteur;

	protected abstract View creerVue(Context contexte);

	@Override
	public void initialiserObjet()
	{
		// The view is created with the current activity as its context. The 0x0 FrameLayout params
		// must be set here because placer casts to that type.
		vue = creerVue(WDCollProcAndroid.getActiviteEnCours());
		vue.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
	}

	public View getView()
	{
		return vue;
	}

	public void setPositionInitiale(int x, int y)
	{
		this.x = x;
		this.y = y;
		placer();
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		this.largeur = largeur;
		this.hauteur = hauteur;
		placer();
	}

	/**
	 * Converts dp to pixels with rounding: x = 8 at density 2.0 gives 16 px. It runs after both
	 * setters, so their order does not matter, but both need the view to exist.
	 */
	private void placer()
	{
		final float densite = vue.getResources().getDisplayMetrics().density;
		final FrameLayout.LayoutParams parametres = (FrameLayout.LayoutParams)vue.getLayoutParams();
		parametres.leftMargin = Math.round(x * densite);
		parametres.topMargin = Math.round(y * densite);
		parametres.width = Math.round(largeur * densite);
		parametres.height = Math.round(hauteur * densite);
		vue.setLayoutParams(parametres);
	}

	public void setVisibleInitial(boolean visible)
	{
		vue.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	/** État : 0 actif, toute autre valeur inactif */
	public void setEtatInitial(int etat)
	{
		// Only 0 enables the view.
		vue.setEnabled(etat == 0);
	}

	public void setCadreExterieur(Drawable cadre, int margeGauche, int margeHaut, int margeDroite, int margeBas)
	{
		// A null frame keeps the current background. The margins are not applied.
		if(cadre != null)
			vue.setBackground(cadre);
	}

	/** Style du texte du champ : couleur, police, couleur de fond */
	public void setStyleLibelle(int couleur, Police police, int couleurFond, int ombre, int couleurOmbre)
	{
		if(vue instanceof TextView)
		{
			// Colours that isCouleur rejects leave the current colour unchanged.
			if(isCouleur(couleur))
				((TextView)vue).setTextColor(couleurAndroid(couleur));
			// police must not be null when the view is a TextView.
			police.appliquer((TextView)vue);
		}
		if(isCouleur(couleurFond))
			vue.setBackgroundColor(couleurAndroid(couleurFond));
	}

	public void setPlan(int plan)
	{
	}

	public void setAltitude(int altitude)
	{
	}

	public void setTauxParallaxe(int horizontal, int vertical)
	{
	}

	public void setAncrageInitial(int ancrage, int largeur, int hauteur, int x, int y, int options)
	{
	}

	public void setNavigable(boolean navigable)
	{
	}

	public void setPresenceLibelle(boolean presence)
	{
	}

	public void setNumTab(int rang)
	{
	}

	public void setLettreAppel(int lettre)
	{
	}

	public void setCadrageHorizontal(int cadrage)
	{
	}

	public void setEllipse(int ellipse)
	{
	}

	public void setMasqueSaisie(WDObjet masque)
	{
	}

	/** Le clic sur la vue exécute le traitement de clic du champ */
	public void activerEcouteurClic()
	{
		// The listener goes through declencherClic so that the handler runs inside the field's
		// call context.
		vue.setOnClickListener(v -> declencherClic());
	}

	public void clicSurBoutonGauche()
	{
	}

	/** Exécute le traitement de clic dans le contexte du champ (MoiMême) */
	public void declencherClic()
	{
		// The context is always left in finally, even when the handler throws.
		WDAppelContexte.entrer(this, null);
		try
		{
			clicSurBoutonGauche();
		}
		finally
		{
			WDAppelContexte.sortir();
		}
	}

	/** La fenêtre du champ est fermée */
	public void liberer()
	{
		// Only sets the flag. The view is neither removed nor changed.
		libere = true;
	}

	@Override
	public boolean isReleased()
	{
		return libere;
	}

	@Override
	public void updateUI_WL(WDObjet... parametres)
	{
		afficherValeur();
	}

	@Override
	public void setLibelle(String libelle)
	{
		super.setLibelle(libelle);
		afficherValeur();
	}

	@Override
	public String getString()
	{
		return libelle;
	}

	/** Affiche la valeur du champ dans sa vue : pour un bouton ou un libellé, son libellé (où && est l'écriture d'un &) */
	protected void afficherValeur()
	{
		if(vue instanceof TextView)
			((TextView)vue).setText(libelle.replace("&&", "&"));
	}
}
