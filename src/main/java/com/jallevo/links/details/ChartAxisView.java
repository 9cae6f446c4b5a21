/*
 * Draws the value axis under a link chart: a footer strip with a divider, a zero line at
 * chartAxisStart, and evenly spaced grid lines labelled with scaled values, plus a unit label in
 * TRAFFIC mode. AxisValues turns a maximum and a unit base, 1024 for traffic and 1000 otherwise,
 * into a rounded axis maximum and a line count. setMaxValue applies a value at once or animates
 * animatedMaxValue toward it, each frame recomputing AxisValues and invalidating. Grid lines end
 * at chartTextEnd, which onSizeChanged sets.
 */
package com.jallevo.links.details;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.jallevo.R;
import com.jallevo.links.model.ChartType;
import com.jallevo.utils.SizeConversionUtils;
import com.jallevo.utils.ThemeUtils;
import com.jallevo.widget.LongTypeEvaluator;

import java.text.DecimalFormat;
import java.util.Arrays;

public class ChartAxisView extends AppCompatTextView {

  private Paint linePaint;
  /**
   * X position of the zero line, chosen once in the constructor from the landscape or portrait
   * dimension.
   */
  private int chartAxisStart;
  /**
   * Right end of the span the grid lines fill; 0 until onSizeChanged first runs.
   */
  private int chartTextEnd;
  private Rect actualTextBounds;
  private DecimalFormat valueFormat = new DecimalFormat("#.##");
  private AxisValues axisValues;
  private Paint grayPaint;
  private Paint firstLinePaint;
  private int greyBoxHeight;
  private int textEndPadding;
  private int greyBoxLineIndent;
  private boolean isInLandscape;

  //animator
  private long maxValue;
  /**
   * Value the axis is currently drawn for; it starts at 0, trails maxValue during an animation,
   * and is where a new animation starts from.
   */
  private long animatedMaxValue;
  private ChartType mode;
  private ValueAnimator maxValueAnimator;
  private static final long VALUE_ANIM_DURATION = 200;
  private static final Interpolator VALUE_ANIM_INTERPOLATOR = new AccelerateDecelerateInterpolator();
  private final ValueAnimator.AnimatorUpdateListener animatorUpdateListener = (animationValue) -> {
    setMaxValueInternal((long) animationValue.getAnimatedValue());
  };

  public ChartAxisView(Context context) {
    this(context, null);
  }

  public ChartAxisView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ChartAxisView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    axisValues = new AxisValues();
    linePaint = new Paint();
    linePaint.setColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.textColorSecondary));
    actualTextBounds = new Rect();
    chartAxisStart = (int) (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ?
        getResources().getDimension(R.dimen.recycler_date_dimen)
        : getResources().getDimension(R.dimen.recycler_date_dimen_portrait));

    greyBoxHeight = (int) getResources().getDimension(R.dimen.link_chart_footer_height);
    grayPaint = new Paint();
    grayPaint
        .setColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorBackground));
    grayPaint.setStyle(Paint.Style.FILL);

    firstLinePaint = new Paint();
    firstLinePaint.setColor(ThemeUtils.resolveColorAttribute(context, R.attr.colorControlNormal));
    firstLinePaint.setStyle(Paint.Style.FILL);

    textEndPadding =
        (int) getResources().getDimension(R.dimen.link_chart_grey_box_text_end_padding);
    greyBoxLineIndent =
        (int) getResources().getDimension(R.dimen.link_chart_grey_box_line_indent);
    // Runs while animatedMaxValue is still 0, so the axis starts from a maximum of 0 in decimal
    // units.
    setMode(ChartType.VIEWS);
    isInLandscape =
        getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
  }

  public static class AxisValues {

    /**
     * calculateAxisLineCount returns 5 to 9, so ten slots are enough.
     */
    private static final int MAX_AXIS_VALUE_COUNT = 10;

    private int baseUnit;
    private int[] scaledValues;
    private int maxScaledValue;
    private int axisCount;
    private String unitLabel;

    private AxisValues() {
      scaledValues = new int[MAX_AXIS_VALUE_COUNT];
    }

    /**
     * From 10 upward the quotient is the leading digit, so the result is max(5, leading digit).
     * Below 10 it is max(5, value), e.g. 7 gives 7 and 3 gives 5.
     */
    private int calculateAxisLineCount(int maxUnitValue) {
      int maxUnitsOfAxisToDraw = maxUnitValue;
      if (maxUnitValue >= 10) {
        maxUnitsOfAxisToDraw =
            (int) (maxUnitValue / Math.pow(10, Math.floor(Math.log10(maxUnitValue))));
      }
      return Math.max(5, maxUnitsOfAxisToDraw);
    }

    /**
     * Rounds the result of roundDownToUnit up at its leading digit: 347 gives unit 100 and
     * ceil(3.47) × 100 = 400, and 950 gives 1000; for 0 the unit is held at 1, giving 0.
     */
    private int getChartAxisMaxValue(long maxValue) {
      final double largestUnitMaxValue = SizeConversionUtils
          .roundDownToUnit((double) maxValue, baseUnit);
      double unit = Math.max(1, Math.pow(10, Math.floor(Math.log10(largestUnitMaxValue))));
      return (int) (Math.ceil(largestUnitMaxValue / unit) * unit);
    }

    /**
     * For example, a scaled maximum of 400 gives 5 lines, step 80 and values 0, 80, 160, 240, 320,
     * while 700 gives 7 lines of 100; the step is truncated by integer division.
     */
    public void update(long maxValue, int baseUnit) {
      this.baseUnit = baseUnit;
      maxScaledValue = getChartAxisMaxValue(maxValue);
      axisCount = calculateAxisLineCount(maxScaledValue);
      unitLabel = SizeConversionUtils.getUnitLabel(maxValue, baseUnit);
      int step = axisCount > 0 ? maxScaledValue / axisCount : 0;
      for (int i = 0; i < axisCount; i++) {
        scaledValues[i] = step * i;
      }
    }
  }

  /**
   * Reserves room for emsCount letters m plus padding on both sides, using text height and view
   * height in landscape. For example, width 1080, text width 200 and padding 16 give 1080 - (32 +
   * 200) = 848.
   */
  private int calculateChartTextEnd() {
    char[] chars = new char[getResources().getInteger(R.integer.emsCount)];
    Arrays.fill(chars, 'm');

    String s = new String(chars);
    Rect textSize = new Rect();
    getPaint().getTextBounds(s, 0, s.length(), textSize);

    int defaultPadding = (int) getResources().getDimension(R.dimen.chart_text_padding);
    defaultPadding *= 2;

    final int paddedTextWidth = defaultPadding +
        (isInLandscape ? textSize.height() : textSize.width());

    final int inputMaxWidth = isInLandscape ? getHeight() : getWidth();
    return inputMaxWidth - paddedTextWidth;
  }

  private void setMaxValueInternal(long value) {
    this.animatedMaxValue = value;
    // Keeps the current base unit, so only setMode changes it.
    axisValues.update(value, axisValues.baseUnit);
    invalidate();
  }

  private void drawAxisValue(Canvas canvas, int xOffset, String text) {
    getPaint().getTextBounds(text, 0, text.length(), actualTextBounds);
    // Centres the text on xOffset and vertically in the footer strip, using bounds measured into
    // the shared rect.
    canvas.drawText(text, xOffset - actualTextBounds.width() / 2,
        canvas.getHeight() - greyBoxHeight / 2 + actualTextBounds.height() / 2,
        getPaint());
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Draw grey box
    canvas.drawRect(
        0,
        canvas.getHeight() - greyBoxHeight,
        canvas.getWidth(),
        canvas.getHeight(),
        grayPaint);
    // A line across the top, then a one-pixel divider just above the footer.
    canvas.drawLine(0, 0, canvas.getWidth(), 0, linePaint);
    canvas.drawRect(
        0,
        canvas.getHeight() - greyBoxHeight - 1,
        canvas.getWidth(),
        canvas.getHeight() - greyBoxHeight,
        firstLinePaint);

    // Draw first axis line and charts 0 value. If there are more lines on the axis, they will be drawn below.
    final int lineTopOffset = canvas.getHeight() - greyBoxHeight + greyBoxLineIndent;
    // The zero line is two pixels wide and reaches greyBoxLineIndent pixels into the footer.
    canvas.drawRect(chartAxisStart, 0, chartAxisStart + 2, lineTopOffset, firstLinePaint);
    drawAxisValue(canvas, chartAxisStart, "0");

    // The pixel step is truncated to int while the label step stays a float; axisCount is at least
    // 5, so neither divides by zero. With start 100, end 600 and maximum 400, lines land at 200 to
    // 600 labelled 80 to 400.
    int axisValuesStep = (int) ((float) (chartTextEnd - chartAxisStart) / axisValues.axisCount);

    float actualAxisValuesStep = ((float) axisValues.maxScaledValue / axisValues.axisCount);

    int xOffset = chartAxisStart + axisValuesStep;
    float actualValuesOffset = actualAxisValuesStep;
    for (int i = 0; i < axisValues.axisCount; i++) {
      canvas.drawRect(xOffset, 0, xOffset + 2, lineTopOffset, linePaint);
      // Labels use the #.## format, so fractional steps show at most two decimals.
      drawAxisValue(canvas, xOffset, valueFormat.format(actualValuesOffset));
      xOffset += axisValuesStep;
      actualValuesOffset += actualAxisValuesStep;
    }

    // Only traffic charts show the unit label, right-aligned before textEndPadding and centred in
    // the footer like the values.
    if (mode == ChartType.TRAFFIC) {
      String units = axisValues.unitLabel;
      getPaint().getTextBounds(units, 0, units.length(), actualTextBounds);
      canvas.drawText(
          units,
          canvas.getWidth() - textEndPadding - actualTextBounds.width(),
          canvas.getHeight() - greyBoxHeight / 2 + actualTextBounds.height() / 2,
          getPaint());
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The text end depends on the width or height, so it is measured again on every size change.
    chartTextEnd = calculateChartTextEnd();
  }

  private void cancelMaxValueAnimation() {
    if (maxValueAnimator != null) {
      maxValueAnimator.cancel();
      maxValueAnimator = null;
    }
  }

  public void setMaxValue(long value) {
    setMaxValue(value, false);
  }

  public void setMaxValue(long value, boolean animate) {
    // Cancelling first keeps a single animator writing animatedMaxValue; maxValue takes the target
    // at once, so getMaxValue returns it even mid-animation.
    cancelMaxValueAnimation();
    this.maxValue = value;
    if (animate) {
      // Starts from the value currently drawn, which may be partway through an earlier animation,
      // and runs 200 ms.
      maxValueAnimator = ValueAnimator.ofObject(LongTypeEvaluator.getInstance(),
          animatedMaxValue, value);
      maxValueAnimator.setInterpolator(VALUE_ANIM_INTERPOLATOR);
      maxValueAnimator.setDuration(VALUE_ANIM_DURATION);
      maxValueAnimator.addUpdateListener(animatorUpdateListener);
      maxValueAnimator.start();
    } else {
      setMaxValueInternal(value);
    }
  }

  public void setMode(ChartType type) {
    mode = type;
    // Traffic is measured in binary units, views and downloads in decimal ones
    int baseUnit = mode == ChartType.TRAFFIC ? 1024
        : 1000;
    // Uses the drawn value, not the target, and a running animation keeps going in the new units.
    axisValues.update(animatedMaxValue, baseUnit);
    invalidate();
  }

  public long getMaxValue() {
    return maxValue;
  }
}
