package com.solrotec.driver.Event;

/**
 * Base event type; MVPBaseActivity subscribes to it so every screen can register with EventBus.
 */
public class Event {
}
