package com.solrotec.driver.Event;

/**
 * Posted after a waybill was handed over to this driver.
 */
public class HandoverEvent {
}
