package com.solrotec.driver.entity;

/**
 * A home banner image; jumpUrl is a web address (contains "http") or an in-app route.
 */
public class ImageConfig {
    String url;
    String title;
    /**
     * Matching is by the substring "http", so "https" addresses also count as web addresses.
     */
    String jumpUrl;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
