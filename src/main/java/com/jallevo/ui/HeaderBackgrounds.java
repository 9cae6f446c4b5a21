package com.jallevo.ui;

import com.jallevo.backups.ServiceProviderId;

import kotlin.NoWhenBranchMatchedException;

import unnamed.AppTheme;
import kotlin.collections.CollectionsKt;
import unnamed.ColorStop;
import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import unnamed.HeaderBackground;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SolidColorBackground;

/**
 * Holds one gradient per provider, built once in the static block and shared by every caller.
 */
public final class HeaderBackgrounds {
	public static final int $stable = 0;
	public static final HeaderBackgrounds INSTANCE;
	private static final HeaderBackground googleDrive;
	private static final HeaderBackground googlePhotos;
	private static final HeaderBackground facebook;
	private static final HeaderBackground dropbox;
	private static final HeaderBackground oneDrive;
	private static final HeaderBackground defaultBackground;

	static {
		INSTANCE = new HeaderBackgrounds();
		HeaderBackground.Companion companion = HeaderBackground.Companion;
		// Every stop has alpha 25 of 255, a light tint of about 10%. Mask 14 sets bits 1 to 3, so
		// build applies its own defaults to the three arguments after the color list.
		googleDrive = HeaderBackground.Companion.build$default(companion, CollectionsKt.listOf(new ColorStop[]{ColorStop.of(Colors.rgba(17, 168, 97, 25)), ColorStop.of(Colors.rgba(255, 207, 99, 25)), ColorStop.of(Colors.rgba(55, 119, 227, 25))}), 0.0F, 0.0F, 0, 14, (Object)null);
		googlePhotos = HeaderBackground.Companion.build$default(companion, CollectionsKt.listOf(new ColorStop[]{ColorStop.of(Colors.rgba(17, 168, 97, 25)), ColorStop.of(Colors.rgba(255, 207, 99, 25)), ColorStop.of(Colors.rgba(234, 67, 53, 25)), ColorStop.of(Colors.rgba(55, 119, 227, 25))}), 0.0F, 0.0F, 0, 14, (Object)null);
		facebook = HeaderBackground.Companion.build$default(companion, CollectionsKt.listOf(new ColorStop[]{ColorStop.of(Colors.rgba(129, 184, 255, 25)), ColorStop.of(Colors.rgba(24, 119, 242, 25))}), 0.0F, 0.0F, 0, 14, (Object)null);
		dropbox = HeaderBackground.Companion.build$default(companion, CollectionsKt.listOf(new ColorStop[]{ColorStop.of(Colors.rgba(0, 40, 102, 25)), ColorStop.of(Colors.rgba(0, 98, 255, 25))}), 0.0F, 0.0F, 0, 14, (Object)null);
		oneDrive = HeaderBackground.Companion.build$default(companion, CollectionsKt.listOf(new ColorStop[]{ColorStop.of(Colors.rgba(0, 120, 212, 25)), ColorStop.of(Colors.rgba(40, 168, 234, 25)), ColorStop.of(Colors.rgba(3, 100, 184, 25))}), 0.0F, 0.0F, 0, 14, (Object)null);
		defaultBackground = HeaderBackground.Companion.build$default(companion, CollectionsKt.listOf(new ColorStop[]{ColorStop.of(Colors.rgba(0, 141, 154, 25)), ColorStop.of(Colors.rgba(23, 190, 208, 25)), ColorStop.of(Colors.rgba(0, 141, 154, 25))}), 0.0F, 0.0F, 0, 14, (Object)null);
	}

	private HeaderBackgrounds() {
	}

	public final HeaderBackground headerBackground(ServiceProviderId providerId, boolean useProviderBackground, Composer composer, int changed, int defaults) {
		// Bit 1 of defaults means the caller omitted useProviderBackground, which then becomes
		// true.
		if((defaults & 2) != 0) {
			useProviderBackground = true;
		}

		// traceEventStart is paired with traceEventEnd below; both are guarded by the same check.
		if(ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(1637026856, changed, -1, "com.jallevo.ui.HeaderBackgrounds.headerBackground (BackupProvidersUI.kt:128)");
		}

		long backgroundColor = AppTheme.INSTANCE.getColors(composer, AppTheme.$stable).getBackground();
		// Remembered per provider; falls back to a solid theme color when provider backgrounds are disabled.
		boolean providerChanged = composer.changed(providerId);
		Object remembered = composer.rememberedValue();
		if(providerChanged || remembered == Composer.Companion.getEmpty()) {
			if(useProviderBackground) {
				remembered = this.get(providerId);
			} else {
				remembered = new SolidColorBackground(backgroundColor, null);
			}

			composer.updateRememberedValue(remembered);
		}

		HeaderBackground background = (HeaderBackground)remembered;
		if(ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}

		return background;
	}

	/**
	 * Dropbox and DropboxBusiness share one gradient. Any provider not listed here throws
	 * NoWhenBranchMatchedException.
	 */
	public final HeaderBackground get(ServiceProviderId providerId) {
		HeaderBackground background;
		if(Intrinsics.areEqual(providerId, ServiceProviderId.GoogleDrive.INSTANCE)) {
			background = googleDrive;
		} else if(Intrinsics.areEqual(providerId, ServiceProviderId.GooglePhotos.INSTANCE)) {
			background = googlePhotos;
		} else if(Intrinsics.areEqual(providerId, ServiceProviderId.Facebook.INSTANCE)) {
			background = facebook;
		} else {
			// Other is matched by type, not by instance, so every Other value gets the default
			// gradient.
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
					throw new NoWhenBranchMatchedException();
				}

				background = oneDrive;
			}
		}

		return background;
	}

	public final HeaderBackground getDefault() {
		return defaultBackground;
	}

	public final HeaderBackground getDropbox() {
		return dropbox;
	}

	public final HeaderBackground getFacebook() {
		return facebook;
	}

	public final HeaderBackground getGoogleDrive() {
		return googleDrive;
	}

	public final HeaderBackground getGooglePhotos() {
		return googlePhotos;
	}

	public final HeaderBackground getOneDrive() {
		return oneDrive;
	}
}
