package com.solrotec.driver.entity;

/**
 * A notice to the driver; isRead is 1 once read.
 */
public class Msg {
    int id;
    String content;
    int isRead;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public int getIsRead() {
        return isRead;
    }

    /**
     * Lets the list mark a message read locally without reloading it.
     */
    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
