package unnamed;

/**
 * Class containing some static utility methods.
 */
public final class EmptyActions {
    /**
     * Has no body and can serve wherever a no-op callback is required.
     */
    public static void doNothing() {
    }
}
