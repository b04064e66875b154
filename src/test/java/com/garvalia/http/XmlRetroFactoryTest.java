/*
 * Checks that XmlRetroFactory.getInstance returns a non-null service.
 */
package com.garvalia.http;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class XmlRetroFactoryTest {

    @Test
    public void handsOutTheApiService() {
        assertNotNull(XmlRetroFactory.getInstance());
    }
}
