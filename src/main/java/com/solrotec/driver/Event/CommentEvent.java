package com.solrotec.driver.Event;

/**
 * Posted after a waybill was rated or complained about, so order lists reload.
 */
public class CommentEvent {
}
