package unnamed;

public abstract class BoundedBuffer<E> extends e1f<E> {
    /**
     * The buffer argument goes unchanged to the e1f constructor.
     */
    public BoundedBuffer(int buffer) {
        super(buffer);
    }
}
