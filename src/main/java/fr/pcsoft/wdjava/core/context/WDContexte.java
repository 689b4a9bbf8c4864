package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.UIObject;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Contexte d'exécution d'un traitement : l'objet d'interface dont le code s'exécute, ou la procédure globale en cours */
public class WDContexte
{
	private final UIObject objet;
	private final String procedure;

	public WDContexte(UIObject objet, String procedure)
	{
		this.objet = objet;
		this.procedure = procedure;
	}

	public UIObject getUIObject()
	{
		return objet;
	}

	/** Nom de la procédure globale en cours, null dans le code d'un objet d'interface */
	public String getExecutionContext()
	{
		return procedure;
	}

	/** MoiMême : le champ (ou la fenêtre) dont le traitement s'exécute */
	public static UIObject getMoiMeme()
	{
		// Null in a global procedure, or when this thread has no context.
		return WDAppelContexte.getContexte().getUIObject();
	}

	/** MaFenêtre : la fenêtre de l'objet dont le traitement s'exécute */
	public static WDFenetre getMaFenetre()
	{
		final UIObject moi = getMoiMeme();
		// Null whenever MoiMême is null.
		return moi == null ? null : moi.getFenetre();
	}
}
