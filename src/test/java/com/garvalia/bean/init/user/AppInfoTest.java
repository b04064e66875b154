/*
 * Checks that AppInfo's toString single-quotes both the name and the package name, keeping
 * non-ASCII text.
 */
package com.garvalia.bean.init.user;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AppInfoTest {

    @Test
    public void toStringQuotesNameAndPackage() {
        assertEquals("AppInfo{name='邮件', packageName='com.mail'}", new AppInfo("邮件", "com.mail").toString());
    }
}
