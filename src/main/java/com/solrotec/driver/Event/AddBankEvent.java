package com.solrotec.driver.Event;

/**
 * Posted after a bank card was added, so bank lists reload.
 */
public class AddBankEvent {
}
