package unnamed;

import rx.Completable;
import rx.functions.Func1;

/**
 * The completable factory of Completable.using: whatever resource it is given, it returns the
 * completable it was built with.
 */
public final class ReturnCompletable<R> implements Func1<R, Completable> {
    private final Completable completable;

    public ReturnCompletable(Completable completable) {
        this.completable = completable;
    }

    @Override
    public Completable call(R resource) {
        return completable;
    }
}
