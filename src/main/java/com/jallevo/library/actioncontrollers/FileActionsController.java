/*
 * Groups the rename, copy, move, download and delete controllers behind one object and passes
 * lifecycle calls on to all of them in list order. Those calls are binding, unbinding, saving and
 * restoring state, and registering event listeners. Activity results are offered to each
 * controller in turn until one claims them. The action methods delegate to the matching
 * controller, passing presenterType and the request codes for copy and move. Instances come from
 * Builder, which fills in a default for every controller left unset except the download
 * controller, which must be supplied.
 */
package com.jallevo.library.actioncontrollers;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;

import com.jallevo.ActivityCallback;
import com.jallevo.library.R;
import com.jallevo.library.model.PCFile;
import com.jallevo.library.utils.FileUtils;
import com.jallevo.widget.SupportInfoDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileActionsController extends ActivityBindableController {
    private static final String TAG = FileActionsController.class.getSimpleName();

    /**
     * Passed along with the copy and move request codes when those sequences start; the builder
     * defaults it to 100.
     */
    private int presenterType;
    private RenameController renameController;
    private CopyController copyController;
    private MoveController moveController;
    private DownloadController downloadController;
    private DeleteController deleteController;

    /**
     * The order is fixed as rename, copy, move, download, delete, and it decides which controller
     * gets the first chance at an activity result.
     */
    protected List<ActivityBindableController> controllers;

    protected FileActionsController(int presenterType,
                                    RenameController renameController,
                                    CopyController copyController,
                                    MoveController moveController,
                                    DownloadController downloadController,
                                    DeleteController deleteController) {
        this.presenterType = presenterType;

        this.renameController = renameController;
        this.copyController = copyController;
        this.moveController = moveController;
        this.downloadController = downloadController;
        this.deleteController = deleteController;

        controllers = new ArrayList<>();
        controllers.add(renameController);
        controllers.add(copyController);
        controllers.add(moveController);
        controllers.add(downloadController);
        controllers.add(deleteController);
    }

    @Override
    public void bind(FragmentActivity activity, ActivityCallback callback) {
        // The parent is bound first so this controller has its activity and callback before the
        // children are bound with the same pair.
        super.bind(activity, callback);
        bindControllers(activity, callback);
    }

    @Override
    public void unbind() {
        // Unbinds this controller before its children, which are then unbound in list order.
        super.unbind();
        unbindControllers();
    }

    private void bindControllers(FragmentActivity activity, ActivityCallback callback) {
        for (ActivityBindableController controller : controllers) {
            controller.bind(activity, callback);
        }
    }

    private void unbindControllers() {
        for (ActivityBindableController controller : controllers) {
            controller.unbind();
        }
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // Every controller reads from the same bundle, so each one must keep its keys apart from
        // the others'.
        for (ActivityBindableController controller : controllers) {
            controller.restoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void saveInstanceState(Bundle state) {
        for (ActivityBindableController controller : controllers) {
            controller.saveInstanceState(state);
        }
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Stops at the first controller that returns true, so a later controller using the same
        // request code would never see the result; download claims 718.
        for (ActivityBindableController controller : controllers) {
            boolean handled = controller.handleActivityResult(requestCode, resultCode, data);
            if (handled) return true;
        }
        return false;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    public void startCopySequence() {
        // 682 and 681 are the request codes for copy and move, sent with presenterType to the
        // controller that starts the sequence.
        copyController.startFileActionSequence(presenterType, 682);
    }

    public void startMoveSequence() {
        moveController.startFileActionSequence(presenterType, 681);
    }

    public void startSaveSequence() {
        // Saving only opens the folder picker here. The selected files are read from the callback
        // later, when the picker returns.
        downloadController.saveFile();
    }

    public void registerEventListeners() {
        for (ActivityBindableController controller : controllers) {
            controller.registerEventListener();
        }
    }

    @Override
    public void unregisterEventListener() {
        for (ActivityBindableController controller : controllers) {
            controller.unregisterEventListener();
        }
    }

    public void showRenameDialog(PCFile pcFile) {
        renameController.showRenameDialog(pcFile);
    }

    public void exportFile(PCFile file) {
        // A single file goes through the list version, so it is shared with ACTION_SEND as one
        // item.
        exportFile(Collections.singletonList(file));
    }

    public void exportFile(List<PCFile> files) {
        downloadController.exportFiles(files);
    }

    public void openWithThirdParty(PCFile pcFile) {
        // The online check and the exception for favourite files are handled in
        // DownloadController.openFile.
        downloadController.openFile(pcFile);
    }

    public void showFileInfo(PCFile file) {
        // Builds the info text with FileUtils and shows it in a dialog together with the file's
        // name.
        String fileInfo = FileUtils.getFileInfo(file);
        SupportInfoDialog.makeDialog(
                getActivity(),
                fileInfo,
                getActivity().getString(R.string.ok_label),
                file.name, null, true);
    }

    public void showDeleteDialog() {
        deleteController.deleteFiles();
    }

    public DownloadController getDownloadController() {
        return downloadController;
    }

    public static class Builder {
        /**
         * Used unless presenterType() is called.
         */
        protected int presenterType = 100;
        protected RenameController renameController;
        protected CopyController copyController;
        protected MoveController moveController;
        protected DownloadController downloadController;
        protected DeleteController deleteController;

        public Builder presenterType(int presenterType) {
            this.presenterType = presenterType;
            return this;
        }

        public Builder renameController(RenameController renameController) {
            this.renameController = renameController;
            return this;
        }

        public Builder moveController(MoveController moveController) {
            this.moveController = moveController;
            return this;
        }

        public Builder copyController(CopyController copyController) {
            this.copyController = copyController;
            return this;
        }

        public Builder downloadController(DownloadController downloadController) {
            this.downloadController = downloadController;
            return this;
        }

        public FileActionsController build() {
            // Fills in the missing controllers first, so the constructor never puts a null into
            // the controller list that every lifecycle call walks.
            ensureAllControllersAreBuilt();
            return new FileActionsController(
                    presenterType,
                    renameController,
                    copyController,
                    moveController,
                    downloadController,
                    deleteController);
        }

        protected void ensureAllControllersAreBuilt() {
            // Rename, copy, move and delete fall back to plain new instances when they are not
            // set.
            if (renameController == null) {
                renameController = new RenameController();
            }

            if (copyController == null) {
                copyController = new CopyController();
            }

            if (moveController == null) {
                moveController = new MoveController();
            }

            if (deleteController == null) {
                deleteController = new DeleteController();
            }

            // The download controller has no default because its constructor needs an injected
            // FileOperationsManager; a builder without one throws.
            if (downloadController == null) {
                throw new IllegalStateException("Missing download controller");
            }

        }
    }
}
