package fr.pcsoft.wdjava.ui.menu;

import android.view.Menu;

import fr.pcsoft.wdjava.ui.UIObject;

import java.util.ArrayList;
import java.util.List;

/** Menu principal de la fenêtre : ses options forment le menu de l'activité, dans l'ordre de leur numéro */
public class WDMenuPrincipal extends UIObject
{
	private final List<WDOptionMenu> options = new ArrayList<WDOptionMenu>();

	protected void ajouterMenu(WDOptionMenu option)
	{
		options.add(option);
	}

	public List<WDOptionMenu> getOptions()
	{
		return options;
	}

	/** L'option d'identifiant id (son rang parmi les options) */
	public WDOptionMenu getOption(int id)
	{
		// The id is the option's position in the list; an id outside the list throws
		// IndexOutOfBoundsException.
		return options.get(id);
	}

	public void remplir(Menu menu)
	{
		for(int i = 0; i < options.size(); i++)
		{
			final WDOptionMenu option = options.get(i);
			if(option.isVisible())
				menu.add(Menu.NONE, i, option.getNumero(), option.getLibelle());
		}
	}

	public void setStyleOptionRepos(int couleur, int couleurFond, Police police)
	{
	}

	public void setStyleOptionSurvol(int couleur, int couleurFond, Police police)
	{
	}
}
