/*
 * Offers a single empty hook that screens can call before they exit.
 */
package com.landerex.freeuc;

/**
 * Runs before a screen leaves the app. The app holds nothing that must be released then: its
 * settings are already stored and its requests end with the process.
 */
public class ExitHandler {
    public static void beforeExit() {
    }
}
