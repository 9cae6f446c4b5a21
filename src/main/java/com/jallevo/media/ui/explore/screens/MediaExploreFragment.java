package com.jallevo.media.ui.explore.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.e0;
import androidx.lifecycle.f;
import androidx.lifecycle.p;
import androidx.navigation.fragment.a;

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
import com.jallevo.ui.menuactions.ActionTargetProvider;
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

import unnamed.aq1;
import unnamed.ar9;
import unnamed.bo9;
import unnamed.d52;
import unnamed.etf;
import unnamed.fq5;
import unnamed.ftf;
import unnamed.grb;
import unnamed.k87;
import unnamed.ls5;
import unnamed.m57;
import unnamed.n42;
import unnamed.ns5;
import unnamed.o62;
import unnamed.om2;
import unnamed.qhb;
import unnamed.rgb;
import unnamed.sf7;
import unnamed.sy6;
import unnamed.tn9;
import unnamed.vr5;
import unnamed.x0c;
import unnamed.xef;
import unnamed.xn9;
import unnamed.xr5;
import unnamed.yh7;
import unnamed.yn9;
import unnamed.zh7;

@Screen("Media - Explore")
public final class MediaExploreFragment extends Fragment implements ActionTargetProvider<String>,
        FileActionListener {

    private final grb bottomMenuController;
    private final m57 selectionViewModel;
    private final m57 selection;

    public MediaExploreFragment() {
        super(R.layout.fragment_media_explore);
        // The fragment itself owns the view model store of the selection model.
        m57 owner = k87.b(sf7.NONE, (vr5<ftf>) () -> this);
        this.selectionViewModel = fq5.b(this, x0c.b(FileListSelectionModel.class),
                (vr5<etf>) () -> fq5.a(owner).getViewModelStore(),
                (vr5<om2>) () -> {
                    ftf storeOwner = fq5.a(owner);
                    if (storeOwner instanceof f) {
                        return ((f) storeOwner).getDefaultViewModelCreationExtras();
                    }
                    return om2.b.c;
                },
                (vr5<e0.c>) () -> {
                    // The owner's own factory is preferred; a missing or null factory falls back
                    // to this fragment's default factory.
                    ftf storeOwner = fq5.a(owner);
                    if (storeOwner instanceof f) {
                        e0.c factory = ((f) storeOwner).getDefaultViewModelProviderFactory();
                        if (factory != null) {
                            return factory;
                        }
                    }
                    return getDefaultViewModelProviderFactory();
                });
        // Both the bottom menu controller and the explore screens read the selection through
        // getSelection(), which goes through the selection view model.
        this.selection = k87.a(() -> getSelectionViewModel().getCloudEntrySelection());
        // The controller is built per view and torn down with it; the cleanup clears its selection
        // and menu view so no reference to a destroyed view is kept.
        this.bottomMenuController = new ViewScopedProperty<>(this, this,
                (xr5<Fragment, View>) Fragment::requireView,
                (xr5<Fragment, p<yh7>>) Fragment::getViewLifecycleOwnerLiveData,
                (ns5) (hostFragment, lifecycleOwner, rootView) -> {
                    zh7.a((yh7) lifecycleOwner);
                    BottomMenuController controller = new BottomMenuController<>(
                            (xr5<DetailedCloudEntrySelection, Collection>) selection ->
                                    MediaExploreFileActionsKt.createMediaExploreFileSelectionActions(this, () -> selection)
                    );
                    controller.setSelection(getSelection());
                    // The layout must contain a MediaBottomMenuView with id bottomMenu, or this
                    // cast fails.
                    controller.setMenuView((MediaBottomMenuView) ((View) rootView).findViewById(R.id.bottomMenu));
                    return controller;
                }, (ls5) (hostFragment, value) -> {
                    BottomMenuController controller = (BottomMenuController) value;
                    controller.setSelection(null);
                    controller.setMenuView(null);
                    return xef.a;
                });
    }

    static final sy6[] $$delegatedProperties = {
            x0c.g(new rgb(MediaExploreFragment.class, "bottomMenuController", "getBottomMenuController()Lcom/jallevo/ui/selection/BottomMenuController;", 0)),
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
        return Collections.transform(getSelection(), DetailedCloudEntry::getId);
    }

    @Override
    public void onActionResult(String actionId, ActionResult result) {
        // Any action result, whatever its outcome, ends selection mode: selection is disabled
        // first, then emptied.
        Selection selection = getSelection();
        selection.setEnabled(false);
        selection.clear();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final MediaExploreFragment fragment = this;

        ComposeView composeView = view.findViewById(R.id.compose_content);
        ComposeUtilsKt.setupContent(composeView, androidx.compose.ui.platform.m.c.b, (ls5) aq1.c(-1005451177, true, (ls5<n42, Integer, xef>) ($composer, $changed1) -> {
            // Skips the body when the composer reports that nothing needs recomposing.
            if (!($composer.q(($changed1 & 3) != 2, $changed1 & 1))) {
                $composer.N();
                return xef.a;
            }
            // Trace sections are opened only when d52.m() is true, and each is closed by the
            // matching d52.p() at the end of the block.
            if (d52.m()) {
                d52.q(-1005451177, $changed1, -1, "com.jallevo.media.ui.explore.screens.MediaExploreFragment.onViewCreated.<anonymous> (MediaExploreFragment.kt:67)");
            }

            // Provide the parent's app bar configuration to the navigation content.
            o62.c(NavControllerComposeUtilsKt.getLocalAppBarConfigurationProvider().d(AttachHelper.tryAnyParentAs(fragment, AppBarConfigurationProvider.class)),
                    (ls5) aq1.e(1084013463, true, (ls5<n42, Integer, xef>) ($composer2, $changed2) -> {
                        if (!($composer2.q(($changed2 & 3) != 2, $changed2 & 1))) {
                            $composer2.N();
                            return xef.a;
                        }
                        if (d52.m()) {
                            d52.q(1084013463, $changed2, -1, "com.jallevo.media.ui.explore.screens.MediaExploreFragment.onViewCreated.<anonymous>.<anonymous> (MediaExploreFragment.kt:70)");
                        }

                        xn9 navController = yn9.e(new ar9[0], $composer2, 0);
                        // The graph builder is stored in the composer and rebuilt only when the
                        // nav controller or fragment changes or nothing is stored yet; otherwise
                        // the stored one is reused across recompositions.
                        boolean invalid = $composer2.G(navController) | $composer2.G(fragment);
                        Object navGraph = $composer2.E();
                        if (invalid || navGraph == n42.a_4.a()) {
                            navGraph = (xr5<tn9, xef>) navigationGraph -> {
                                MediaExploreScreens.INSTANCE.addMediaExploreScreens(navigationGraph, navController, fragment.getSelection(), () -> {
                                    // Refreshes the bottom menu so its actions follow the current
                                    // selection.
                                    fragment.getBottomMenuController().invalidateMenu();
                                    return xef.a;
                                }, it2 -> {
                                    FileNavigationContract fileListNav = FileNavigationContract.INSTANCE;
                                    Context context = fragment.requireContext();
                                    String entryId = it2.getId();
                                    // The preview is limited to the one tapped entry by an id
                                    // filter, with default sorting.
                                    FileDataSetRule.Builder builder = FileDataSetRule.Companion.create();
                                    ((Collection) builder.getFilters()).add(new WithId(it2.getId()));
                                    builder.setSortOptions(FileSortOptions.DEFAULT);
                                    FileDataSetRule rule = builder.build();
                                    Intent openPreviewIntent = fileListNav.createIntent(context, new FileNavigationContract.Request.OpenPreview(entryId, rule, null, null, null, 28, null));
                                    fragment.startActivity(openPreviewIntent);
                                    return xef.a;
                                }, () -> {
                                    // Opens the system details screen of this app, identified by
                                    // its package name.
                                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), (String) null));
                                    fragment.requireContext().startActivity(intent);
                                    return xef.a;
                                }, () -> {
                                    a.a(fragment).e0();
                                    return xef.a;
                                });
                                return xef.a;
                            };
                            $composer2.u(navGraph);
                        }

                        // The nav host is bound to the route "media_explore_navigation" and built
                        // from the stored graph builder.
                        bo9.c(navController, "media_explore_navigation", null, null, null, null, null, null, null, null, (xr5) navGraph, $composer2, 48, 0, 1020);

                        if (d52.m()) {
                            d52.p();
                        }
                        return xef.a;
                    }, $composer, 54),
                    $composer, qhb.i | 0x30);

            if (d52.m()) {
                d52.p();
            }
            return xef.a;
        }));
    }
}
