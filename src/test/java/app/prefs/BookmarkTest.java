/*
 * Checks Bookmark's URL normalisation, equality and string form in one Robolectric test.
 */
package app.prefs;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {
    @Test
    public void urlWithoutSchemeGetsHttpsAndEqualityComparesTitleAndUrl() {
        Bookmark bare = new Bookmark("Site", "example.org/a");
        assertEquals("https://example.org/a", bare.getUrl());
        // A URL that already has a scheme, even a non-web one, stays unchanged.
        assertEquals("ftp://example.org", new Bookmark("t", "ftp://example.org").getUrl());
        // Equality is checked after normalisation, so the bare and https forms match.
        assertEquals(bare, new Bookmark("Site", "https://example.org/a"));
        assertNotEquals(bare, new Bookmark("Other", "example.org/a"));
        // A null title counts as equal to an empty one.
        assertEquals(new Bookmark(null, "x.org"), new Bookmark("", "x.org"));
        // toString gives the URL, a space, then the title.
        assertEquals("https://example.org/a Site", bare.toString());
    }
}
