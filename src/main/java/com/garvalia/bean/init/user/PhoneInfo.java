/*
 * Holds the device's system language, OS version, model and brand. The fields are package-private
 * and are set only by the constructor.
 */
package com.garvalia.bean.init.user;

public class PhoneInfo {

    String systemLanguage;
    String systemVersion;
    String systemModel;
    String deviceBrand;

    public PhoneInfo(String systemLanguage, String systemVersion, String systemModel, String deviceBrand) {
        this.systemLanguage = systemLanguage;
        this.systemVersion = systemVersion;
        this.systemModel = systemModel;
        this.deviceBrand = deviceBrand;
    }

}
