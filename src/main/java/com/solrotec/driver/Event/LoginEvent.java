package com.solrotec.driver.Event;

/**
 * Posted after a successful login.
 */
public class LoginEvent {
}
