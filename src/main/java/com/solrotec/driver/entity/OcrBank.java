package com.solrotec.driver.entity;

/**
 * OCR result of a bank card photo; id is the stored image's id.
 */
public class OcrBank {
    int id;
    String bankName;
    String bankCardNumber;
    String bankCardType;

    public int getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * Name and number have setters so the user can correct the OCR reading before submitting. The
     * type and id stay as read.
     */
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getBankCardType() {
        return bankCardType;
    }
}
