package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.UIObject;

/** Option du menu principal ; une fois à l'écoute, la choisir exécute son traitement de sélection */
public class WDOptionMenu extends UIObject
{
	private int numero;
	/**
	 * Options are visible until setVisible(false).
	 */
	private boolean visible = true;
	/**
	 * Until activerEcouteurSelectionMenu runs, declencher does nothing.
	 */
	private boolean ecoute;

	public WDOptionMenu(boolean principale, boolean avecTraitement)
	{
	}

	public void setNumero(int numero)
	{
		this.numero = numero;
	}

	public int getNumero()
	{
		return numero;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	public boolean isVisible()
	{
		return visible;
	}

	protected void activerEcouteurSelectionMenu()
	{
		ecoute = true;
	}

	public void selectionOptionMenu()
	{
	}

	/** Exécute le traitement de sélection dans le contexte de l'option */
	public void declencher()
	{
		if(!ecoute)
			return;
		// The context is left in finally, even when the selection processing throws.
		WDAppelContexte.entrer(this, null);
		try
		{
			selectionOptionMenu();
		}
		finally
		{
			WDAppelContexte.sortir();
		}
	}

	public void setConteneurMenu(WDMenuPrincipal menu)
	{
	}

	public void setEtat(int etat)
	{
	}

	public void setImage(String image)
	{
	}

	public void setCochee(boolean cochee)
	{
	}

	public void setAffichageDansActionBar(boolean affichage)
	{
	}

	public void setIconePredefinie(int icone)
	{
	}
}
