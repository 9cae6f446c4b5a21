package unnamed;

import rx.internal.util.unsafe.SpscArrayQueueColdField;

public abstract class BoundedBuffer<E> extends SpscArrayQueueColdField<E> {
    /**
     * The buffer argument goes unchanged to the SpscArrayQueueColdField constructor.
     */
    public BoundedBuffer(int buffer) {
        super(buffer);
    }
}
