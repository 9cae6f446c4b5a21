package unnamed;

public final class SubImmutableList extends nqh {

  public final nqh parentList;
  public final transient int offset;
  public final transient int length;

  /**
   * Nothing is checked here. The caller must keep fromIndex + length within parentList.
   */
  public SubImmutableList(nqh parentList, int fromIndex, int length) {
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
    i0k.a(index, length, "index");
    // The index is checked against length, then shifted: with offset 2, index 1 reads parent index
    // 3.
    return parentList.get(index + offset);
  }

  @Override
  public final nqh subList(int fromIndex, int toIndex) {
    i0k.c(fromIndex, toIndex, length);
    // Slices parentList directly instead of wrapping this view, so nesting does not add layers.
    return parentList.subList(fromIndex + offset, toIndex + offset);
  }

  @Override
  public final int e() {
    return parentList.e() + offset;
  }

  @Override
  public final int c() {
    // End of the range, equal to the start from e plus length.
    return parentList.e() + offset + length;
  }

  @Override
  public final Object[] h() {
    return parentList.h();
  }
}
