package com.solrotec.driver.Event;

/**
 * Posted after an identity, licence or qualification certificate was submitted.
 */
public class AuthEvent {
}
