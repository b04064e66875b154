/*
 * Checks that ResUtils maps a name to its id within one resource type and gives 0 otherwise, even
 * for a name that exists only as a drawable.
 */
package com.garvalia.utils;

import static org.junit.Assert.assertEquals;

import com.garvalia.R;

import org.junit.Test;

public class ResUtilsTest {

    @Test
    public void namesGiveTheirIdsAndUnknownNamesZero() {
        assertEquals(R.mipmap.ic_launcher, ResUtils.getMipmapResource("ic_launcher"));
        assertEquals(R.drawable.splash, ResUtils.getDrawableResource("splash"));
        assertEquals(0, ResUtils.getMipmapResource("splash"));
        assertEquals(0, ResUtils.getDrawableResource("no_such_picture"));
    }
}
