/*
 * A retained fragment with no UI that runs a crypto download on an executor. It passes progress,
 * errors and completion on to whichever listener is currently attached. The latest progress, error
 * code and finished flag are kept in volatile fields, so a listener set after a configuration
 * change can be given the current state. The download thread writes these fields and the UI side
 * reads them, and each callback copies the listener into a local variable before calling it.
 */
package com.jallevo.crypto;

import android.app.Fragment;
import android.os.Bundle;

import com.jallevo.MyApplication;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCDialogDataHolder;
import com.jallevo.holders.PCFile;

public class CryptoDownloadFragment extends Fragment implements CryptoNetworkIoListener {
    private volatile int progress = 0;
    /**
     * 0 means no error has been reported yet.
     */
    private volatile int errorCode;
    private ActionType type;
    private PCFile file;
    private PCDialogDataHolder dialogDataHolder;
    private volatile boolean hasFinished = false;
    public static final String ACTION_TYPE = "actionType";
    public static final String DATA_HOLDER = "dataHolder";
    public static final String TAG = CryptoDownloadFragment.class.getSimpleName();
    private volatile DownloadProgressListener progressListener;

    public enum ActionType {
        SAVE,
        OPEN,
    }

    public static CryptoDownloadFragment newInstance(ActionType actionType, PCDialogDataHolder dataHolder) {
        CryptoDownloadFragment cf = new CryptoDownloadFragment();
        Bundle args = new Bundle();
        // Both values go into the arguments bundle as Serializable, and onCreate reads them back
        // under the same keys.
        args.putSerializable(ACTION_TYPE, actionType);
        args.putSerializable(DATA_HOLDER, dataHolder);
        cf.setArguments(args);
        return cf;
    }

    public void setProgressListener(DownloadProgressListener progressListener) {
        this.progressListener = progressListener;
        // Replays state only while the fragment is resumed. Finished takes priority over an error,
        // and an error over the last progress, so a late listener never sees stale progress after
        // completion.
        if (progressListener != null && isResumed()) {
            if (hasFinished) {
                progressListener.onFinish(file, type);
            } else if (errorCode != 0) {
                progressListener.onError(errorCode);
            } else {
                progressListener.onProgress(progress);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.type = (ActionType) getArguments().getSerializable(ACTION_TYPE);
        this.dialogDataHolder = (PCDialogDataHolder) getArguments().getSerializable(DATA_HOLDER);
        // Retaining the instance keeps the running download and its cached state across activity
        // recreation.
        setRetainInstance(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener on detach stops callbacks into a destroyed activity, and the new
        // host registers again through setProgressListener.
        this.progressListener = null;
    }

    public void startDownload(CryptoDownloadExecutor cde, final PCFile file, final String path) {
        // The file is stored before the task is queued so that onFinish can pass it on. The task
        // occupies an executor thread until the download ends.
        this.file = file;
        cde.execute(new Runnable() {
            @Override
            public void run() {
                CryptoDownload.startNewDownload(MyApplication.getInstance().getCryptoManager(),
                        DBHelper.getInstance().getAccessToken(), file, path, CryptoDownloadFragment.this);
            }
        });
    }

    @Override
    public void onProgress(int progress, long bytesDone, long bytesTotal) {
        this.progress = progress;
        // The local copy guards against onDetach nulling the field between the null check and the
        // call.
        DownloadProgressListener listener = progressListener;
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    @Override
    public void onError(int errorCode) {
        this.errorCode = errorCode;
        DownloadProgressListener listener = progressListener;
        if (listener != null) {
            listener.onError(errorCode);
        }
    }

    @Override
    public void onFinish() {
        this.hasFinished = true;
        DownloadProgressListener listener = progressListener;
        if (listener != null) {
            listener.onFinish(file, type);
        }
    }

    public PCDialogDataHolder getDialogDataHolder() {
        return dialogDataHolder;
    }

    public static interface DownloadProgressListener {
        public void onProgress(int progress);

        public void onFinish(PCFile file, ActionType type);

        public void onError(int errorCode);
    }
}
