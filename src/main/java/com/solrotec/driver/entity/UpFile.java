package com.solrotec.driver.entity;

/**
 * A stored upload: its id and address.
 */
public class UpFile {
    /**
     * Both id and url come from the same upload answer.
     */
    int id;
    String url;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
