package com.solrotec.driver.Event;

/**
 * Posted after a car or its certificates were saved, so the car screens reload.
 */
public class AddCarEvent {
}
