/*
 * Callback that takes one value of type O and returns nothing.
 */
package unnamed;

public interface ValueCallback<O> {
    void accept(O value);
}
