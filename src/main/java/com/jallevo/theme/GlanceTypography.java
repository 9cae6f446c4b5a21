package com.jallevo.theme;

import androidx.glance.color.ColorProviders;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.glance.text.TextStyle;
import androidx.compose.material3.Typography;

/**
 * A Glance counterpart of a [Typography] that maps each of its text styles
 * to a [GlanceTextStyle].
 */
public final class GlanceTypography {
  /**
   * Stability marker with the value 0. It must stay a public static int because callers read it by
   * name.
   */
  public static final int $stable = 0;
  /**
   * [GlanceTextStyle] for displayLarge
   */
  private final TextStyle displayLarge;
  /**
   * [GlanceTextStyle] for displayMedium
   */
  private final TextStyle displayMedium;
  /**
   * [GlanceTextStyle] for displaySmall
   */
  private final TextStyle displaySmall;

  /**
   * [GlanceTextStyle] for headlineLarge
   */
  private final TextStyle headlineLarge;
  /**
   * [GlanceTextStyle] for headlineMedium
   */
  private final TextStyle headlineMedium;
  /**
   * [GlanceTextStyle] for headlineSmall
   */
  private final TextStyle headlineSmall;

  /**
   * [GlanceTextStyle] for titleLarge
   */
  private final TextStyle titleLarge;
  /**
   * [GlanceTextStyle] for titleMedium
   */
  private final TextStyle titleMedium;
  /**
   * [GlanceTextStyle] for titleSmall
   */
  private final TextStyle titleSmall;


  /**
   * [GlanceTextStyle] for bodyLarge
   */
  private final TextStyle bodyLarge;
  /**
   * [GlanceTextStyle] for bodyMedium
   */
  private final TextStyle bodyMedium;
  /**
   * [GlanceTextStyle] for bodySmall
   */
  private final TextStyle bodySmall;


  /**
   * [GlanceTextStyle] for labelLarge
   */
  private final TextStyle labelLarge;
  /**
   * [GlanceTextStyle] for labelMedium
   */
  private final TextStyle labelMedium;
  /**
   * [GlanceTextStyle] for labelSmall
   */
  private final TextStyle labelSmall;


  /**
   * Creates a [GlanceTypography] with each of the text styles mapped from the given [Typography].
   */
  public GlanceTypography(Typography typography, ColorProviders color) {
    // Every style is converted with the same ColorProviders. The fifteen assignments are
    // independent, so their order carries no meaning.
    this.displayLarge = PCloudGlanceThemeKt.toGlance(typography.getDisplayLarge(), color);
    this.displayMedium = PCloudGlanceThemeKt.toGlance(typography.getDisplayMedium(), color);
    this.displaySmall = PCloudGlanceThemeKt.toGlance(typography.getDisplaySmall(), color);

    this.headlineLarge = PCloudGlanceThemeKt.toGlance(typography.getHeadlineLarge(), color);
    this.headlineMedium = PCloudGlanceThemeKt.toGlance(typography.getHeadlineMedium(), color);
    this.headlineSmall = PCloudGlanceThemeKt.toGlance(typography.getHeadlineSmall(), color);

    this.titleLarge = PCloudGlanceThemeKt.toGlance(typography.getTitleLarge(), color);
    this.titleMedium = PCloudGlanceThemeKt.toGlance(typography.getTitleMedium(), color);
    this.titleSmall = PCloudGlanceThemeKt.toGlance(typography.getTitleSmall(), color);

    this.bodyLarge = PCloudGlanceThemeKt.toGlance(typography.getBodyLarge(), color);
    this.bodyMedium = PCloudGlanceThemeKt.toGlance(typography.getBodyMedium(), color);
    this.bodySmall = PCloudGlanceThemeKt.toGlance(typography.getBodySmall(), color);

    this.labelLarge = PCloudGlanceThemeKt.toGlance(typography.getLabelLarge(), color);
    this.labelMedium = PCloudGlanceThemeKt.toGlance(typography.getLabelMedium(), color);
    this.labelSmall = PCloudGlanceThemeKt.toGlance(typography.getLabelSmall(), color);
  }

  /**
   * Falls back to a default [Typography] when bit 0 of [mask] is set.
   */
  public GlanceTypography(Typography typography, ColorProviders color, int mask, DefaultConstructorMarker marker) {
    // The Typography is built with all fifteen optional arguments left unset. The 32767 mask is
    // 2^15 − 1, setting one default bit per argument. The passed typography is ignored whenever
    // bit 0 of mask is set.
    this((mask & 1) != 0
        ? new Typography(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        32767, null) : typography, color);
  }


  public final TextStyle getDisplayLarge() {
    return displayLarge;
  }

  public final TextStyle getDisplayMedium() {
    return displayMedium;
  }

  public final TextStyle getDisplaySmall() {
    return displaySmall;
  }

  public final TextStyle getHeadlineLarge() {
    return headlineLarge;
  }

  public final TextStyle getHeadlineMedium() {
    return headlineMedium;
  }

  public final TextStyle getHeadlineSmall() {
    return headlineSmall;
  }

  public final TextStyle getTitleLarge() {
    return titleLarge;
  }

  public final TextStyle getTitleMedium() {
    return titleMedium;
  }

  public final TextStyle getTitleSmall() {
    return titleSmall;
  }

  public final TextStyle getBodyLarge() {
    return bodyLarge;
  }

  public final TextStyle getBodyMedium() {
    return bodyMedium;
  }

  public final TextStyle getBodySmall() {
    return bodySmall;
  }

  public final TextStyle getLabelLarge() {
    return labelLarge;
  }

  public final TextStyle getLabelMedium() {
    return labelMedium;
  }

  public final TextStyle getLabelSmall() {
    return labelSmall;
  }
}
