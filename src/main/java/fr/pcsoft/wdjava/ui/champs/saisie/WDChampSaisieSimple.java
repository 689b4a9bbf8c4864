/*
 * Builds a single-line EditText whose typed text is mirrored into a field by a text watcher. The
 * other methods read and write that field. In numeric mode, setValeur formats numbers with space
 * groups and a comma, and getString returns a plain number read from the text. setTypeSaisie must
 * run before numeric values are set or read, because both setValeur and getString check
 * typeSaisie. The keyboard action button calls an overridable handler inside the control's call
 * context.
 */
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.ComponentBase;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDVoid;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Champ de saisie. Numérique (type de saisie 1), il lit le texte tapé comme un nombre écrit sous son masque
 * (espaces entre les groupes, virgule avant les décimales), l'affiche de même et n'affiche rien pour 0 s'il est mis à blanc si zéro.
 * Le bouton d'action du clavier exécute son traitement clicBtnActionClavier.
 */
public class WDChampSaisieSimple extends ComponentBase
{
	private static final int TYPE_NUMERIQUE = 1;

	/**
	 * Mirrors the view's text: the watcher updates it on every edit, and setValeur sets it before
	 * display.
	 */
	private String texte = "";
	/**
	 * 0 until setTypeSaisie is called, so the control starts as plain text.
	 */
	private int typeSaisie;
	private boolean blancSiZero;

	@Override
	protected View creerVue(Context contexte)
	{
		final EditText saisie = new EditText(contexte);
		saisie.setSingleLine(true);
		saisie.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int debut, int nombre, int apres)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int debut, int avant, int nombre)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				// Keeps the field in step with typing, so getString and getBigDecimal see what the
				// user typed without reading the view.
				texte = s.toString();
			}
		});
		return saisie;
	}

	@Override
	public String getString()
	{
		// Plain text is returned as typed; numeric text goes through parseNombre and
		// toPlainString, so the result carries no group spaces.
		return typeSaisie == TYPE_NUMERIQUE ? getBigDecimal().toPlainString() : texte;
	}

	@Override
	public BigDecimal getBigDecimal()
	{
		return parseNombre(texte);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		if(typeSaisie != TYPE_NUMERIQUE)
			texte = valeur.getString();
		else
		{
			final BigDecimal nombre = valeur.getBigDecimal();
			final DecimalFormatSymbols symboles = new DecimalFormatSymbols();
			symboles.setGroupingSeparator(' ');
			symboles.setDecimalSeparator(',');
			// Pattern "#,##0.##" groups by three and keeps up to two decimals. For example, 1234.5
			// gives "1 234,5"; 0 gives "0", or "" when blancSiZero is set.
			texte = blancSiZero && nombre.signum() == 0 ? "" : new DecimalFormat("#,##0.##", symboles).format(nombre);
		}
		// Pushes the new text to the view; the watcher then writes the same string back into
		// texte.
		afficherValeur();
	}

	@Override
	protected void afficherValeur()
	{
		((EditText)vue).setText(texte);
	}

	public void setValeurInitiale(String valeur)
	{
		setValeur(valeur);
	}

	public void setTypeSaisie(int type)
	{
		typeSaisie = type;
		// Only the numeric type changes the keyboard; any other value leaves the view as it was.
		if(type == TYPE_NUMERIQUE)
		{
			((EditText)vue).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
			((EditText)vue).setKeyListener(DigitsKeyListener.getInstance("0123456789 ,.-"));
		}
	}

	public void setMiseABlancSiZero(boolean blanc)
	{
		blancSiZero = blanc;
	}

	public void setIndication(String indication)
	{
		((EditText)vue).setHint(indication);
	}

	/** Bouton d'action du clavier : son libellé ; l'appui exécute clicBtnActionClavier dans le contexte du champ */
	public void setParamBtnActionClavier(int action, String libelle)
	{
		// Whatever action is given, the keyboard button is set to DONE with the given label.
		final EditText saisie = (EditText)vue;
		saisie.setImeOptions(EditorInfo.IME_ACTION_DONE);
		saisie.setImeActionLabel(libelle, EditorInfo.IME_ACTION_DONE);
		// Returns true for every action id, so the event is consumed. The finally block leaves the
		// call context even when the handler throws.
		saisie.setOnEditorActionListener((v, id, evenement) -> {
			WDAppelContexte.entrer(this, null);
			try
			{
				clicBtnActionClavier();
			}
			finally
			{
				WDAppelContexte.sortir();
			}
			return true;
		});
	}

	public WDObjet clicBtnActionClavier()
	{
		// Does nothing by default; a window overrides it with the button's code.
		return new WDVoid("clicBtnActionClavier");
	}

	public void setStyleSaisie(int couleur, Police police)
	{
		// Only colour and font come from the caller; -1 is passed as the background and 0 for both
		// shadow values.
		setStyleLibelle(couleur, police, -1, 0, 0);
	}

	public void setStyleTexteIndication(int couleur, Police police, int options)
	{
		// The hint colour changes only when isCouleur accepts the value; the font and options are
		// not used.
		if(isCouleur(couleur))
			((EditText)vue).setHintTextColor(couleurAndroid(couleur));
	}

	public void setCadreInterne(Drawable cadre)
	{
		// A null frame leaves the current background in place.
		if(cadre != null)
			vue.setBackground(cadre);
	}


	public void setMasqueAffichage(WDObjet masque)
	{
	}

	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur)
	{
	}

	public void setTaille(int taille)
	{
	}


	public void setMotDePasse(boolean motDePasse)
	{
	}


	public void setModeAscenseur(int horizontal, int vertical)
	{
	}

	public void setEffacementAutomatique(boolean effacement)
	{
	}

	public void setFinSaisieAutomatique(boolean fin)
	{
	}

	public void setSelectionEnAffichage(boolean selection)
	{
	}

	public void setPersistant(boolean persistant)
	{
	}

	public void setClavierEnSaisie(boolean clavier)
	{
	}

	public void setRetraitGauche(int retrait)
	{
	}

	public void setVerifieOrthographe(boolean verification)
	{
	}

	public void setBoutonSuppression(int bouton)
	{
	}
}
