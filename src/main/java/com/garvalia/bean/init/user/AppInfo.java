/*
 * Holds an app's display name and package name, both set once by the constructor; toString renders
 * them quoted, as AppInfo{name='Notes', packageName='a.b'}.
 */
package com.garvalia.bean.init.user;

public class AppInfo {

    String name;
    String packageName;

    @Override
    public String toString() {
        return "AppInfo{" +
                "name='" + name + '\'' +
                ", packageName='" + packageName + '\'' +
                '}';
    }

    public AppInfo(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }
}
