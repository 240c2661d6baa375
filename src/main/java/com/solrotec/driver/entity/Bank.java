package com.solrotec.driver.entity;

/**
 * A bank card of the driver; also posted on EventBus when one is picked for a withdrawal.
 */
public class Bank {
    /**
     * Filled by Gson from bankList data. With no setters, a Bank is read-only in the app.
     */
    int id;
    String bankName;
    String cardNo;
    String idcardName;
    String bankImgUrl;

    public int getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getIdcardName() {
        return idcardName;
    }

    public String getBankImgUrl() {
        return bankImgUrl;
    }
}
