package fr.pcsoft.wdjava.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Élément d'interface : fenêtre, champ, menu.
 * Les informations propres à l'éditeur (identifiant, checksum, type, note...) sont acceptées sans effet sur l'affichage.
 */
public abstract class UIObject extends WDObjet
{
	protected WDFenetre fenetre;
	protected String nom = "";
	protected String libelle = "";

	public void setFenetre(WDFenetre fenetre)
	{
		this.fenetre = fenetre;
	}

	public WDFenetre getFenetre()
	{
		return fenetre;
	}

	public void setNom(String nom)
	{
		this.nom = nom;
	}

	public String getNom()
	{
		return nom;
	}

	public void setLibelle(String libelle)
	{
		this.libelle = libelle;
	}

	public String getLibelle()
	{
		return libelle;
	}

	public void initialiserObjet()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void appliquerAgencement(int indice)
	{
	}

	public void activerEcoute()
	{
	}

	public void setQuid(long quid)
	{
	}

	public void setChecksum(String checksum)
	{
	}

	public void setType(int type)
	{
	}

	public void setNote(String note, String noteMultilangue)
	{
	}

	public void setMenuContextuelSysteme()
	{
	}

	public void setTailleMin(int largeur, int hauteur)
	{
	}

	public void setTailleMax(int largeur, int hauteur)
	{
	}

	/** L'objet lui-même ou sa fenêtre, le premier qui est du type demandé */
	public <T> T getObjOrParentOfType(Class<T> type)
	{
		if(type.isInstance(this))
			return type.cast(this);
		// Only one level is checked: the object, then its window. A null window gives null.
		return type.isInstance(fenetre) ? type.cast(fenetre) : null;
	}

	public WDObjet getProp(EWDPropriete propriete)
	{
		// Any property other than PROP_NOM answers with the label.
		return new WDChaineU(propriete == EWDPropriete.PROP_NOM ? nom : getLibelle());
	}

	public Police creerPolice_GEN(String nom, double taille, int style)
	{
		return new Police(nom, taille, style);
	}

	/** Couleur Android d'une couleur WLanguage (0xBBGGRR) ; les valeurs négatives ou hors plage (couleurs automatiques) sont sans couleur */
	public static boolean isCouleur(int couleur)
	{
		// 0 is black and counts as a colour. -1 or anything above 0xFFFFFF is not drawn.
		return couleur >= 0 && couleur <= 0xFFFFFF;
	}

	public static int couleurAndroid(int couleur)
	{
		// WLanguage keeps red in the low byte, so 0x0000FF gives Color.rgb(255, 0, 0), opaque red.
		// Bits above the 24th are ignored.
		return Color.rgb(couleur & 0xFF, (couleur >> 8) & 0xFF, (couleur >> 16) & 0xFF);
	}

	/** Police : nom, taille en points (négative dans l'éditeur), style (1 gras, 2 italique) */
	public static class Police
	{
		private final String nom;
		private final double taille;
		private final int style;

		public Police(String nom, double taille, int style)
		{
			this.nom = nom;
			this.taille = taille;
			this.style = style;
		}

		public void appliquer(TextView vue)
		{
			// Only the bold and italic bits reach Typeface, so 3 gives bold italic and other bits
			// are dropped.
			vue.setTypeface(Typeface.create(nom, style & (Typeface.BOLD | Typeface.ITALIC)));
			// Editor sizes can be negative, so the absolute value is used. -10 gives 10 points.
			vue.setTextSize(TypedValue.COMPLEX_UNIT_PT, (float)Math.abs(taille));
		}
	}
}
