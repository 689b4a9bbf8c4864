/*
 * Android activity that shows one window. On creation it records itself as the current activity
 * and opens the window on itself, and on resume it records itself again. Screen rotation, the
 * options menu and menu item selection go through the window. On destruction it closes the window
 * if the window is still open on this activity.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

/** Activité qui affiche une fenêtre : elle l'ouvre à sa création, lui transmet la rotation de l'écran et porte son menu */
public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		// Recorded before ouvrir, so anything that asks for the current activity while the window
		// opens already gets this one.
		WDCollProcAndroid.setActiviteEnCours(this);
		getFenetre().ouvrir(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		WDCollProcAndroid.setActiviteEnCours(this);
	}

	@Override
	public void onConfigurationChanged(Configuration configuration)
	{
		super.onConfigurationChanged(configuration);
		// The window may now be shown by another activity, and only that activity changes its
		// layout.
		if(getFenetre().getActivite() == this)
			getFenetre().changerAgencement();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		final WDMenuPrincipal menuPrincipal = getFenetre().getMenu();
		// Returning false tells Android to show no options menu.
		if(menuPrincipal == null)
			return false;
		menuPrincipal.remplir(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem option)
	{
		final WDMenuPrincipal menuPrincipal = getFenetre().getMenu();
		if(menuPrincipal == null)
			return super.onOptionsItemSelected(option);
		menuPrincipal.getOption(option.getItemId()).declencher();
		return true;
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Both checks keep a window that was already closed, or moved to another activity, from
		// being closed again.
		if(getFenetre().getActivite() == this && getFenetre().isOuverte())
			getFenetre().fermer();
	}
}
