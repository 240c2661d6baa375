package com.solrotec.driver.Event;

/**
 * Posted after the profile or the balance changed, so screens showing them reload.
 */
public class EditUserEvent {
}
