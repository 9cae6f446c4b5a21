package unnamed;

import java.util.Arrays;

public final class FloatArrayBuilder extends wec<float[]> {
   public float[] buffer;
   public int size;

   /**
    * Adopts the given array as the buffer, and its whole length counts as existing data.
    */
   public FloatArrayBuilder(float[] bufferWithData) {
      super();
      this.buffer = bufferWithData;
      this.size = bufferWithData.length;
      // Ensures room for 10 elements. The array is reallocated only when the given one is shorter.
      this.b(10);
   }

   @Override
   public void b(int requiredCapacity) {
      float[] current = this.buffer;
      if (current.length < requiredCapacity) {
         int length = current.length;
         this.buffer = Arrays.copyOf(this.buffer, huc.g(requiredCapacity, length * 2));
      }

   }

   @Override
   public int d() {
      return this.size;
   }

   public final void append(float value) {
      wec.c(this, 0, 1, (Object)null);
      float[] current = this.buffer;
      int position = this.d();
      this.size = position + 1;
      current[position] = value;
   }

   @Override
   public float[] a() {
      // Returns a copy trimmed to size, so later appends do not change it.
      float[] result = Arrays.copyOf(this.buffer, this.d());
      return result;
   }
}
