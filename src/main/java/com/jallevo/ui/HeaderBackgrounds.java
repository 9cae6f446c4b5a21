/*
 * Supplies the background brush for a provider's header. Each supported provider has a fixed brush
 * built once from its own color list. Dropbox and Dropbox Business share one brush, and any Other
 * provider gets the default brush. headerBackground is the composable entry point: it remembers
 * the chosen brush in the composition and recomputes it only when the provider, the flag or the
 * theme background color changes. It returns either the provider brush from get or a solid brush
 * in the theme background color.
 */
package com.jallevo.ui;

import com.jallevo.backups.ServiceProviderId;

import kotlin.NoWhenBranchMatchedException;

import unnamed.AppTheme;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.SolidColor;

public final class HeaderBackgrounds {
	public static final int $stable = 0;
	public static final HeaderBackgrounds INSTANCE;
	private static final Brush googleDrive;
	private static final Brush googlePhotos;
	private static final Brush facebook;
	private static final Brush dropbox;
	private static final Brush oneDrive;
	private static final Brush defaultBackground;

	static {
		INSTANCE = new HeaderBackgrounds();
		Brush.Companion companion = Brush.Companion;
		// Every color stop in these brushes uses the same alpha value; only the listed colors and
		// how many there are differ between providers.
		googleDrive = Brush.Companion.build$default(companion, CollectionsKt.listOf(new Color[]{Color.box-impl(Colors.rgba(17, 168, 97, 25)), Color.box-impl(Colors.rgba(255, 207, 99, 25)), Color.box-impl(Colors.rgba(55, 119, 227, 25))}), 0.0F, 0.0F, 0, 14, (Object)null);
		googlePhotos = Brush.Companion.build$default(companion, CollectionsKt.listOf(new Color[]{Color.box-impl(Colors.rgba(17, 168, 97, 25)), Color.box-impl(Colors.rgba(255, 207, 99, 25)), Color.box-impl(Colors.rgba(234, 67, 53, 25)), Color.box-impl(Colors.rgba(55, 119, 227, 25))}), 0.0F, 0.0F, 0, 14, (Object)null);
		facebook = Brush.Companion.build$default(companion, CollectionsKt.listOf(new Color[]{Color.box-impl(Colors.rgba(129, 184, 255, 25)), Color.box-impl(Colors.rgba(24, 119, 242, 25))}), 0.0F, 0.0F, 0, 14, (Object)null);
		dropbox = Brush.Companion.build$default(companion, CollectionsKt.listOf(new Color[]{Color.box-impl(Colors.rgba(0, 40, 102, 25)), Color.box-impl(Colors.rgba(0, 98, 255, 25))}), 0.0F, 0.0F, 0, 14, (Object)null);
		oneDrive = Brush.Companion.build$default(companion, CollectionsKt.listOf(new Color[]{Color.box-impl(Colors.rgba(0, 120, 212, 25)), Color.box-impl(Colors.rgba(40, 168, 234, 25)), Color.box-impl(Colors.rgba(3, 100, 184, 25))}), 0.0F, 0.0F, 0, 14, (Object)null);
		defaultBackground = Brush.Companion.build$default(companion, CollectionsKt.listOf(new Color[]{Color.box-impl(Colors.rgba(0, 141, 154, 25)), Color.box-impl(Colors.rgba(23, 190, 208, 25)), Color.box-impl(Colors.rgba(0, 141, 154, 25))}), 0.0F, 0.0F, 0, 14, (Object)null);
	}

	private HeaderBackgrounds() {
	}

	public final Brush headerBackground(ServiceProviderId providerId, boolean useProviderBackground, Composer composer, int changed, int defaults) {
		// When bit 2 of defaults is set, useProviderBackground becomes true regardless of the
		// value passed in.
		if((defaults & 2) != 0) {
			useProviderBackground = true;
		}

		if(ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(1637026856, changed, -1, "com.jallevo.ui.HeaderBackgrounds.headerBackground (BackupProvidersUI.kt:128)");
		}

		// The theme background color is read on every call, because it serves both as the solid
		// fallback and as one of the keys for recomputing.
		long backgroundColor = AppTheme.INSTANCE.getColors(composer, AppTheme.$stable).getBackground();
		// Remembered per provider, flag and color; falls back to a solid theme color when provider backgrounds are disabled.
		boolean providerChanged = composer.changed(providerId) | composer.changed(useProviderBackground) | composer.changed(backgroundColor);
		Object remembered = composer.rememberedValue();
		// On the first composition the remembered slot holds the Composer's empty marker, so a
		// brush is always computed then.
		if(providerChanged || remembered == Composer.Companion.getEmpty()) {
			if(useProviderBackground) {
				remembered = this.get(providerId);
			} else {
				remembered = new SolidColor(backgroundColor, null);
			}

			composer.updateRememberedValue(remembered);
		}

		Brush background = (Brush)remembered;
		if(ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}

		return background;
	}

	public final Brush get(ServiceProviderId providerId) {
		Brush background;
		// Comparisons use equality, and providers are checked in this order: Google Drive, Google
		// Photos, Facebook, Other, Dropbox, OneDrive.
		if(Intrinsics.areEqual(providerId, ServiceProviderId.GoogleDrive.INSTANCE)) {
			background = googleDrive;
		} else if(Intrinsics.areEqual(providerId, ServiceProviderId.GooglePhotos.INSTANCE)) {
			background = googlePhotos;
		} else if(Intrinsics.areEqual(providerId, ServiceProviderId.Facebook.INSTANCE)) {
			background = facebook;
		} else {
			// Any Other instance, whatever it carries, returns the default brush straight away.
			if(providerId instanceof ServiceProviderId.Other) {
				return defaultBackground;
			}

			boolean isDropbox = true;
			if(!Intrinsics.areEqual(providerId, ServiceProviderId.Dropbox.INSTANCE)) {
				isDropbox = Intrinsics.areEqual(providerId, ServiceProviderId.DropboxBusiness.INSTANCE);
			}

			if(isDropbox) {
				background = dropbox;
			} else {
				if(!Intrinsics.areEqual(providerId, ServiceProviderId.OneDrive.INSTANCE)) {
					// Reached for any id matching no branch, including null, so a new provider
					// type needs its own branch here or get throws.
					throw new NoWhenBranchMatchedException();
				}

				background = oneDrive;
			}
		}

		return background;
	}

	public final Brush getDefault() {
		return defaultBackground;
	}

	public final Brush getDropbox() {
		return dropbox;
	}

	public final Brush getFacebook() {
		return facebook;
	}

	public final Brush getGoogleDrive() {
		return googleDrive;
	}

	public final Brush getGooglePhotos() {
		return googlePhotos;
	}

	public final Brush getOneDrive() {
		return oneDrive;
	}
}
