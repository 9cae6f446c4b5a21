package com.jallevo.utils;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The file sizes, quota and transfer speeds that the file lists, account and task screens show. */
public class SizeConversionUtilsTest {

    private Locale saved;

    @Before
    public void useUsLocale() {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void sizesStepUpByPowersOf1024() {
        assertEquals("1023 B", SizeConversionUtils.processSpaceText(1023));
        assertEquals("1.5 MB", SizeConversionUtils.processSpaceText(1_572_864));
        assertEquals("1.25 GB", SizeConversionUtils.processSpaceText(5L << 28));
    }

    @Test
    public void wholeSizesDropTheDecimalsAndZeroIsBytes() {
        assertEquals("2 TB", SizeConversionUtils.processSpaceText(2L << 40));
        assertEquals("0 B", SizeConversionUtils.processSpaceText(0));
    }

    @Test
    public void linkCountsOfAMillionShowInMillions() {
        assertEquals("1.00 m", SizeConversionUtils.processNumericUnits(1_000_000));
    }

    @Test
    public void transferSpeedsKeepTheirDecimals() {
        assertEquals("512B/s", SizeConversionUtils.processTransferText(512));
        assertEquals("2.0MB/s", SizeConversionUtils.processTransferText(2L << 20));
    }
}
