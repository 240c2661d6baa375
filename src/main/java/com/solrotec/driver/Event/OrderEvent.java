package com.solrotec.driver.Event;

/**
 * Posted when a push says the orders changed, so order screens refresh.
 */
public class OrderEvent {
}
