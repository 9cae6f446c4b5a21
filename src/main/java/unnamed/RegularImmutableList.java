package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import java.util.Objects;

/** Immutable list backed by the first {@code count} entries of an array. */
public final class RegularImmutableList extends ImmutableList {
  /**
   * Shared empty instance with count 0.
   */
  public static final ImmutableList EMPTY =
      new RegularImmutableList(new Object[0], 0);

  public final transient Object[] elements;
  public final transient int count;

  /**
   * The array is kept as given, not copied. Only the first count entries count; later writes to
   * the array show through.
   */
  public RegularImmutableList(Object[] array, int count) {
    this.elements = array;
    this.count = count;
  }

  @Override
  public final int size() {
    return count;
  }

  @Override
  public final Object[] internalArray() {
    return elements;
  }

  @Override
  public final int internalArrayStart() {
    return 0;
  }

  @Override
  public final int internalArrayEnd() {
    return count;
  }

  // Copies the elements into dst starting at dstOff and returns dstOff plus their count.
  @Override
  public final int copyIntoArray(Object[] dst, int dstOff) {
    System.arraycopy(elements, 0, dst, dstOff, count);
    return dstOff + count;
  }

  @Override
  public final Object get(int index) {
    // Bounds are checked against count, not the array length. With count 2 and a 5-slot array,
    // index 3 fails.
    Preconditions.checkElementIndex(index, count, "index");
    Object element = elements[index];
    // A null entry within range throws NullPointerException instead of being returned.
    Objects.requireNonNull(element);
    return element;
  }
}
