/*
 * Keeps a dense matrix of doubles whose storage can be larger than its logical rows × columns, and
 * provides element access, tab-separated formatting, scalar add or multiply, matrix add and
 * multiply, determinant, adjugate and inverse. setElement grows the storage on demand through
 * ensureCapacity, while fillResized sets an exact size and refills it. Failing operations record a
 * code in errorCode. They then either throw InvalidParameterException with a message looked up
 * through Messages, or return null or false. getErrorMessage turns the last recorded code back
 * into that message. inverse calls determinant, adjugate and transpose; the determinant comes from
 * computeDeterminant, which uses closed forms up to 2 × 2 and luDeterminant above that.
 */
package fr.pcsoft.wdjava.matrix;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import java.security.InvalidParameterException;
import java.util.Arrays;

public class Matrix implements Cloneable {
   /**
    * Five message keys, built once when the class loads. The index of each key is tied to an
    * error: 0 for dimension, 1 for index, 2 for a negative position in setElement, 3 for out of
    * memory and 4 for a singular matrix.
    */
   private static final String[] MESSAGES = new String[]{decode(toKeyedChars("pPWb?~T\\t?pTMc?r_Po?sRL}&|EJr:xB")), decode(toKeyedChars("pPWb?~T\\y8yX@u)u^Qc)qXNy\"xB")), decode(toKeyedChars("pPWb?~T\\y8yX@u)sTDq\"tW")), decode(toKeyedChars("pPWb?~T\\}3p^Jb3bXMc#{WJc7sEF")), decode(toKeyedChars("pPWb?~T\\~9sNJ~ xCPy4qT"))};
   private transient String label = "";
   private int rows = 0;
   private int columns = 0;
   /**
    * Physical storage. data.length and data[0].length are the capacity and may exceed rows and
    * columns. All rows have the same width, which ensureCapacity keeps when it grows them.
    */
   private double[][] data = null;
   /**
    * Holds the last failure and stays set after later successful calls. Only the copy made by
    * withLabel starts again at 0.
    */
   private transient int errorCode = 0;
   private static final int ERR_OUT_OF_MEMORY = 30008;
   private static final int ERR_INDEX = 30009;
   private static final int ERR_DIMENSION = 30011;
   private static final int ERR_SINGULAR = 30012;
   public static final byte OP_ADD = 1;
   public static final byte OP_MULTIPLY = 2;
   /**
    * Lower bound for capacity whenever ensureCapacity grows with extra room.
    */
   private static final int MIN_CAPACITY = 5;

   private void putElement(double value, int row, int column) {
      // Only the upper bounds are checked here. A negative index reaches the array access and
      // fails there with the same exception type, without setting errorCode.
      if (this.data == null || row >= this.rows || column >= this.columns) {
         this.errorCode = ERR_INDEX;
         throw new ArrayIndexOutOfBoundsException();
      } else {
         this.data[row][column] = value;
      }
   }

   public Matrix(String label) {
      this.label = label;
   }

   public double getElement(int row, int column) {
      if (this.data == null || row >= this.rows || column >= this.columns) {
         this.errorCode = ERR_INDEX;
         throw new ArrayIndexOutOfBoundsException();
      } else {
         return this.data[row][column];
      }
   }

   /**
    * Uses the caller's array itself as storage, so changes made through either side are shared.
    * The array must have at least rows rows of at least columns values each.
    */
   public Matrix(String label, int rows, int columns, double[][] data) {
      this.label = label;
      this.rows = rows;
      this.columns = columns;
      this.data = data;
   }

   // Makes room for the given size; when grow is set, the storage gets extra capacity
   private boolean ensureCapacity(int rows, int columns, boolean grow) {
      try {
         // With no storage yet, the exact size is allocated, or with grow 1 + 3n/2 per side but at
         // least 5. For example, a request of 3 rows gets 1 + 9/2 = 5 and 10 rows gets 16.
         if (this.data == null) {
            int capacityRows = rows;
            if (grow) {
               capacityRows = Math.max(MIN_CAPACITY, 1 + 3 * rows / 2);
            }

            int capacityColumns = columns;
            if (grow) {
               capacityColumns = Math.max(MIN_CAPACITY, 1 + 3 * columns / 2);
            }

            this.data = new double[capacityRows][capacityColumns];
            this.rows = rows;
            this.columns = columns;
            return true;
         }

         // Sizes only ever increase here. A request smaller than the current rows or columns
         // leaves that size unchanged.
         if (columns > this.columns) {
            this.columns = columns;
            int capacity = columns;
            // Columns are widened before rows are added. New rows then take their width from
            // data[0], so every row keeps the same width. If the request fits the current
            // capacity, only the logical size moves.
            if (this.data.length > 0 && columns > this.data[0].length) {
               if (grow) {
                  capacity = Math.max(MIN_CAPACITY, 1 + 3 * columns / 2);
               }

               int row = 0;

               for(int count = this.data.length; row < count; ++row) {
                  double[] newRow = new double[capacity];
                  System.arraycopy(this.data[row], 0, newRow, 0, this.data[row].length);
                  this.data[row] = newRow;
               }
            }
         }

         if (rows > this.rows) {
            this.rows = rows;
            if (rows > this.data.length) {
               int capacity = rows;
               if (grow) {
                  capacity = Math.max(MIN_CAPACITY, 1 + 3 * rows / 2);
               }

               double[][] newData = new double[capacity][this.data.length > 0 ? this.data[0].length : this.columns];

               // Only the row references are copied. Existing rows keep their values, and the
               // added rows start at zero.
               System.arraycopy(this.data, 0, newData, 0, this.data.length);
               this.data = newData;
            }
         }

         return true;
      } catch (OutOfMemoryError e) {
         this.errorCode = ERR_OUT_OF_MEMORY;
         return false;
      }
   }

   /**
    * Joins the values of one column from top to bottom with tabs. With an empty format, a column
    * of 1, 2, 3 gives "1.0\t2.0\t3.0". Any other format goes through MatrixFormatter.
    */
   public String formatRows(int column, String format) throws InvalidParameterException {
      StringBuffer buffer = new StringBuffer();
      int row = 0;

      try {
         int count;
         for(count = this.rows; row < count; ++row) {
            if (row > 0) {
               buffer.append("\t");
            }

            if (format.equals("")) {
               buffer.append(this.getElement(row, column));
            } else {
               buffer.append(MatrixFormatter.format(this.getElement(row, column), format));
            }
         }

         return buffer.toString();
      } catch (ArrayIndexOutOfBoundsException e) {
         this.errorCode = ERR_INDEX;
         throw new InvalidParameterException(Messages.getMessage(MESSAGES[1]));
      }
   }

   /**
    * Same as formatRows, but it walks the columns of one row.
    */
   public String formatColumns(int row, String format) throws InvalidParameterException {
      StringBuffer buffer = new StringBuffer();
      int column = 0;

      try {
         int count;
         for(count = this.columns; column < count; ++column) {
            if (column > 0) {
               buffer.append("\t");
            }

            if (format.equals("")) {
               buffer.append(this.getElement(row, column));
            } else {
               buffer.append(MatrixFormatter.format(this.getElement(row, column), format));
            }
         }

         return buffer.toString();
      } catch (ArrayIndexOutOfBoundsException e) {
         this.errorCode = ERR_INDEX;
         throw new InvalidParameterException(Messages.getMessage(MESSAGES[1]));
      }
   }

   /**
    * Codes other than OP_ADD and OP_MULTIPLY leave every value unchanged. Spare capacity outside
    * the logical area is not touched, and a matrix without storage is a no-op.
    */
   public void applyOperation(int operation, double operand) {
      if (this.data != null) {
         int row = 0;

         label60:
         for(; row < this.rows; ++row) {
            int column = 0;

            while(true) {
               if (column >= this.columns) {
                  continue label60;
               }

               switch(operation) {
               case OP_ADD:
                  this.data[row][column] += operand;
                  break;
               case OP_MULTIPLY:
                  this.data[row][column] *= operand;
               }

               ++column;
            }
         }
      }

   }

   /**
    * Sizes 1 and 2 use closed forms that only read the values. Larger sizes go to luDeterminant,
    * which overwrites them. For example, [[1,2],[3,4]] gives 1·4 − 2·3 = −2. Size 0 falls to
    * luDeterminant and yields 1.
    */
   private double computeDeterminant(double[][] values, int rows, int columns) throws InvalidParameterException {
      if (rows == columns && values != null) {
         switch(rows) {
         case 1:
            return values[0][0];
         case 2:
            return values[0][0] * values[1][1] - values[0][1] * values[1][0];
         default:
            return this.luDeterminant(values, rows, columns);
         }
      } else {
         this.errorCode = ERR_DIMENSION;
         throw new InvalidParameterException(Messages.getMessage(MESSAGES[0]));
      }
   }

   /**
    * The result has this.rows rows and other.getColumns() columns, so a 2 × 3 times a 3 × 2 gives
    * a 2 × 2. A dimension mismatch throws, but memory or index failures during the loop return
    * null with errorCode set.
    */
   public double[][] multiply(Matrix other) throws InvalidParameterException {
      if (this.columns != other.getRows()) {
         this.errorCode = ERR_DIMENSION;
         throw new InvalidParameterException(Messages.getMessage(MESSAGES[0]));
      } else {
         double[][] result;
         try {
            int otherColumns = other.getColumns();
            result = new double[this.rows][otherColumns];
            int row = 0;

            label48:
            while(true) {
               if (row >= this.rows) {
                  break;
               }

               int column = 0;

               while(true) {
                  if (column >= otherColumns) {
                     ++row;
                     continue label48;
                  }

                  double sum = 0.0D;
                  int index = 0;

                  while(true) {
                     if (index >= this.columns) {
                        result[row][column] = sum;
                        ++column;
                        break;
                     }

                     // Each entry is the dot product of row `row` of this matrix with column
                     // `column` of other, over this.columns terms.
                     sum += this.data[row][index] * other.getElement(index, column);
                     ++index;
                  }
               }
            }
         } catch (OutOfMemoryError e) {
            this.errorCode = ERR_OUT_OF_MEMORY;
            result = null;
         } catch (ArrayIndexOutOfBoundsException e) {
            this.errorCode = ERR_INDEX;
            result = null;
         }

         return result;
      }
   }

   /**
    * Sets the label to null, so getLabel returns null afterwards. errorCode is left as it was.
    */
   public void reset() {
      this.label = null;
      this.data = null;
      this.rows = 0;
      this.columns = 0;
   }

   // LU decomposition with partial pivoting, done in place; the determinant is the signed product of the diagonal
   private double luDeterminant(double[][] values, int rows, int columns) {
      if (rows != columns) {
         this.errorCode = ERR_DIMENSION;
         throw new InvalidParameterException(Messages.getMessage(MESSAGES[0]));
      } else {
         int[] permutation = new int[rows];

         for(int index = 0; index < rows; ++index) {
            permutation[index] = index;
         }

         int sign = 1;
         double[] columnValues = new double[rows];

         for(int column = 0; column < columns; ++column) {
            for(int row = 0; row < rows; ++row) {
               columnValues[row] = values[row][column];
            }

            for(int row = 0; row < rows; ++row) {
               double[] rowValues = values[row];
               int limit = Math.min(row, column);
               double sum = 0.0D;

               for(int index = 0; index < limit; ++index) {
                  sum += rowValues[index] * columnValues[index];
               }

               columnValues[row] -= sum;
               rowValues[column] = columnValues[row];
            }

            int pivot = column;

            for(int row = column + 1; row < rows; ++row) {
               double candidate = Math.abs(columnValues[row]);
               double current = Math.abs(columnValues[pivot]);
               if (candidate > current) {
                  pivot = row;
               }
            }

            if (pivot != column) {
               for(int index = 0; index < columns; ++index) {
                  double swap = values[pivot][index];
                  values[pivot][index] = values[column][index];
                  values[column][index] = swap;
               }

               int swapIndex = permutation[pivot];
               permutation[pivot] = permutation[column];
               permutation[column] = swapIndex;
               sign = -sign;
            }

            // A zero pivot skips the division. That diagonal entry then makes the product, and so
            // the determinant, zero.
            boolean divide = column < rows;
            divide &= values[column][column] != 0.0D;
            if (divide) {
               for(int row = column + 1; row < rows; ++row) {
                  values[row][column] /= values[column][column];
               }
            }
         }

         double result = sign;

         for(int index = 0; index < columns; ++index) {
            result *= values[index][index];
         }

         return result;
      }
   }

   public boolean fillResized(double value, int rows, int columns) {
      try {
         // When there is no storage, or the request exceeds the row or column capacity, exact-size
         // storage is allocated. New arrays are already zero, so filling is needed only for a
         // non-zero value.
         if (this.data == null || rows > this.data.length || this.data.length > 0 && columns > this.data[0].length) {
            this.rows = rows;
            this.columns = columns;
            this.data = new double[this.rows][this.columns];
            if (value != 0.0D) {
               int row = 0;

               for(int count = this.data.length; row < count; ++row) {
                  Arrays.fill(this.data[row], value);
               }
            }

            return true;
         } else if (!this.ensureCapacity(rows, columns, false)) {
            return false;
         } else {
            // the size asked for, within the storage: what lies beyond it is emptied
            this.rows = rows;
            this.columns = columns;
            int row = 0;

            for(int count = this.data.length; row < count; ++row) {
               Arrays.fill(this.data[row], 0.0D);
               // For example, with 5 × 5 storage, fillResized(2, 2, 3) leaves rows 0 and 1 as
               // [2,2,2,0,0] and rows 2 to 4 all zero.
               Arrays.fill(this.data[row], 0, row < this.rows ? this.columns : 0, value);
            }

            return true;
         }
      } catch (OutOfMemoryError e) {
         this.errorCode = ERR_OUT_OF_MEMORY;
         return false;
      }
   }

   /**
    * Above 2 × 2, the logical area is copied first because luDeterminant works in place. Smaller
    * sizes pass the storage directly, since their formulas only read it.
    */
   public double determinant() throws InvalidParameterException {
      double[][] values;
      if (this.rows > 2) {
         values = new double[this.rows][this.columns];

         for(int row = 0; row < this.rows; ++row) {
            System.arraycopy(this.data[row], 0, values[row], 0, this.columns);
         }
      } else {
         values = this.data;
      }

      return this.computeDeterminant(values, this.rows, this.columns);
   }

   public String getLabel() {
      return this.label;
   }

   public final int getErrorCode() {
      return this.errorCode;
   }

   public final int getRows() {
      return this.rows;
   }

   public final int getColumns() {
      return this.columns;
   }

   /**
    * Returns the cofactor matrix: each entry is the signed determinant of its minor. Because minor
    * builds new arrays, the in-place LU never touches data. For [[a,b],[c,d]] it gives
    * [[d,−c],[−b,a]]. A 1 × 1 matrix gives [[1]], since a 0 × 0 minor has determinant 1.
    */
   public double[][] adjugate() {
      double[][] result = new double[this.rows][this.columns];

      for(int row = 0; row < this.rows; ++row) {
         for(int column = 0; column < this.columns; ++column) {
            double[][] minorValues = minor(this.data, this.rows, this.columns, row, column);
            if ((row + column) % 2 == 0) {
               result[row][column] = this.computeDeterminant(minorValues, this.rows - 1, this.columns - 1);
            } else {
               result[row][column] = -1.0D * this.computeDeterminant(minorValues, this.rows - 1, this.columns - 1);
            }
         }
      }

      return result;
   }

   /**
    * Copies everything except one row and one column into a new (rows−1) × (columns−1) array. Each
    * kept row is copied in two parts: before the skipped column, and after it shifted left by one.
    */
   private static double[][] minor(double[][] values, int rows, int columns, int skippedRow, int skippedColumn) {
      double[][] result = new double[rows - 1][columns - 1];
      int row = 0;
      int targetRow = 0;

      while(row < rows) {
         if (row != skippedRow) {
            if (skippedColumn > 0) {
               System.arraycopy(values[row], 0, result[targetRow], 0, skippedColumn);
            }

            if (skippedColumn < columns - 1) {
               System.arraycopy(values[row], skippedColumn + 1, result[targetRow], skippedColumn, columns - skippedColumn - 1);
            }

            ++targetRow;
         }

         ++row;
      }

      return result;
   }

   /**
    * Only a determinant of exactly zero is treated as singular, and it returns null. Otherwise the
    * cofactors are transposed and scaled by 1/determinant. For [[a,b],[c,d]] that gives
    * [[d,−b],[−c,a]] / (ad − bc), and for [[a]] it gives [[1/a]].
    */
   public double[][] inverse() {
      double determinant = this.determinant();
      double[][] result;
      if (determinant == 0.0D) {
         this.errorCode = ERR_SINGULAR;
         result = null;
      } else {
         result = transpose(this.adjugate(), this.rows, this.columns);

         for(int row = 0; row < this.rows; ++row) {
            for(int column = 0; column < this.columns; ++column) {
               result[row][column] *= 1.0D / determinant;
            }
         }
      }

      return result;
   }

   public double[][] add(Matrix other) throws InvalidParameterException {
      int otherRows = other.getRows();
      int otherColumns = other.getColumns();

      double[][] result;
      try {
         // This exception is not one of the caught types, so a size mismatch propagates to the
         // caller. Memory or index failures return null instead.
         if (this.rows != other.getRows() || this.columns != other.getColumns()) {
            this.errorCode = ERR_DIMENSION;
            throw new InvalidParameterException(Messages.getMessage(MESSAGES[0]));
         }

         result = new double[otherRows][otherColumns];

         for(int row = 0; row < otherRows; ++row) {
            for(int column = 0; column < otherColumns; ++column) {
               result[row][column] = this.data[row][column] + other.getElement(row, column);
            }
         }

         return result;
      } catch (OutOfMemoryError e) {
         this.errorCode = ERR_OUT_OF_MEMORY;
      } catch (ArrayIndexOutOfBoundsException e) {
         this.errorCode = ERR_INDEX;
      }

      result = null;
      return result;
   }

   // Returns the transposed values
   public double[][] toArray() {
      // The result is a new columns × rows array, so changing it does not affect the matrix.
      return transpose(this.data, this.rows, this.columns);
   }

   /**
    * The copy gets its own row arrays, the new label and a cleared error code.
    */
   public Matrix withLabel(String label) throws CloneNotSupportedException {
      Matrix copy = (Matrix)this.clone();
      copy.label = label;
      copy.errorCode = 0;
      return copy;
   }

   @Override
   protected Object clone() throws CloneNotSupportedException {
      Matrix copy = (Matrix)super.clone();
      // Only the first rows rows are kept. Each one is a copy of the full physical row, so column
      // capacity is carried over but spare row capacity is not.
      copy.data = new double[this.rows][0];
      int row = 0;

      for(; row < this.rows; ++row) {
         copy.data[row] = this.data[row].clone();
      }

      return copy;
   }

   /**
    * Reads only the given arrays and sizes, not this matrix's state.
    */
   public double[][] transpose(double[][] values, int rows, int columns) {
      double[][] result = new double[columns][rows];

      for(int column = 0; column < columns; ++column) {
         for(int row = 0; row < rows; ++row) {
            result[column][row] = values[row][column];
         }
      }

      return result;
   }

   public boolean setElement(double value, int row, int column) throws InvalidParameterException {
      boolean result = true;
      // A negative position is rejected before anything grows. The row is passed into the message.
      if (row < 0 || column < 0) {
         try {
            this.errorCode = ERR_INDEX;
            throw new InvalidParameterException(Messages.getMessage(MESSAGES[2], String.valueOf(row), ""));
         } catch (ArrayIndexOutOfBoundsException e) {
            throw e;
         }
      }

      // A position is 0-based, so it needs one more row and column than its index. For example,
      // setElement(v, 2, 0) on an empty matrix allocates 5 × 5 storage and sets the size to 3 × 1.
      // Positions inside the current size do not resize the matrix.
      int requiredRows = row + 1;
      int requiredColumns = column + 1;

      try {
         if (this.ensureCapacity(requiredRows, requiredColumns, true)) {
            this.putElement(value, row, column);
         } else {
            result = false;
         }

         return result;
      } catch (ArrayIndexOutOfBoundsException e) {
         this.errorCode = ERR_INDEX;
         throw new InvalidParameterException(Messages.getMessage(MESSAGES[1]));
      }
   }

   public String getErrorMessage() {
      // A code of 0, or any code not listed, gives an empty string.
      switch(this.errorCode) {
      case ERR_OUT_OF_MEMORY:
         return Messages.getMessage(MESSAGES[3]);
      case ERR_INDEX:
         return Messages.getMessage(MESSAGES[1]);
      case ERR_DIMENSION:
         return Messages.getMessage(MESSAGES[0]);
      case ERR_SINGULAR:
         return Messages.getMessage(MESSAGES[4]);
      default:
         return "";
      }
   }

   // Decodes an obfuscated string with a repeating five-value XOR key
   private static String decode(char[] chars) {
      int length = chars.length;

      // The key for each character depends on its position modulo 5, and the array is changed in
      // place before the string is built.
      for(int index = 0; length > index; ++index) {
         char current = chars[index];
         int key;
         switch(index % 5) {
         case 0:
            key = 61;
            break;
         case 1:
            key = 17;
            break;
         case 2:
            key = 3;
            break;
         case 3:
            key = 48;
            break;
         default:
            key = 118;
         }

         chars[index] = (char)(key ^ current);
      }

      return (new String(chars)).intern();
   }

   private static char[] toKeyedChars(String text) {
      char[] chars = text.toCharArray();
      // Only a single-character string is changed before decode; longer strings pass through
      // unchanged.
      if (chars.length < 2) {
         chars[0] ^= 0x76;
      }

      return chars;
   }
}
