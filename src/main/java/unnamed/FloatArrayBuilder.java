/*
 * Growable float array for kotlinx serialization decoding. It starts from existing data, appends
 * values one by one, and build returns a trimmed copy of the filled prefix.
 */
package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlin.ranges.RangesKt;
import java.util.Arrays;

public final class FloatArrayBuilder extends PrimitiveArrayBuilder<float[]> {
   public float[] buffer;
   public int size;

   public FloatArrayBuilder(float[] bufferWithData) {
      super();
      this.buffer = bufferWithData;
      this.size = bufferWithData.length;
      // With an initial array of 3 values, the buffer grows to max(10, 6) = 10 while size stays 3.
      this.ensureCapacity$kotlinx_serialization_core(10);
   }

   @Override
   public void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
      float[] current = this.buffer;
      if (current.length < requiredCapacity) {
         int length = current.length;
         // Growth is at least double: a length-10 buffer asked for 11 becomes 20.
         this.buffer = Arrays.copyOf(this.buffer, RangesKt.coerceAtLeast(requiredCapacity, length * 2));
      }

   }

   @Override
   public int getPosition$kotlinx_serialization_core() {
      return this.size;
   }

   public final void append(float value) {
      // The default required capacity is the current position plus one.
      PrimitiveArrayBuilder.ensureCapacity$kotlinx_serialization_core$default(this, 0, 1, (Object)null);
      // Read only after ensureCapacity because growth replaces the array.
      float[] current = this.buffer;
      int position = this.getPosition$kotlinx_serialization_core();
      this.size = position + 1;
      current[position] = value;
   }

   @Override
   public float[] build$kotlinx_serialization_core() {
      // The copy is cut to size, dropping spare capacity, and later appends do not change the
      // returned array.
      float[] result = Arrays.copyOf(this.buffer, this.getPosition$kotlinx_serialization_core());
      return result;
   }
}
