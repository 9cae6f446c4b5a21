package unnamed;

import android.os.CancellationSignal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The per-subscription state of DefaultMediaDataSetLoader.loadDataSet: the signal that cancels
 * its loads and the reference to the data set it emitted last.
 */
public final class LoaderHolder<T> {
    private final CancellationSignal signal;
    private final AtomicReference<T> dataSetRef;

    public LoaderHolder(CancellationSignal signal, AtomicReference<T> dataSetRef) {
        this.signal = signal;
        this.dataSetRef = dataSetRef;
    }

    public CancellationSignal getSignal() {
        return signal;
    }

    public AtomicReference<T> getDataSetRef() {
        return dataSetRef;
    }
}
