package com.solrotec.driver.service;

/**
 * The live location service the screens start: the Baidu client of BDLocactionService, which
 * keeps each fix in LocationUtil and posts it on EventBus.
 */
public class LocactionService extends BDLocactionService {
}
