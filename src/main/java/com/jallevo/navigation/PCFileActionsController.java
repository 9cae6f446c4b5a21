/*
 * Extends the base file-actions controller with favourite and link actions. A Builder collects the
 * controllers, and build() refuses to go on until the base ones and both extra ones are set. The
 * constructor then appends the two extra controllers to the inherited controllers list. The
 * single-file methods wrap their file in an immutable one-element list and pass it on.
 */
package com.jallevo.navigation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jallevo.account.AccountEntry;
import com.jallevo.actioncontrollers.CopyController;
import com.jallevo.actioncontrollers.DeleteController;
import com.jallevo.actioncontrollers.DownloadController;
import com.jallevo.actioncontrollers.FavoriteController;
import com.jallevo.actioncontrollers.FileActionsController;
import com.jallevo.actioncontrollers.LinksController;
import com.jallevo.actioncontrollers.MoveController;
import com.jallevo.actioncontrollers.RenameController;
import com.jallevo.model.PCFile;

import java.util.Collections;
import java.util.List;

public class PCFileActionsController extends FileActionsController {

    private FavoriteController favoriteController;
    private LinksController linksController;

    /**
     * super(builder) runs first, so the links and favourite controllers are appended after
     * whatever the base constructor put in controllers, links before favourite.
     */
    private PCFileActionsController(Builder builder){
        super(builder);
        this.favoriteController = builder.favoriteController;
        this.linksController = builder.linksController;

        controllers.add(linksController);
        controllers.add(favoriteController);
    }

    @NonNull
    public FavoriteController getFavoriteController() {
        return favoriteController;
    }

    @NonNull
    public LinksController getLinksController(){
        return linksController;
    }

    /**
     * Hands the whole list to FavoriteController in one call; the single-file form below reaches
     * it through a singleton list, which cannot be modified.
     */
    public void toggleFavorite(List<PCFile> files){
        favoriteController.toggleFavorite(files);
    }

    public void toggleFavorite(PCFile file){
        toggleFavorite(Collections.singletonList(file));
    }

    public void shareDownloadLink(PCFile file){
        shareDownloadLink(Collections.singletonList(file));
    }

    /**
     * Shares a link for every given file through one prepareSendTreePubLink call.
     */
    public void shareDownloadLink(List<PCFile> file){
        linksController.prepareSendTreePubLink(file);
    }

    public void shareUploadLink(PCFile file){
        linksController.prepareUploadLink(file);
    }

    public void openVideo(PCFile file){
        linksController.openVideo(file);
    }

    public void shareFile(PCFile file){
        exportFile(file);
    }

    public static class Builder extends FileActionsController.Builder{
        private FavoriteController favoriteController;
        private LinksController linksController;

        public Builder(Context context, AccountEntry accountEntry){
            super(context, accountEntry);
        }

        /**
         * Copies both extra controllers as well as what the base copy constructor takes.
         */
        public Builder(PCFileActionsController.Builder builder){
            super(builder);
            this.favoriteController = builder.favoriteController;
            this.linksController = builder.linksController;
        }

        /**
         * Starts with no favourite or links controller, so both must be set before build(), or it
         * throws.
         */
        public Builder(FileActionsController.Builder builder){
            super(builder);
        }

        public PCFileActionsController.Builder favoriteController(FavoriteController controller){
            this.favoriteController = controller;
            return this;
        }

        public PCFileActionsController.Builder linksController(LinksController controller){
            this.linksController = controller;
            return this;
        }

        /**
         * Each override narrows the return type so a chain can go on to favoriteController or
         * linksController; the cast relies on the base method returning this same builder.
         */
        public PCFileActionsController.Builder renameController(RenameController controller){
            return (PCFileActionsController.Builder) super.renameController(controller);
        }

        public PCFileActionsController.Builder moveController(MoveController controller){
            return (PCFileActionsController.Builder) super.moveController(controller);
        }

        public PCFileActionsController.Builder copyController(CopyController controller){
            return (PCFileActionsController.Builder) super.copyController(controller);
        }

        public PCFileActionsController.Builder downloadController(DownloadController controller){
            return (PCFileActionsController.Builder) super.downloadController(controller);
        }

        public PCFileActionsController.Builder deleteController(DeleteController controller){
            return (PCFileActionsController.Builder) super.deleteController(controller);
        }

        /**
         * Validation happens before construction, so a PCFileActionsController never exists with a
         * missing controller.
         */
        public PCFileActionsController build(){
            ensureAllControllersAreBuilt();
            return new PCFileActionsController(this);
        }

        /**
         * The base checks run first; with both extra controllers missing, the favourite error is
         * the one thrown.
         */
        protected void ensureAllControllersAreBuilt(){
            super.ensureAllControllersAreBuilt();
            if(favoriteController == null){
                throw new IllegalStateException("Missing favourite controller");
            }
            if(linksController == null){
                throw new IllegalStateException("Missing links controller");
            }
        }
    }
}
