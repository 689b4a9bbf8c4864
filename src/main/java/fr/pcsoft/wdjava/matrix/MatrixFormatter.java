package fr.pcsoft.wdjava.matrix;

// PLACEHOLDER: to be written
public final class MatrixFormatter
{
	public static String format(double value, String format) { throw new UnsupportedOperationException(); }
}
