/*
 * View over a range of a parent ImmutableList, starting at offset for length elements; each index
 * is checked against length, then shifted by offset into the parent.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class SubImmutableList extends ImmutableList {

  public final ImmutableList parentList;
  public final transient int offset;
  public final transient int length;

  public SubImmutableList(ImmutableList parentList, int fromIndex, int length) {
    this.parentList = parentList;
    this.offset = fromIndex;
    this.length = length;
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final Object get(int index) {
    Preconditions.checkElementIndex(index, length, "index");
    return parentList.get(index + offset);
  }

  @Override
  public final ImmutableList subList(int fromIndex, int toIndex) {
    Preconditions.checkPositionIndexes(fromIndex, toIndex, length);
    // Delegates with shifted bounds: with offset 2 and length 3, subList(1, 3) becomes
    // parentList.subList(3, 5).
    return parentList.subList(fromIndex + offset, toIndex + offset);
  }

  @Override
  public final int internalArrayStart() {
    return parentList.internalArrayStart() + offset;
  }

  @Override
  public final int internalArrayEnd() {
    // Measured from the parent's internal start: parent start 0, offset 2, length 3 gives the
    // range 2 to 5.
    return parentList.internalArrayStart() + offset + length;
  }

  @Override
  public final Object[] internalArray() {
    return parentList.internalArray();
  }
}
