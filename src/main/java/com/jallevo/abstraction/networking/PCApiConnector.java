/*
 * Runs the app's networking tasks on one shared background thread pool, held by a lazily created
 * singleton. Callers get the instance through getInstance and pass a task to one of the typed
 * execute methods, each of which forwards to the synchronized execute. getFuture does the same for
 * a Callable and returns its Future. The pool's threads come from a factory that lowers their
 * priority, and the pool counts tasks that have started but not yet finished. shutdown cancels
 * pending work and immediately builds a fresh pool, so the connector stays usable afterwards.
 */
package com.jallevo.abstraction.networking;

import android.content.Context;
import android.util.Log;

import com.jallevo.MyApplication;
import com.jallevo.abstraction.networking.tasks.acceptrequest.AcceptShareResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.addfiletoplaylist.AddFileToPlaylistResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.changepassword.ChangepassResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.changeshare.ChangeShareResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.copyfile.CopyFileResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.copyfolder.CopyFolderResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.copymultiple.CopyMultipleResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.copymultiple.bulk.BulkCopyMultipleResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.createfolder.CreateFolderResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.createplaylist.CreatePlaylistResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.deletedownlink.DeleteDownLinkResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.deletefile.DeleteFileResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.deletefolder.DeleteFolderResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.deletemultiple.bulk.BulkDeleteMixedResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.deleteplaylist.DeletePlaylistResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.deleteuplink.DeleteUpLinkResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.diff.history.HistoryDiffResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getfile.GetLinkResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getfile.GetLinkResponseHandlerTaskNoAct;
import com.jallevo.abstraction.networking.tasks.getfilebychecksum.GetFileByChecksumResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getlang.GetLangResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getpublink.GetCollectionPubLinkResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getpublink.GetFilePubLinkResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getpublink.GetFolderPubLinkResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getpublink.GetFolderUploadPubLinkResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getpublink.GetTreePubLinkResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getthumb.GetThumbResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getthumbmultiple.GetThumbsLinksResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getvideo.GetVideoLinksResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.invite.InviteResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.listfolder.ListFolderTask;
import com.jallevo.abstraction.networking.tasks.listlinks.ListLinksResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.listplaylists.ListPlaylistsResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.listshares.ListSharesResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.listvivaplans.ListVivaPlansResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.login.LoginResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.logout.LogoutResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.lostpassword.LostPasswordResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.movefile.MoveFileResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.movefileinplaylist.MoveFileInPlaylistResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.movemultiple.bulk.BulkMoveMultipleResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.receivevivapayment.ReceiveVivaPaymentResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.registration.RegisterResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.removefilefromplaylist.RemoveFileFromPlaylistResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.renamefile.RenameFileResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.renamefolder.RenameFolderResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.renameplaylist.RenamePlaylistResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.sendverification.SendVerifiationResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.setlanguage.SetLangResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.sharefolder.ShareFolderResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.showpublink.ShowLinkResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.stopsharerequests.cancelshare.CancelShareResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.stopsharerequests.declinerequest.DeclineShareResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.stopsharerequests.removeshare.RemoveShareResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.userinfo.UserInfoResponseHandlerTask;
import com.jallevo.utils.SLog;
import com.jallevo.utils.ThreadUtils;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class PCApiConnector {

    public static final String TAG = "PCApiConnector";

    /**
     * Volatile is what makes the double-checked locking in getInstance correct: a thread that
     * reads a non-null value here also sees the pool and context that were set before the
     * assignment.
     */
    private static volatile PCApiConnector _instance = null;

    /**
     * Set once, to the application object, when the singleton is created.
     */
    private Context context;

    /**
     * Replaced by shutdown, so execute, getFuture and shutdown all synchronize on this instance to
     * read and swap it consistently.
     */
    private TrackingThreadPool workersPool;

    /**
     * The first null check avoids taking the class lock on every call; the second, inside the
     * lock, stops two racing threads from each building an instance.
     */
    public static PCApiConnector getInstance() {
        if (_instance == null) {
            synchronized (PCApiConnector.class) {
                if (_instance == null) {
                    // The instance is fully set up in a local variable before it is published to
                    // _instance, so no other thread can see it with a null pool.
                    PCApiConnector instance = new PCApiConnector();
                    instance.initConnector();

                    instance.context = MyApplication.getInstance();
                    _instance = instance;
                    Log.d(TAG, "PCApiConnector new Instance");
                }
            }
        }
        return _instance;
    }

    public Context getContext() {
        return context;
    }

    private void initConnector() {
        // The core size comes from ThreadUtils; the maximum is twice that.
        int THREADPOOL_SIZE = ThreadUtils.DEFAULT_THREAD_POOL_SIZE;

        SLog.d(TAG, "CORE_THREADS: " + THREADPOOL_SIZE);
        // Because the LinkedBlockingQueue has no capacity limit, extra tasks wait in the queue
        // rather than starting threads beyond the core size.
        workersPool = new TrackingThreadPool(THREADPOOL_SIZE, THREADPOOL_SIZE * 2, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new PriorityThreadFactory());
        // Core threads also end after 60 idle seconds, so an idle connector holds no threads at
        // all.
        workersPool.allowCoreThreadTimeOut(true);
    }

    /**
     * Stops all current work, then leaves the connector with a new, empty pool.
     */
    public synchronized void shutdown() {
        // shutdownNow interrupts running tasks and returns the queued ones that never started;
        // those never reach afterExecute.
        List<Runnable> canceled = workersPool.shutdownNow();
        // Without a new pool, later execute calls would go to a terminated executor and be
        // rejected.
        initConnector();
        SLog.w(TAG, "Shutdown with " + canceled.size() + " cancelled tasks");
    }

    /**
     * submit wraps the Runnable in a FutureTask, which is why afterExecute checks for FutureTask
     * to find failures. The logged count may not yet include this task, because counting happens
     * in beforeExecute on a worker thread.
     */
    public synchronized void execute(Runnable r) {
        workersPool.submit(r);
        Log.d(TAG, "TrackingThreadPool Runnable: " + r);
        Log.d(TAG, "TrackingThreadPool getNumberOfTasks(): " + workersPool.getNumberOfTasks());
    }

    /**
     * Each typed wrapper from here down only forwards its task to execute. The parameter types
     * only limit which task classes callers can pass.
     */
    public void executeDownloadFile(DownloadFileResponseHandlerTask downloadRunnable) {
        execute(downloadRunnable);
    }

    public void executeLogin(LoginResponseHandlerTask loginRunnable) {
        execute(loginRunnable);
    }

    public void executeUserInfo(UserInfoResponseHandlerTask userInfoRunnable) {
        execute(userInfoRunnable);
    }

    public void executeListFolder(ListFolderTask listFolderRunnable) {
        execute(listFolderRunnable);
    }

    public void executeCreateFolder(CreateFolderResponseHandlerTask createFolderRunnable) {
        // Logged before the task is queued, so it appears even if the task never runs.
        SLog.d(TAG, String.format("executeCreateFolder(createFolderRunnable: %s)", createFolderRunnable));
        execute(createFolderRunnable);
    }

    public void executeDeleteFolder(DeleteFolderResponseHandlerTask deleteFolderRunnable) {
        execute(deleteFolderRunnable);
    }

    public void executeCopyFile(CopyFileResponseHandlerTask copyFileRunnable) {
        execute(copyFileRunnable);
    }

    public void executeMoveFile(MoveFileResponseHandlerTask moveFileRunnable) {
        execute(moveFileRunnable);
    }

    public void executeCopyFolder(CopyFolderResponseHandlerTask copyFolderTask) {
        execute(copyFolderTask);
    }

    public void executeCopyMultiple(CopyMultipleResponseHandlerTask copyMultipleRunnable) {
        execute(copyMultipleRunnable);
    }

    public void executeBulkCopyMultiple(BulkCopyMultipleResponseHandlerTask copyMultipleRunnable) {
        execute(copyMultipleRunnable);
    }

    public void executeBulkMoveMultiple(BulkMoveMultipleResponseHandlerTask moveMultiple) {
        this.execute(moveMultiple);
    }

    public void executeGetLink(GetLinkResponseHandlerTask getLinkRunnable) {
        execute(getLinkRunnable);
    }
    public void executeGetLink(GetLinkResponseHandlerTaskNoAct getLinkRunnable) {
        execute(getLinkRunnable);
    }
    /**
     * Shares the name executeGetLink with the two overloads above. The compiler picks among the
     * three by the argument's declared type, not its runtime type.
     */
    public void executeGetLink(GetThumbResponseHandlerTask getThumbRunnable) {
        execute(getThumbRunnable);
    }

    public void executeGetVideoLink(GetVideoLinksResponseHandlerTask getThumbRunnable) {
        execute(getThumbRunnable);
    }

    public void executeDeleteFile(DeleteFileResponseHandlerTask deleteFileRunnable) {
        execute(deleteFileRunnable);
    }
    public void executeBulkDeleteMixed(BulkDeleteMixedResponseHandlerTask deleteMixedRunnable) {
        execute(deleteMixedRunnable);
    }

    public void executeHistoryDiff(HistoryDiffResponseHandlerTask diffRunnable) {
        execute(diffRunnable);
    }

    public void executeShareFolder(ShareFolderResponseHandlerTask shareRunnable) {
        execute(shareRunnable);
    }

    public void executeDeclineShareFolder(DeclineShareResponseHandlerTask declineTask) {
        execute(declineTask);
    }

    public void executeAcceptShareFolder(AcceptShareResponseHandlerTask acceptTask) {
        execute(acceptTask);
    }

    public void executeListShare(ListSharesResponseHandlerTask listSharesTask) {
        execute(listSharesTask);
    }

    public void executeCancelShare(CancelShareResponseHandlerTask cancelShareTask) {
        execute(cancelShareTask);
    }

    public void executeRemoveShare(RemoveShareResponseHandlerTask removeShareTask) {
        execute(removeShareTask);
    }

    public void executeChangeShare(ChangeShareResponseHandlerTask changeShareTask) {
        execute(changeShareTask);
    }

    public void executeRegister(RegisterResponseHandlerTask registerTask) {
        execute(registerTask);
    }

    public void executeChangePass(ChangepassResponseHandlerTask changePassTask) {
        execute(changePassTask);
    }

    public void executeLostPassword(LostPasswordResponseHandlerTask lostPasswordTask) {
        execute(lostPasswordTask);
    }

    public void executeGetThumbLinkMultiple(GetThumbsLinksResponseHandlerTask getThumbRunnable) {
        execute(getThumbRunnable);
    }

    public void executeSendVerificationMail(SendVerifiationResponseHandlerTask sendMailRunnable) {
        execute(sendMailRunnable);
    }

    public void executeRenameFile(RenameFileResponseHandlerTask renameTask) {
        execute(renameTask);
    }

    public void executeRenameFolder(RenameFolderResponseHandlerTask renameTask) {
        execute(renameTask);
    }

    public void executeGetFilePubLink(GetFilePubLinkResponseHandlerTask filePubLinkTask) {
        execute(filePubLinkTask);
    }

    public void executeGetFolderPubLink(GetFolderPubLinkResponseHandlerTask folderDownLink) {
        execute(folderDownLink);
    }

    public void executeGetFolderUploadPubLink(GetFolderUploadPubLinkResponseHandlerTask folderUpLink) {
        execute(folderUpLink);
    }

    public void executeGetTreePubLink(GetTreePubLinkResponseHandlerTask treeDownLink) {
        execute(treeDownLink);
    }

    public void executeDeleteDownLink(DeleteDownLinkResponseHandlerTask deleteDownLink) {
        execute(deleteDownLink);
    }

    public void executeListLinks(ListLinksResponseHandlerTask listLinks) {
        execute(listLinks);
    }

    public void executeShowLink(ShowLinkResponseHandlerTask showLinkTask) {
        execute(showLinkTask);
    }

    public void executeDeleteUpLink(DeleteUpLinkResponseHandlerTask deleteUpLink) {
        execute(deleteUpLink);
    }

    public void executeInvite(InviteResponseHandlerTask inviteTask) {
        execute(inviteTask);
    }

    public void executeGetLang(GetLangResponseHandlerTask task) {
        execute(task);
    }

    public void executeSetLang(SetLangResponseHandlerTask task) {
        execute(task);
    }

    public void executeCreatePlaylist(CreatePlaylistResponseHandlerTask task) {
        execute(task);
    }

    public void executeDeletePlaylist(DeletePlaylistResponseHandlerTask task) {
        execute(task);
    }

    public void executeListPlaylists(ListPlaylistsResponseHandlerTask task) {
        execute(task);
    }

    public void executeMoveFileInPlaylist(MoveFileInPlaylistResponseHandlerTask task) {
        execute(task);
    }

    public void executeRemoveFileFromPlaylist(RemoveFileFromPlaylistResponseHandlerTask task) {
        execute(task);
    }

    public void executeAddFileToPlaylist(AddFileToPlaylistResponseHandlerTask task) {
        execute(task);
    }

    public void executeRenamePlaylist(RenamePlaylistResponseHandlerTask task) {
        execute(task);
    }

    public void executeGetFileByChecksum(GetFileByChecksumResponseHandlerTask task) {
        execute(task);
    }

    public void executeGetCollectionPubLink(GetCollectionPubLinkResponseHandlerTask task) {
        execute(task);
    }

    public void executeLogout(LogoutResponseHandlerTask task) {
        execute(task);
    }

    public void executeListVivaPlans(ListVivaPlansResponseHandlerTask task) {
        execute(task);
    }

    public void executeReceiveVivaPayment(ReceiveVivaPaymentResponseHandlerTask task) {
        execute(task);
    }

    /**
     * The result, or an exception thrown by the callable, reaches the caller through Future.get.
     * afterExecute also rethrows runtime failures on the worker thread.
     */
    public synchronized <T> Future<T> getFuture(Callable<T> callable) {
        return workersPool.submit(callable);
    }

    /**
     * Creates the pool's worker threads inside their own thread group, with background priority at
     * both the Java and the Android level.
     */
    private static final class PriorityThreadFactory implements ThreadFactory {
        private static final String BACKGROUND_THREADS_GROUP = "pcland-pool";
        /**
         * Java thread priorities run from 1 to 10. This is one below Thread.NORM_PRIORITY, which
         * is 5.
         */
        private static final int JAVA_THREAD_PRIORITY_BACKGROUND = 4;

        /**
         * Starts at 1, so threads are named with suffixes -1, -2, -3 and so on, for each factory.
         */
        private AtomicInteger count = new AtomicInteger(1);
        private ThreadGroup threadGroup;

        public PriorityThreadFactory() {
            // A new group is made for each factory, and so for each pool. After every shutdown a
            // new group with the same name exists.
            threadGroup = new ThreadGroup(BACKGROUND_THREADS_GROUP);
            // Caps the priority of every thread created in this group. A later setPriority above 4
            // is silently lowered to this cap.
            threadGroup.setMaxPriority(JAVA_THREAD_PRIORITY_BACKGROUND);
        }

        @Override
        public Thread newThread(final Runnable r) {
            // newThread runs on the thread that submits the task, and Process.setThreadPriority
            // applies to the calling thread. So the priority calls must be wrapped to run inside
            // the new thread itself.
            Runnable priorityRunnable = new Runnable() {
                @Override
                public void run() {
                    Thread.currentThread().setPriority(JAVA_THREAD_PRIORITY_BACKGROUND);
                    // Sets the Linux-level scheduling priority, which Android uses separately from
                    // the Java priority above.
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                    SLog.d(TAG, String.format("thread: %s)", Thread.currentThread()));
                    SLog.d(TAG, String.format("threadGroup: %s)", Thread.currentThread().getThreadGroup()));
                    // r is the pool's worker loop, so this wrapper runs once per thread, not once
                    // per task.
                    r.run();
                }
            };
            // The thread is returned unstarted; ThreadPoolExecutor starts it.
            Thread t = new Thread(threadGroup, priorityRunnable, "pcloud-background-thread-" + count.getAndIncrement());
            return t;
        }
    }

    /**
     * A ThreadPoolExecutor that keeps a live count of running tasks and rethrows runtime failures
     * that submit would otherwise hold inside a FutureTask.
     */
    private static final class TrackingThreadPool extends ThreadPoolExecutor {

        /**
         * Rises in beforeExecute and falls in afterExecute, so it counts tasks currently running,
         * not ones waiting in the queue.
         */
        private AtomicInteger taskCount = new AtomicInteger(0);

        public TrackingThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
            super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
        }

        @Override
        protected void beforeExecute(Thread t, Runnable r) {
            super.beforeExecute(t, r);
            // Runs on the worker thread just before the task starts.
            taskCount.getAndIncrement();
            SLog.d(TAG, String.format("taskCount: %s, beforeExecute(Thread t: %s, Runnable r: %s)", taskCount, t, r));
        }

        @Override
        protected void afterExecute(Runnable r, Throwable t) {
            // Runs on the same worker thread after the task, with t null for submitted tasks,
            // because FutureTask catches what the task throws.
            super.afterExecute(r, t);
            // Submitted tasks swallow their exceptions; rethrow runtime failures
            if (r instanceof FutureTask) {
                // Raw FutureTask, since the task's result type is unknown here. The task has
                // already finished, so get returns at once.
                FutureTask task = (FutureTask) r;
                try {
                    // Returns the stored result or throws the stored failure, which is how a
                    // failure inside a submitted task is found.
                    task.get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (CancellationException e) {
                    // Thrown when a task was cancelled, for example by shutdownNow interrupting it
                    // through its Future.
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    // Only unchecked causes are rethrown. Checked exceptions and Errors are only
                    // printed. The count is lowered first because throwing skips the decrement
                    // below. The throw ends this worker thread, and the pool starts a new one when
                    // needed.
                    if (e.getCause() instanceof RuntimeException) {
                        taskCount.getAndDecrement();
                        throw (RuntimeException) e.getCause();
                    }
                }
            }
            // Reached for every completed task except the rethrow case, which lowers the count on
            // its own, so each increment is matched once.
            taskCount.getAndDecrement();
            SLog.d(TAG, String.format("taskCount: %s, afterExecute(Runnable r: %s, Throwable t: %s)", taskCount, r, t));
        }

        /**
         * A snapshot of running tasks only. It can change as soon as it is read, so it is useful
         * for logging, not for decisions.
         */
        public int getNumberOfTasks() {
            return taskCount.get();
        }
    }
}
