package com.jallevo.theme;

import unnamed.ColorProviders;
import unnamed.DefaultConstructorMarker;
import unnamed.GlanceTextStyle;
import unnamed.Typography;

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
  private final GlanceTextStyle displayLarge;
  /**
   * [GlanceTextStyle] for displayMedium
   */
  private final GlanceTextStyle displayMedium;
  /**
   * [GlanceTextStyle] for displaySmall
   */
  private final GlanceTextStyle displaySmall;

  /**
   * [GlanceTextStyle] for headlineLarge
   */
  private final GlanceTextStyle headlineLarge;
  /**
   * [GlanceTextStyle] for headlineMedium
   */
  private final GlanceTextStyle headlineMedium;
  /**
   * [GlanceTextStyle] for headlineSmall
   */
  private final GlanceTextStyle headlineSmall;

  /**
   * [GlanceTextStyle] for titleLarge
   */
  private final GlanceTextStyle titleLarge;
  /**
   * [GlanceTextStyle] for titleMedium
   */
  private final GlanceTextStyle titleMedium;
  /**
   * [GlanceTextStyle] for titleSmall
   */
  private final GlanceTextStyle titleSmall;


  /**
   * [GlanceTextStyle] for bodyLarge
   */
  private final GlanceTextStyle bodyLarge;
  /**
   * [GlanceTextStyle] for bodyMedium
   */
  private final GlanceTextStyle bodyMedium;
  /**
   * [GlanceTextStyle] for bodySmall
   */
  private final GlanceTextStyle bodySmall;


  /**
   * [GlanceTextStyle] for labelLarge
   */
  private final GlanceTextStyle labelLarge;
  /**
   * [GlanceTextStyle] for labelMedium
   */
  private final GlanceTextStyle labelMedium;
  /**
   * [GlanceTextStyle] for labelSmall
   */
  private final GlanceTextStyle labelSmall;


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


  public final GlanceTextStyle getDisplayLarge() {
    return displayLarge;
  }

  public final GlanceTextStyle getDisplayMedium() {
    return displayMedium;
  }

  public final GlanceTextStyle getDisplaySmall() {
    return displaySmall;
  }

  public final GlanceTextStyle getHeadlineLarge() {
    return headlineLarge;
  }

  public final GlanceTextStyle getHeadlineMedium() {
    return headlineMedium;
  }

  public final GlanceTextStyle getHeadlineSmall() {
    return headlineSmall;
  }

  public final GlanceTextStyle getTitleLarge() {
    return titleLarge;
  }

  public final GlanceTextStyle getTitleMedium() {
    return titleMedium;
  }

  public final GlanceTextStyle getTitleSmall() {
    return titleSmall;
  }

  public final GlanceTextStyle getBodyLarge() {
    return bodyLarge;
  }

  public final GlanceTextStyle getBodyMedium() {
    return bodyMedium;
  }

  public final GlanceTextStyle getBodySmall() {
    return bodySmall;
  }

  public final GlanceTextStyle getLabelLarge() {
    return labelLarge;
  }

  public final GlanceTextStyle getLabelMedium() {
    return labelMedium;
  }

  public final GlanceTextStyle getLabelSmall() {
    return labelSmall;
  }
}
