/*
 * CharSequence view over a caller-supplied char array whose logical length, count, can be lowered
 * without copying. Lengths and substrings honour count, while the array itself is shared with the
 * caller.
 */
package unnamed;

public final class CharArrayBuffer implements CharSequence {
   public final char[] chars;
   public int count;

   public CharArrayBuffer(char[] buffer) {
      super();
      this.chars = buffer;
      // Starts at the full array length; setLength can only lower it or raise it back up to
      // chars.length.
      this.count = buffer.length;
   }

   public final char[] getChars() {
      return this.chars;
   }

   public int getCount() {
      return this.count;
   }

   public char getChar(int index) {
      return this.chars[index];
   }

   /**
    * Stores any value without bounds checks; setLength is the clamped path.
    */
   public void setCount(int count) {
      this.count = count;
   }

   public final String substring(int startIndex, int endIndex) {
      // Only endIndex is clamped to length(): with count 5, substring(2, 9) copies chars 2 to 4.
      return kotlin.text.StringsKt.concatToString(this.chars, startIndex, Math.min(endIndex, this.length()));
   }

   public final void setLength(int newLength) {
      this.setCount(Math.min(this.chars.length, newLength));
   }

   @Override
   public final int length() {
      return this.getCount();
   }

   @Override
   public final char charAt(int index) {
      // Index is checked only against the array, not count, so positions past count still return
      // characters.
      return this.getChar(index);
   }

   @Override
   public CharSequence subSequence(int startIndex, int endIndex) {
      return kotlin.text.StringsKt.concatToString(this.chars, startIndex, Math.min(endIndex, this.length()));
   }

   @Override
   public String toString() {
      return this.substring(0, this.length());
   }
}
