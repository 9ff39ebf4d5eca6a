package com.core.app;

/**
 * Names of the stored preference entries the framework itself reads.
 */
public interface BaseSpKey {
    String TICKET = "ticket";
    String UID = "uid";
}
