/*
 * Groups the rename, copy, move, download and delete controllers behind one object that a file
 * screen binds to its activity. Lifecycle calls such as bind, unbind, state save and restore, and
 * event listener registration are forwarded to every child in a fixed order. Activity results go
 * to each child until one claims them. Actions like copy, move, save, export, open and delete are
 * routed to the matching child, and file info is built here from the file's fields and string
 * resources. Instances come from the nested Builder, which refuses to build unless all five
 * controllers are set.
 */
package com.jallevo.actioncontrollers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.fragment.app.FragmentActivity;

import com.jallevo.ActivityCallback;
import com.jallevo.R;
import com.jallevo.account.AccountEntry;
import com.jallevo.database.DBHelper;
import com.jallevo.model.PCFile;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.SizeConversionUtils;
import com.jallevo.widget.SupportInfoDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class FileActionsController extends ActivityBindableController {

    private static final String TAG = FileActionsController.class.getSimpleName();

    /**
     * The order is fixed as rename, copy, move, download, delete. Every loop below follows this
     * order, so in handleActivityResult earlier controllers get the first chance to claim a
     * result.
     */
    protected List<ActivityBindableController> controllers;
    private RenameController renameController;
    private CopyController copyController;
    private MoveController moveController;
    private DownloadController downloadController;
    private DeleteController deleteController;
    private AccountEntry accountEntry;
    private Context context;


    /**
     * Protected so that subclasses can be built from a Builder subclass after
     * ensureAllControllersAreBuilt has passed.
     */
    protected FileActionsController(Builder builder) {
        this.renameController = builder.renameController;
        this.copyController = builder.copyController;
        this.moveController = builder.moveController;
        this.downloadController = builder.downloadController;
        this.deleteController = builder.deleteController;
        this.accountEntry = builder.accountEntry;
        this.context = builder.context;
        controllers = new ArrayList<>();
        controllers.add(renameController);
        controllers.add(copyController);
        controllers.add(moveController);
        controllers.add(downloadController);
        controllers.add(deleteController);
    }

    private String getFileInfo(DBHelper dbHelper, PCFile file) {
        String owner;
        // Files the user owns show the account name. Other files show the stored owner, which is
        // looked up by user id once and then cached on the PCFile itself, so the object passed in
        // is modified.
        if (file.isMine) {
            owner = accountEntry.name();
        } else {
            if (file.owner == null) {
                file.owner = dbHelper.getMailForUserId(file.user_id);
            }
            owner = file.owner;
        }

        // created and modified are multiplied by 1000L because Date expects milliseconds. The long
        // literal makes the arithmetic long; for example, 1,500,000,000 becomes 1,500,000,000,000
        // ms.
        String created = FileUtils.formatDate(new Date(file.created * 1000L));
        String modified = FileUtils.formatDate(new Date(file.modified * 1000L));
        StringBuilder info = new StringBuilder(
                context.getString(R.string.label_size, SizeConversionUtils.processSpaceText(file.size)))
                .append("\n");
        // The owner line appears only when the is_folder_sharing_enabled boolean resource is true.
        // The size, created and modified lines always appear, and each ends with a newline.
        if (context.getResources().getBoolean(R.bool.is_folder_sharing_enabled)) {
            info.append(context.getString(R.string.label_owner, owner)).append("\n");
        }
        info.append(context.getString(R.string.label_created, created)).append("\n")
                .append(context.getString(R.string.label_last_mod, modified)).append("\n");
        return info.toString();
    }

    @Override
    public void bind(FragmentActivity activity, ActivityCallback callback) {
        // The parent binds first, and then each child receives the same activity and callback.
        super.bind(activity, callback);
        bindControllers(activity, callback);
    }

    @Override
    public void unbind() {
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
    public void restoreInstanceState(Bundle outState) {
        for (ActivityBindableController controller : controllers) {
            controller.restoreInstanceState(outState);
        }
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        for (ActivityBindableController controller : controllers) {
            controller.saveInstanceState(outState);
        }
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Stops at the first controller that returns true. For example, DownloadController claims
        // only its own two request codes and only with RESULT_OK; if no controller claims the
        // result, false is returned.
        for (ActivityBindableController controller : controllers) {
            if (controller.handleActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    /**
     * Copy and move pass different fixed arguments to startFileActionSequence.
     */
    public void startCopySequence() {
        copyController.startFileActionSequence(682);
    }

    public void startMoveSequence() {
        moveController.startFileActionSequence(681);
    }

    /**
     * Saving starts with DownloadController's folder chooser and finishes later in its
     * handleActivityResult.
     */
    public void startSaveSequence() {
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

    public void showRenameDialog(PCFile file) {
        renameController.showRenameDialog(file);
    }

    /**
     * Wraps the single file in a singleton list so that single and multiple exports follow the
     * same path.
     */
    public void exportFile(PCFile file) {
        exportFile(Collections.singletonList(file));
    }

    public void exportFile(List<PCFile> file) {
        downloadController.exportFiles(file);
    }

    public void openWithThirdParty(PCFile file) {
        downloadController.openFile(file);
    }

    public void showFileInfo(PCFile file) {
        // The DBHelper is borrowed from the copy controller because this class holds none of its
        // own. getFileInfo uses it only when the owner of another user's file is not yet cached.
        DBHelper dbHelper = copyController.getDBHelper();
        String info = getFileInfo(dbHelper, file);
        SupportInfoDialog.makeDialog(getActivity(), info, getActivity().getString(R.string.ok_label), file.name, null, true);
    }

    public void showDeleteDialog() {
        deleteController.deleteFiles();
    }

    public DownloadController getDownloadController() {
        return downloadController;
    }

    public static class Builder {

        public Context context;
        private RenameController renameController;
        private CopyController copyController;
        private MoveController moveController;
        private DownloadController downloadController;
        private DeleteController deleteController;
        private AccountEntry accountEntry;

        /**
         * context and accountEntry are required here. The five controllers are set through the
         * fluent setters before build is called.
         */
        public Builder(Context context, AccountEntry accountEntry) {
            this.context = context;
            this.accountEntry = accountEntry;
        }

        /**
         * Copies every field, so a new builder can start from one that is already configured.
         */
        public Builder(Builder builder) {
            this.context = builder.context;
            this.accountEntry = builder.accountEntry;
            this.renameController = builder.renameController;
            this.copyController = builder.copyController;
            this.moveController = builder.moveController;
            this.downloadController = builder.downloadController;
            this.deleteController = builder.deleteController;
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

        public Builder deleteController(DeleteController deleteController) {
            this.deleteController = deleteController;
            return this;
        }

        public FileActionsController build() {
            ensureAllControllersAreBuilt();
            return new FileActionsController(this);
        }

        /**
         * Subclasses that check extra controllers must still run these five checks. The checks run
         * in the order rename, copy, move, delete, download, and the first missing controller
         * throws.
         */
        @CallSuper
        protected void ensureAllControllersAreBuilt() {
            if (renameController == null) {
                throw new IllegalStateException("Missing rename controller");
            } else if (copyController == null) {
                throw new IllegalStateException("Missing copy controller");
            } else if (moveController == null) {
                throw new IllegalStateException("Missing move controller");
            } else if (deleteController == null) {
                throw new IllegalStateException("Missing delete controller");
            } else if (downloadController == null) {
                throw new IllegalStateException("Missing download controller");
            }
        }
    }
}
