package com.solrotec.driver.entity;

/**
 * Credentials for the national freight-platform location SDK, fetched per waybill.
 */
public class JTT {
    /**
     * All four come from one getJTTs answer, and there are no setters.
     */
    String appId;
    String appSecurity;
    String enterpriseSenderCode;
    String environment;

    public String getAppId() {
        return appId;
    }

    public String getAppSecurity() {
        return appSecurity;
    }

    public String getEnterpriseSenderCode() {
        return enterpriseSenderCode;
    }

    public String getEnvironment() {
        return environment;
    }
}
