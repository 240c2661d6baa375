package com.solrotec.driver.Event;

/**
 * Posted after the user logged out.
 */
public class LogoutEvent {
}
