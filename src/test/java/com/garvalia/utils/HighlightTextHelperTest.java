/*
 * Checks which character ranges HighlightTextHelper colours, reading back each
 * ForegroundColorSpan's range and checking its colour.
 */
package com.garvalia.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HighlightTextHelperTest {

    private static final int COLOR = android.R.color.holo_red_dark;
    private final Context context = RuntimeEnvironment.getApplication();

    /** The coloured ranges as "start-end" in the order they were set. */
    private String spans(SpannableString text) {
        StringBuilder ranges = new StringBuilder();
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            assertEquals(context.getColor(COLOR), span.getForegroundColor());
            ranges.append(text.getSpanStart(span)).append('-').append(text.getSpanEnd(span)).append(' ');
        }
        return ranges.toString().trim();
    }

    @Test
    public void keywordsAreTrimmedAndMatchedLiterally() {
        SpannableString text = HighlightTextHelper.getHighLightString(COLOR, "ab.cb(",
                new String[]{" b. ", "(", "c"}, context);
        // In ab.cb( the trimmed keyword b. matches only at 1-3. Were the dot a regex wildcard, b(
        // at 4-6 would match too, and ( alone would not even compile as a pattern.
        assertEquals("1-3 5-6 3-4", spans(text));
    }

    @Test
    public void eachCharacterOfOneKeywordIsColouredMatchingCase() {
        // A single keyword is split into characters: a matches at 1-2, but B does not match b.
        assertEquals("1-2", spans(HighlightTextHelper.getHighLightString(COLOR, "bat", "aB", context)));
    }

    @Test
    public void ignoreCaseColoursEachCharacterInEitherCase() {
        // Ignoring case, B also matches b at 0-1, and its span comes after a's, following the
        // keyword's character order.
        assertEquals("1-2 0-1", spans(HighlightTextHelper.getHighLightStringIgnorCase(COLOR, "bat", "aB", context)));
    }
}
