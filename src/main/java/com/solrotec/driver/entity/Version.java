package com.solrotec.driver.entity;

import java.io.Serializable;

/**
 * The latest app version; force "1" means the update cannot be skipped.
 */
public class Version implements Serializable {
    String version;
    String content;
    String force;
    String url;

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getForce() {
        return force;
    }

    public String getUrl() {
        return url;
    }
}
