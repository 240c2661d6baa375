package com.solrotec.driver.entity;

/**
 * OCR result of an ID card front; id is the stored image's id.
 */
public class IdFront {
    int id;
    String name;
    /**
     * Kept as a string because identity numbers may end in the letter X.
     */
    String cardId;
    String address;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCardId() {
        return cardId;
    }

    public String getAddress() {
        return address;
    }
}
