/*
 * Singleton of composable helpers that pick a logo painter and a tint for a backup service
 * provider. get dispatches on the ServiceProviderId to one of the per-provider methods. Each of
 * these loads a drawable through painterResource, except Other, which remembers a vector painter.
 * tintFor_wmQWz5c picks the icon color from availability and provider kind. Every method must be
 * called during composition with the caller's Composer, and each opens and closes a trace event
 * when tracing is active.
 */
package com.jallevo.ui;

import android.annotation.SuppressLint;

import com.jallevo.CustomColor;
import com.jallevo.backups.ServiceProviderId;
import com.jallevo.ui.backups.R;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVectorKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import unnamed.AppTheme;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

@SuppressLint({"ComposableNaming"})
public final class BackupProviderLogos {
    public static final int $stable = 0;
    // Single shared instance behind a private constructor; callers go through INSTANCE.
    public static final BackupProviderLogos INSTANCE = new BackupProviderLogos();

    private BackupProviderLogos() {
    }

    // Loads the drawable through painterResource in the current composition; the $changed argument
    // only feeds tracing.
    public final Painter GoogleDrive(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1635222141, $changed, -1, "com.jallevo.ui.BackupProviderLogos.GoogleDrive (BackupProvidersUI.kt:28)");
        }
        // painterResource chooses the painter type from the resource itself, so the logo drawable
        // may be either vector or bitmap.
        Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.google_drive_logo, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return painterResource;
    }

    public final Painter GooglePhotos(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1438472840, $changed, -1, "com.jallevo.ui.BackupProviderLogos.GooglePhotos (BackupProvidersUI.kt:31)");
        }
        Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.google_photos_logo, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return painterResource;
    }

    public final Painter Facebook(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(885348940, $changed, -1, "com.jallevo.ui.BackupProviderLogos.Facebook (BackupProvidersUI.kt:34)");
        }
        Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.facebook_logo, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return painterResource;
    }

    public final Painter Dropbox(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1217120370, $changed, -1, "com.jallevo.ui.BackupProviderLogos.Dropbox (BackupProvidersUI.kt:37)");
        }
        Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.dropbox_logo, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return painterResource;
    }

    public final Painter OneDrive(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(399842958, $changed, -1, "com.jallevo.ui.BackupProviderLogos.OneDrive (BackupProvidersUI.kt:40)");
        }
        Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.onedrive_logo, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return painterResource;
    }

    // Unlike the drawable-backed logos, this builds an ImageVector with imageVectorOf and black,
    // then keeps its painter across recompositions with rememberVectorPainter. It returns a
    // VectorPainter, which get widens to Painter.
    public final VectorPainter Other(Composer $composer, int $changed) {
        VectorPainter vectorPainter;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1060956005, $changed, -1, "com.jallevo.ui.BackupProviderLogos.Other (BackupProvidersUI.kt:43)");
        }
        vectorPainter = VectorPainterKt.rememberVectorPainter(ImageVectorKt.imageVectorOf(Color.Companion.getBlack()), $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return vectorPainter;
    }

    // Each branch runs inside its own replaceable group with a distinct key, so when the provider
    // changes, the composer replaces the previous branch's slots instead of reusing them. Dropbox
    // and DropboxBusiness both use the Dropbox logo.
    public final Painter get(ServiceProviderId providerId, Composer $composer, int $changed) {
        Painter logo;
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1842156697, $changed, -1, "com.jallevo.ui.BackupProviderLogos.get (BackupProvidersUI.kt:47)");
        }
        if (Intrinsics.areEqual(providerId, ServiceProviderId.GoogleDrive.INSTANCE)) {
            $composer.startReplaceableGroup(786063814);
            // The callee receives ($changed >> 3) & 14; for $changed 24 that is 3 & 14, which is
            // 2.
            logo = GoogleDrive($composer, ($changed >> 3) & 14);
            $composer.endReplaceableGroup();
        } else if (Intrinsics.areEqual(providerId, ServiceProviderId.GooglePhotos.INSTANCE)) {
            $composer.startReplaceableGroup(786065735);
            logo = GooglePhotos($composer, ($changed >> 3) & 14);
            $composer.endReplaceableGroup();
        } else if (Intrinsics.areEqual(providerId, ServiceProviderId.Facebook.INSTANCE)) {
            $composer.startReplaceableGroup(786067555);
            logo = Facebook($composer, ($changed >> 3) & 14);
            $composer.endReplaceableGroup();
        } else if (providerId instanceof ServiceProviderId.Other) {
            $composer.startReplaceableGroup(786069248);
            logo = Other($composer, ($changed >> 3) & 14);
            $composer.endReplaceableGroup();
        } else if (Intrinsics.areEqual(providerId, ServiceProviderId.Dropbox.INSTANCE) || Intrinsics.areEqual(providerId, ServiceProviderId.DropboxBusiness.INSTANCE)) {
            $composer.startReplaceableGroup(786072322);
            logo = Dropbox($composer, ($changed >> 3) & 14);
            $composer.endReplaceableGroup();
        } else if (Intrinsics.areEqual(providerId, ServiceProviderId.OneDrive.INSTANCE)) {
            $composer.startReplaceableGroup(786073987);
            logo = OneDrive($composer, ($changed >> 3) & 14);
            $composer.endReplaceableGroup();
        } else {
            // An unmatched id still opens and closes a group before throwing, so the composer's
            // start and end calls stay paired.
            $composer.startReplaceableGroup(786062124);
            $composer.endReplaceableGroup();
            throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return logo;
    }

    // Returns the tint as a packed color long. Unavailable providers get CustomColor's unavailable
    // color whatever the provider, available Other providers get the current theme color, and
    // other available providers get Color.Unspecified, which Compose treats as no color set.
    public final long tintFor_wmQWz5c(ServiceProviderId providerId, boolean available, Composer $composer, int $changed) {
        long tint;
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1236654917, $changed, -1, "com.jallevo.ui.BackupProviderLogos.tintFor (BackupProvidersUI.kt:59)");
        }
        // Each outcome sits in its own replaceable group, and the available branch nests a further
        // group for each provider kind.
        if (available) {
            $composer.startReplaceableGroup(-1042723774);
            if (providerId instanceof ServiceProviderId.Other) {
                $composer.startReplaceableGroup(-1280559444);
                tint = AppTheme.Colors.current($composer, AppTheme.$stable).getColor();
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-1280558224);
                $composer.endReplaceableGroup();
                tint = Color.Companion.getUnspecified();
            }
            $composer.endReplaceableGroup();
        } else {
            $composer.startReplaceableGroup(-1280556528);
            $composer.endReplaceableGroup();
            tint = CustomColor.INSTANCE.getUnavailable_0d7_KjU();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return tint;
    }
}
