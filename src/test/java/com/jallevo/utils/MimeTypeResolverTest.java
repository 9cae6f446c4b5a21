package com.jallevo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class MimeTypeResolverTest {

    @Test
    public void extensionsAndContentTypesResolveIgnoringCase() {
        assertEquals("image/jpeg", MimeType.forFileExtension("JPG").contentType);
        assertEquals("image/png", MimeType.forContentType("IMAGE/PNG").contentType);
    }

    @Test
    public void unmatchedOrEmptyInputResolvesToTheUnknownType() {
        assertSame(MimeType.getUnknown(), MimeType.forFileExtension("no-such-extension"));
        assertSame(MimeType.getUnknown(), MimeType.forContentType(""));
    }
}
