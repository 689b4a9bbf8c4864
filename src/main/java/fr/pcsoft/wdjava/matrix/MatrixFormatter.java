package fr.pcsoft.wdjava.matrix;

import java.util.Locale;

/** Texte d'un nombre selon un format WLanguage : celui de printf sans le '%' ("5.2f", "d", "x"...) */
public final class MatrixFormatter
{
	public static String format(double value, String format)
	{
		// The last character picks the conversion, so an empty format throws.
		switch(format.charAt(format.length() - 1))
		{
			// formats entiers : la partie décimale est tronquée
			case 'd':
			case 'o':
			case 'x':
			case 'X':
				// Truncates toward zero: 2.9 with "d" gives "2", and -2.9 gives "-2".
				return String.format(Locale.ROOT, "%" + format, (long)value);
			default:
				// Locale.ROOT keeps '.' as the decimal point whatever the device locale.
				return String.format(Locale.ROOT, "%" + format, value);
		}
	}
}
