package unnamed;

/** Holds a single value that is set once on construction. */
public abstract class ValueHolder<V> {
  /**
   * Assigned only in the constructor; it may be null, since nothing checks it.
   */
  public final V value;

  public ValueHolder(V value) {
    this.value = value;
  }

  public final V getValue() {
    return value;
  }
}
