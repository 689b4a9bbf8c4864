package fr.pcsoft.wdjava.core;

/** Propriétés WLanguage lues par ..Nom, ..Libellé */
public enum EWDPropriete
{
	PROP_NOM,
	PROP_LIBELLE
}
