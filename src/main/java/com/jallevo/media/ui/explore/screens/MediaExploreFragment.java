/*
 * Runs the media explore screen: a fragment whose layout holds a ComposeView with a Compose
 * navigation host and a bottom menu view driven by a BottomMenuController. Both share one
 * DetailedCloudEntrySelection, taken lazily from a FileListSelectionModel scoped to this fragment,
 * so the screens and the bottom menu act on the same selected entries. The controller is tied to
 * the fragment's view: it is built from the root view and later detached from its selection and
 * menu view. Action targets are the ids of the selected entries, and every action result turns
 * selection off and empties it.
 */
package com.jallevo.media.ui.explore.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.FileSortOptions;
import com.jallevo.dataset.cloudentry.WithId;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.media.ui.explore.MediaExploreFileActionsKt;
import com.jallevo.tracking.Screen;
import com.jallevo.ui.files.FileNavigationContract;
import com.jallevo.ui.files.files.FileListSelectionModel;
import com.jallevo.ui.media.R;
import com.jallevo.ui.menuactions.ActionResult;
import com.jallevo.file.ActionTargetProvider;
import com.jallevo.ui.menuactions.FileActionListener;
import com.jallevo.ui.navigation.AppBarConfigurationProvider;
import com.jallevo.ui.navigation.NavControllerComposeUtilsKt;
import com.jallevo.ui.selection.BottomMenuController;
import com.jallevo.ui.selection.DetailedCloudEntrySelection;
import com.jallevo.ui.selection.Selection;
import com.jallevo.util.ComposeUtilsKt;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.Collections;
import com.jallevo.utils.ViewScopedProperty;
import com.jallevo.widget.MediaBottomMenuView;

import java.util.Collection;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostKt;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.ViewModelStore;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.properties.ReadOnlyProperty;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KProperty;
import androidx.navigation.NavGraphBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.lifecycle.LifecycleOwnerKt;

@Screen("Media - Explore")
public final class MediaExploreFragment extends Fragment implements ActionTargetProvider<String>,
        FileActionListener {

    /**
     * View-scoped delegate holding the bottom menu controller; it is read only through
     * getBottomMenuController, which passes the property metadata it needs.
     */
    private final ReadOnlyProperty bottomMenuController;
    /**
     * Resolves the FileListSelectionModel on first read from this fragment's own ViewModelStore,
     * so the model lives as long as the fragment's store and not the view.
     */
    private final Lazy selectionViewModel;
    /**
     * Caches the model's cloud entry selection after the first read; that read goes through the
     * view model store, so it needs the fragment to be attached.
     */
    private final Lazy selection;

    public MediaExploreFragment() {
        super(R.layout.fragment_media_explore);
        // The fragment itself owns the view model store of the selection model.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0<ViewModelStoreOwner>) () -> this);
        this.selectionViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FileListSelectionModel.class),
                (Function0<ViewModelStore>) () -> ((ViewModelStoreOwner) owner.getValue()).getViewModelStore(),
                (Function0<CreationExtras>) () -> {
                    // Fragment implements HasDefaultViewModelProviderFactory, so with this
                    // fragment as owner the default creation extras are used and the empty
                    // fallback is not reached.
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                    }
                    return CreationExtras.Empty.INSTANCE;
                },
                (Function0<ViewModelProvider.Factory>) () -> {
                    // Prefers the owner's default factory and falls back to the fragment's own
                    // when it is null; with the fragment as owner both resolve to the same
                    // factory.
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        ViewModelProvider.Factory factory = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
                        if (factory != null) {
                            return factory;
                        }
                    }
                    return getDefaultViewModelProviderFactory();
                });
        // Uses the default synchronized lazy mode, unlike the owner lazy above, which uses NONE.
        this.selection = LazyKt.lazy(() -> getSelectionViewModel().getCloudEntrySelection());
        // The builder function receives the root view as its third argument and returns the
        // controller; the release function receives that controller as its second argument and
        // detaches it.
        this.bottomMenuController = new ViewScopedProperty<>(this, this,
                (Function1<Fragment, View>) Fragment::requireView,
                (Function1<Fragment, MutableLiveData<LifecycleOwner>>) Fragment::getViewLifecycleOwnerLiveData,
                (Function3) (hostFragment, lifecycleOwner, rootView) -> {
                    LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) lifecycleOwner);
                    // For each selection, the controller asks
                    // createMediaExploreFileSelectionActions for its actions, passing this
                    // fragment and a supplier of that selection.
                    BottomMenuController controller = new BottomMenuController<>(
                            (Function1<DetailedCloudEntrySelection, Collection>) selection ->
                                    MediaExploreFileActionsKt.createMediaExploreFileSelectionActions(this, () -> selection)
                    );
                    // Binds the shared selection and the bottomMenu view; the cast requires
                    // bottomMenu in the layout to be a MediaBottomMenuView.
                    controller.setSelection(getSelection());
                    controller.setMenuView((MediaBottomMenuView) ((View) rootView).findViewById(R.id.bottomMenu));
                    return controller;
                }, (Function2) (hostFragment, value) -> {
                    // Nulling both the selection and the menu view leaves the controller holding
                    // no reference to the old view or its selection.
                    BottomMenuController controller = (BottomMenuController) value;
                    controller.setSelection(null);
                    controller.setMenuView(null);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Index 0 describes bottomMenuController and is the metadata handed to the delegate's
     * getValue.
     */
    static final KProperty[] $$delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(MediaExploreFragment.class, "bottomMenuController", "getBottomMenuController()Lcom/jallevo/ui/selection/BottomMenuController;", 0)),
    };


    private BottomMenuController<DetailedCloudEntrySelection<DetailedCloudEntry>> getBottomMenuController() {
        return (BottomMenuController) bottomMenuController.getValue(this, $$delegatedProperties[0]);
    }

    DetailedCloudEntrySelection<DetailedCloudEntry> getSelection() {
        return (DetailedCloudEntrySelection) selection.getValue();
    }

    private FileListSelectionModel getSelectionViewModel() {
        return (FileListSelectionModel) selectionViewModel.getValue();
    }

    @Override
    public Collection<String> getActionTargets() {
        // Targets are entry ids, matching the String type argument of ActionTargetProvider.
        return Collections.transform(getSelection(), DetailedCloudEntry::getId);
    }

    @Override
    public void onActionResult(String actionId, ActionResult result) {
        // Ignores the action id and result: any finished action leaves selection mode and drops
        // every selected entry, so the next action starts from an empty selection.
        Selection selection = getSelection();
        selection.setEnabled(false);
        selection.clear();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Captured once so the nested composable lambdas refer to this fragment explicitly.
        final MediaExploreFragment fragment = this;

        ComposeView composeView = view.findViewById(R.id.compose_content);
        // The composition is disposed when the view tree's lifecycle is destroyed, so the Compose
        // content follows the same view lifetime as the bottom menu controller.
        ComposeUtilsKt.setupContent(composeView, androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE, (Function2) ComposableLambdaKt.composableLambdaInstance(-1005451177, true, (Function2<Composer, Integer, Unit>) ($composer, $changed1) -> {
            // Lets the composer skip this group when the changed bits show nothing to recompose.
            if (!($composer.shouldExecute(($changed1 & 3) != 2, $changed1 & 1))) {
                $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Trace sections are opened only when ComposerKt.isTraceInProgress() is true, and each is closed by the
            // matching ComposerKt.traceEventEnd() at the end of the block.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1005451177, $changed1, -1, "com.jallevo.media.ui.explore.screens.MediaExploreFragment.onViewCreated.<anonymous> (MediaExploreFragment.kt:67)");
            }

            // Provide the parent's app bar configuration to the navigation content.
            CompositionLocalKt.CompositionLocalProvider(NavControllerComposeUtilsKt.getLocalAppBarConfigurationProvider().provides(AttachHelper.tryAnyParentAs(fragment, AppBarConfigurationProvider.class)),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1084013463, true, (Function2<Composer, Integer, Unit>) ($composer2, $changed2) -> {
                        if (!($composer2.shouldExecute(($changed2 & 3) != 2, $changed2 & 1))) {
                            $composer2.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1084013463, $changed2, -1, "com.jallevo.media.ui.explore.screens.MediaExploreFragment.onViewCreated.<anonymous>.<anonymous> (MediaExploreFragment.kt:70)");
                        }

                        // The nav controller is remembered, so the same instance survives
                        // recomposition.
                        NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], $composer2, 0);
                        boolean invalid = $composer2.changedInstance(navController) | $composer2.changedInstance(fragment);
                        Object navGraph = $composer2.rememberedValue();
                        // The graph builder is rebuilt only on first composition, when the
                        // remembered slot is empty, or when the nav controller or fragment
                        // instance changes; otherwise the remembered builder is reused.
                        if (invalid || navGraph == Composer.Companion.getEmpty()) {
                            navGraph = (Function1<NavGraphBuilder, Unit>) navigationGraph -> {
                                // Callbacks in order: refresh the bottom menu's actions, open a
                                // preview of one entry, open the system app details settings, and
                                // navigate up.
                                MediaExploreScreens.INSTANCE.addMediaExploreScreens(navigationGraph, navController, fragment.getSelection(), () -> {
                                    fragment.getBottomMenuController().invalidateMenu();
                                    return Unit.INSTANCE;
                                }, it2 -> {
                                    FileNavigationContract fileListNav = FileNavigationContract.INSTANCE;
                                    Context context = fragment.requireContext();
                                    String entryId = it2.getId();
                                    FileDataSetRule.Builder builder = FileDataSetRule.Companion.create();
                                    ((Collection) builder.getFilters()).add(new WithId(it2.getId()));
                                    builder.setSortOptions(FileSortOptions.DEFAULT);
                                    FileDataSetRule rule = builder.build();
                                    Intent openPreviewIntent = fileListNav.createIntent(context, new FileNavigationContract.Request.OpenPreview(entryId, rule, null, null, null, 28, null));
                                    fragment.startActivity(openPreviewIntent);
                                    return Unit.INSTANCE;
                                }, () -> {
                                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    // A package scheme URI carrying this app's package name makes
                                    // the settings screen show this app's details.
                                    intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), (String) null));
                                    fragment.requireContext().startActivity(intent);
                                    return Unit.INSTANCE;
                                }, () -> {
                                    // Navigates up in the fragment's outer navigation graph, not
                                    // in the Compose navController.
                                    NavHostFragment.findNavController(fragment).navigateUp();
                                    return Unit.INSTANCE;
                                });
                                return Unit.INSTANCE;
                            };
                            $composer2.updateRememberedValue(navGraph);
                        }

                        // Starts at the route media_explore_navigation, which the graph built by
                        // addMediaExploreScreens has to contain for NavHost to resolve it.
                        NavHostKt.NavHost(navController, "media_explore_navigation", null, null, null, null, null, null, null, null, (Function1) navGraph, $composer2, 48, 0, 1020);

                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return Unit.INSTANCE;
                    }, $composer, 54),
                    $composer, ProvidedValue.$stable | 0x30);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }));
    }
}
