package unnamed;

/**
 * Iterator whose hasNext suspends.
 */
public interface SuspendIterator<E> {
    /**
     * The result comes through an Object return and the continuation, not a plain boolean.
     */
    Object hasNext(Continuation<? super Boolean> continuation);
    E next();
}
