// Stand-in for Fast-Android-Networking's Priority (com.androidnetworking.common), which no registry serves.
package com.androidnetworking.common;

/**
 * How soon a request should run; requests here run in the order they start.
 */
public enum Priority {
    MEDIUM
}
