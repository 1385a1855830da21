/*
 * Swaps System.out for an in-memory buffer around each test and restores it afterwards. Message
 * lines printed by UnityPlayer.UnitySendMessage can then be looked up by GameObject and method.
 */
package com.PriviNex.core;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.rules.ExternalResource;

/** Captures what the UnityPlayer stand-in prints, one line per message that reaches Unity. */
public class UnityMessages extends ExternalResource {
    private final ByteArrayOutputStream captured = new ByteArrayOutputStream();
    private PrintStream original;

    @Override
    protected void before() {
        original = System.out;
        System.setOut(new PrintStream(captured, true));
    }

    @Override
    protected void after() {
        System.setOut(original);
    }

    /** The message sent to gameObject.method, or null when none was. */
    public String of(String gameObject, String method) {
        String prefix = gameObject + "." + method + ": ";
        // Scans all output captured so far and returns the first matching line, so a second
        // message to the same method is never seen.
        for (String line : captured.toString().split("\n")) {
            if (line.startsWith(prefix)) return line.substring(prefix.length());
        }
        return null;
    }
}
