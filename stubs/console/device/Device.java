/*
 * Stand-in for the Android device, which Robolectric plays here: it starts the app's launcher activity, follows each
 * activity that the app starts (a window opening, or a link handed to the system), destroys those that finish, and
 * tells what the device showed: toasts, dialogs, links opened, clipboard changes, AdMob log lines, ad views 190001 / 190002.
 */
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.ComponentBase;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Device
{
	private static final int[] AD_VIEWS = {190001, 190002};

	private final Application application = RuntimeEnvironment.getApplication();
	private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
	private final List<String> events = new ArrayList<>();
	private final Map<Integer, String> adViewStates = new HashMap<>();
	private Activity adViewsActivity;
	private int toastsSeen;
	private AlertDialog dialogSeen;
	private int adMobLinesSeen;
	private String clipboardSeen = "";

	/** Starts the launcher activity and follows the app */
	public void start(Class<? extends Activity> launcher)
	{
		activities.add(Robolectric.buildActivity(launcher).setup());
		follow();
	}

	/** The activity on top, and the window that it shows */
	public Activity activity()
	{
		return activities.get(activities.size() - 1).get();
	}

	public WDFenetre window()
	{
		try
		{
			final Method getFenetre = WDActivite.class.getDeclaredMethod("getFenetre");
			getFenetre.setAccessible(true);
			return (WDFenetre)getFenetre.invoke(activity());
		}
		catch(ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public View view(String control)
	{
		final ComponentBase champ = window().getChamp(control);
		return champ == null ? null : champ.getView();
	}

	/** Runs the main thread's queue, starts the activities asked for, and drops those that finished */
	public void follow()
	{
		shadowOf(Looper.getMainLooper()).idle();
		for(Intent intent = shadowOf(application).getNextStartedActivity(); intent != null; intent = shadowOf(application).getNextStartedActivity())
		{
			if(intent.getComponent() == null)
			{
				events.add("link opened: " + intent.getDataString());
				continue;
			}
			try
			{
				final Class<? extends Activity> started = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
				if(!activity().isFinishing())
					activities.get(activities.size() - 1).pause();
				activities.add(Robolectric.buildActivity(started, intent).setup());
			}
			catch(ClassNotFoundException e)
			{
				throw new IllegalStateException(e);
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
		boolean uncovered = false;
		for(int i = activities.size() - 1; i >= 0; i--)
		{
			if(activities.get(i).get().isFinishing())
			{
				activities.remove(i).pause().stop().destroy();
				uncovered = true;
			}
		}
		if(uncovered && !activities.isEmpty())
			activities.get(activities.size() - 1).resume();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** NAME=text types text into a control; NAME taps a control or chooses a menu option; tourner; attendre N */
	public void execute(String line)
	{
		final String command = line.trim();
		final int equals = command.indexOf('=');
		if(equals > 0)
			type(command.substring(0, equals).trim(), command.substring(equals + 1));
		else if(command.equals("tourner"))
			rotate();
		else if(command.startsWith("attendre "))
			await(Integer.parseInt(command.substring(9).trim()));
		else if(!command.isEmpty())
			tap(command);
	}

	public void type(String control, String text)
	{
		final View view = view(control);
		if(view instanceof TextView)
			((TextView)view).setText(text);
		else
			events.add("no control to type into: " + control);
		follow();
	}

	public void tap(String name)
	{
		final View view = view(name);
		final WDMenuPrincipal menu = window().getMenu();
		if(view != null)
			view.performClick();
		else if(menu != null && option(menu, name) >= 0)
			shadowOf(activity()).clickMenuItem(option(menu, name));
		else
			events.add("no control or menu option: " + name);
		follow();
	}

	private static int option(WDMenuPrincipal menu, String name)
	{
		final List<WDOptionMenu> options = menu.getOptions();
		for(int i = 0; i < options.size(); i++)
			if(options.get(i).getNom().equalsIgnoreCase(name))
				return i;
		return -1;
	}

	/** Turns the device from portrait to landscape or back */
	public void rotate()
	{
		final boolean portrait = application.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
		RuntimeEnvironment.setQualifiers(portrait ? "+land" : "+port");
		for(ActivityController<? extends Activity> controller : activities)
			controller.configurationChange(new Configuration(application.getResources().getConfiguration()));
		follow();
	}

	/** Lets the seconds pass: background threads run, then the main thread's queue, a tenth of a second at a time */
	public void await(int seconds)
	{
		for(int i = 0; i < seconds * 10; i++)
		{
			try
			{
				Thread.sleep(100);
			}
			catch(InterruptedException e)
			{
				Thread.currentThread().interrupt();
				return;
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			follow();
		}
	}

	/** The window shown: its title, then each visible control placed in the window as NAME: text */
	public String screen()
	{
		final StringBuilder text = new StringBuilder("== ").append(activity().getTitle()).append(" ==\n");
		for(ComponentBase champ : window().getChamps())
		{
			final View view = champ.getView();
			if(view.isShown() && Rect.intersects(new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()),
				new Rect(0, 0, ((View)view.getParent()).getWidth(), ((View)view.getParent()).getHeight())))
				text.append(champ.getNom()).append(": ").append(view instanceof TextView ? ((TextView)view).getText() : "").append('\n');
		}
		return text.toString();
	}

	/** What the device showed since the last call */
	public List<String> events()
	{
		if(ShadowToast.shownToastCount() > toastsSeen)
		{
			toastsSeen = ShadowToast.shownToastCount();
			events.add("toast: " + ShadowToast.getTextOfLatestToast());
		}
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if(dialog != null && dialog != dialogSeen)
		{
			dialogSeen = dialog;
			events.add("dialog: " + shadowOf(dialog).getMessage());
		}
		final ClipboardManager clipboard = (ClipboardManager)application.getSystemService(Context.CLIPBOARD_SERVICE);
		final String clip = clipboard.hasPrimaryClip() ? String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()) : "";
		if(!clip.equals(clipboardSeen))
		{
			clipboardSeen = clip;
			events.add("clipboard: " + clip);
		}
		final List<ShadowLog.LogItem> adMob = ShadowLog.getLogsForTag("AdMob");
		for(; adMobLinesSeen < adMob.size(); adMobLinesSeen++)
			events.add("AdMob: " + adMob.get(adMobLinesSeen).msg);
		adViews();
		final List<String> shown = new ArrayList<>(events);
		events.clear();
		return shown;
	}

	/** Ad views 190001 / 190002 of the activity on top, when they change: shown (in place of which control) or hidden */
	private void adViews()
	{
		if(activity() != adViewsActivity)
		{
			adViewsActivity = activity();
			adViewStates.clear();
		}
		for(int id : AD_VIEWS)
		{
			final View view = activity().findViewById(id);
			if(view == null)
				continue;
			String state = "hidden";
			if(view.isShown())
			{
				state = "shown";
				for(ComponentBase champ : window().getChamps())
					if(champ.getView().getLayoutParams() == view.getLayoutParams())
						state = "shown in place of " + champ.getNom();
			}
			if(!state.equals(adViewStates.put(id, state)))
				events.add("view " + id + ": " + state);
		}
	}
}
