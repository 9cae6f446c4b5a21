/*
 * When run, posts the owner's sync manager runSync call to the host scheduler instead of running
 * it in place.
 */
package unnamed;

public final class PostSyncTask
implements Runnable {
    public final SyncOwner owner;

    public PostSyncTask(SyncOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SyncManager manager = this.owner.service.manager;
        manager.host.scheduler().post(() -> manager.runSync());
    }
}
