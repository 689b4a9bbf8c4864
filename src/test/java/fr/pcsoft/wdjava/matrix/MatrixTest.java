/*
 * Exercises Matrix: storage that grows on write, element-wise sum and product, in-place scalar
 * operations on a labelled copy, refilling with a resize, determinant and inverse, and formatting
 * of rows and columns. It also checks the error code and message that a failing call leaves on the
 * matrix. Each test builds its matrices through matrix(), which takes the dimensions from the
 * array, so that array needs at least one row.
 */
package fr.pcsoft.wdjava.matrix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.security.InvalidParameterException;
import org.junit.Test;

public class MatrixTest {
    /**
     * values[0] throws on an array with no rows.
     */
    private static Matrix matrix(double[][] values) {
        return new Matrix("m", values.length, values[0].length, values);
    }

    @Test
    public void growsAddsMultipliesAndReportsErrors() throws Exception {
        Matrix grown = new Matrix("g");
        // setElement takes the value, then row and column: writing at (6, 6) grows the matrix to 7
        // by 7, and cells never written read 0.
        grown.setElement(5, 0, 0);
        grown.setElement(7, 6, 6);
        assertEquals(7, grown.getRows());
        assertEquals(7, grown.getColumns());
        assertEquals(5, grown.getElement(0, 0), 0);
        assertEquals(7, grown.getElement(6, 6), 0);
        assertEquals(0, grown.getElement(3, 6), 0);
        try {
            grown.setElement(1, -1, 0);
            fail();
        } catch (InvalidParameterException e) {
            assertEquals("The index -1 is negative.", e.getMessage());
        }

        Matrix a = matrix(new double[][]{{1, 2}, {3, 4}});
        Matrix b = matrix(new double[][]{{5, 6}, {7, 8}});
        assertArrayEquals(new double[][]{{6, 8}, {10, 12}}, a.add(b));
        // The product is the usual row-by-column one: the top-left cell is 1*5 + 2*7 = 19.
        assertArrayEquals(new double[][]{{19, 22}, {43, 50}}, a.multiply(b));
        try {
            // A 2 by 2 times a 3 by 1 has inner sizes 2 and 3, so the call throws and leaves code
            // 30011 and the same message on a.
            a.multiply(matrix(new double[3][1]));
            fail();
        } catch (InvalidParameterException e) {
            assertEquals("The dimensions of the matrices do not match.", e.getMessage());
            assertEquals(30011, a.getErrorCode());
            assertEquals(e.getMessage(), a.getErrorMessage());
        }

        // The copy is taken before the scalar operations and keeps none of a's error state, so its
        // code reads 0 although a still holds 30011.
        Matrix copy = a.withLabel("copy");
        a.applyOperation(Matrix.OP_MULTIPLY, 2);
        a.applyOperation(Matrix.OP_ADD, 1);
        // 3 = 1*2+1 and 7 = 3*2+1: toArray is expected to list the values column by column, so a's
        // first column {1, 3} comes back as {3, 7}.
        assertArrayEquals(new double[][]{{3, 7}, {5, 9}}, a.toArray());
        assertEquals("copy", copy.getLabel());
        assertEquals(0, copy.getErrorCode());
        assertArrayEquals(new double[][]{{1, 3}, {2, 4}}, copy.toArray());

        // fillResized takes the value, then rows and columns: 3 rows by 2 columns of 1, given back
        // by toArray as two columns of three.
        assertEquals(true, a.fillResized(1, 3, 2));
        assertArrayEquals(new double[][]{{1, 1, 1}, {1, 1, 1}}, a.toArray());
        // 8 rows goes past the 7 rows already stored, so the storage grows.
        assertEquals(true, grown.fillResized(4, 8, 7));
        assertEquals(8, grown.getRows());
        assertEquals(4, grown.getElement(7, 6), 0);

        // smaller, within the storage: the size asked for, and nothing of the old values comes back
        assertEquals(true, grown.fillResized(2, 3, 2));
        assertArrayEquals(new double[][]{{2, 2, 2}, {2, 2, 2}}, grown.toArray());
        // Writing at (6, 6) grows the 3 by 2 matrix again, and the cells in between read 0.
        grown.setElement(1, 6, 6);
        assertEquals(0, grown.getElement(5, 5), 0);

        Matrix empty = new Matrix("e");
        // A 0 by 0 size is accepted, and a later write still grows the matrix from there.
        assertEquals(true, empty.fillResized(0, 0, 0));
        assertEquals(true, empty.setElement(3, 1, 1));
        assertEquals(3, empty.getElement(1, 1), 0);
    }

    @Test
    public void determinantsAndInverse() {
        // A 1 by 1 determinant is its only element, and for 2 by 2 it is 1*4 - 2*3 = -2.
        assertEquals(4, matrix(new double[][]{{4}}).determinant(), 0);
        assertEquals(-2, matrix(new double[][]{{1, 2}, {3, 4}}).determinant(), 0);
        Matrix a = matrix(new double[][]{{0, 2, 1}, {1, 1, 0}, {3, 0, 1}});
        // Expanding along the first row gives 0*(1*1-0*0) - 2*(1*1-0*3) + 1*(1*0-1*3) = 0 - 2 - 3
        // = -5.
        assertEquals(-5, a.determinant(), 1e-12);
        // A product with the inverse must come within 1e-12 of the identity.
        double[][] identity = a.multiply(matrix(a.inverse()));
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 3; ++column) {
                assertEquals(row == column ? 1 : 0, identity[row][column], 1e-12);
            }
        }

        Matrix singular = matrix(new double[][]{{1, 2}, {2, 4}});
        // The determinant 1*4 - 2*2 is 0, so inverse gives null and sets code 30012.
        assertNull(singular.inverse());
        assertEquals(30012, singular.getErrorCode());
    }

    @Test
    public void formatsRowsAndColumns() {
        Matrix a = matrix(new double[][]{{1.5, 2}, {3, 4.25}});
        // An empty format prints each double in Java's default text, and a tab separates the
        // values.
        assertEquals("2.0\t4.25", a.formatRows(1, ""));
        // "5.2f" pads each value to a width of 5 with two decimals, and "d" prints whole numbers.
        assertEquals(" 1.50\t 3.00", a.formatRows(0, "5.2f"));
        assertEquals("3\t4", a.formatColumns(1, "d"));
        try {
            // With 2 columns, index 2 is out of range, and the message is also kept as the
            // matrix's error message.
            a.formatColumns(2, "");
            fail();
        } catch (InvalidParameterException e) {
            assertEquals("The index is outside the matrix.", e.getMessage());
            assertEquals(e.getMessage(), a.getErrorMessage());
        }
    }
}
