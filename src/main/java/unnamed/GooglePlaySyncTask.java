package unnamed;

import com.jallevo.payments.model.PaymentsUpdater;

import java.util.concurrent.Callable;

/**
 * The work of PaymentsUpdater.syncGooglePlaySubscriptions: runs the updater's Google Play sync when
 * the Completable is subscribed.
 */
public final class GooglePlaySyncTask implements Callable<Object> {
    private final PaymentsUpdater updater;

    public GooglePlaySyncTask(PaymentsUpdater updater) {
        this.updater = updater;
    }

    @Override
    public Object call() {
        return updater.runGooglePlaySync();
    }
}
