/*
 * Declares the dependency-injection bindings for file actions. The four @ViewModelKey methods each
 * expose a concrete view model as ViewModel, keyed by its class. The fourteen contribute methods
 * each name a fragment type to be injected. FileActionsModule_ContributeAddToHomeActionFragment
 * supplies the injector factory for the first of these. All members are abstract, so the class
 * only describes bindings and holds no state.
 */
package com.jallevo.file;

import com.jallevo.collections.FileCollectionOperationViewModel;
import com.jallevo.file.addtohome.AddToHomeActionFragment;
import com.jallevo.file.addtohome.AddToHomeViewModel;
import com.jallevo.file.cleartrash.ClearTrashActionFragment;
import com.jallevo.file.copy.CopyActionFragment;
import com.jallevo.file.createfolder.CreateFolderActionFragment;
import com.jallevo.file.delete.DeleteActionFragment;
import com.jallevo.file.details.CloudEntryDetailsFragment;
import com.jallevo.file.details.CloudEntryDetailsViewModel;
import com.jallevo.file.download.DownloadActionFragment;
import com.jallevo.file.favorite.OfflineAccessActionFragment;
import com.jallevo.file.move.MoveActionFragment;
import com.jallevo.file.publink.PublinkActionFragment;
import com.jallevo.file.rename.RenameActionFragment;
import com.jallevo.file.restore.RestoreActionFragment;
import com.jallevo.file.uploadlink.FileRequestActionFragment;
import com.jallevo.graph.ViewModelKey;
import com.jallevo.user.SendVerificationEmailActionFragment;

import androidx.lifecycle.ViewModel;

public abstract class FileActionsModule {
   public static final int $stable = 0;

   /**
    * The key class and the parameter type name the same class; if they differed, the view model
    * would be filed under another class.
    */
   @ViewModelKey(AddToHomeViewModel.class)
   public abstract ViewModel bindAddToHomeViewModel(AddToHomeViewModel viewModel);

   @ViewModelKey(FileCollectionOperationViewModel.class)
   public abstract ViewModel bindFileCollectionOperationViewModel(FileCollectionOperationViewModel viewModel);

   @ViewModelKey(CloudEntryDetailsViewModel.class)
   public abstract ViewModel cloudEntryDetailsViewModel(CloudEntryDetailsViewModel viewModel);

   /**
    * These methods take no arguments, so only the return type carries meaning: it names the
    * fragment class to inject.
    */
   public abstract AddToHomeActionFragment contributeAddToHomeActionFragment();

   public abstract ClearTrashActionFragment contributeClearTrashActionFragment();

   public abstract CloudEntryDetailsFragment contributeCloudEntryDetailsFragment();

   public abstract CopyActionFragment contributeCopyActionFragment();

   public abstract CreateFolderActionFragment contributeCreateFolderActionFragment();

   public abstract DeleteActionFragment contributeDeleteActionFragment();

   public abstract DownloadActionFragment contributeDownloadActionFragment();

   /**
    * The return type, OfflineAccessActionFragment, not the method name, identifies the fragment.
    */
   public abstract OfflineAccessActionFragment contributeFavoriteActionFragment();

   public abstract FileRequestActionFragment contributeFileRequestActionFragment();

   public abstract MoveActionFragment contributeMoveActionFragment();

   public abstract PublinkActionFragment contributePublinkActionFragment$pcloud_ui_release();

   public abstract RenameActionFragment contributeRenameActionFragment();

   public abstract RestoreActionFragment contributeRestoreActionFragment();

   public abstract SendVerificationEmailActionFragment contributeSendVerificationEmailActionFragment();

   @ViewModelKey(CloudEntryViewModel.class)
   public abstract ViewModel cloudEntryViewModel(CloudEntryViewModel viewModel);
}
