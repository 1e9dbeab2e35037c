/*
 * Builds error, warning and debug log lines prefixed with the name of the calling method, which it
 * finds by walking the current thread's stack trace, and passes them to Logger. The last message
 * and caller name stay in fields between calls.
 */
package com.ixridor.adformtrackingsdk.utils;

public class ErrorLogger {

    private String lastMessage;
    private String lastCommand;

    private String printMessage(String message) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Skips VM, Thread and ErrorLogger frames so the first remaining frame is the caller;
        // e("bad id") called from a method named track gives "Error using track: bad id".
        for (StackTraceElement element : stackTrace) {
            if (!element.getClassName().contains("VMStack") &&
                    !element.getClassName().contains("Thread") &&
                    !element.getClassName().contains("ErrorLogger")) {
                lastCommand = element.getMethodName();
                break;
            }
        }

        lastMessage = message;

        return "Error using " + lastCommand + ": " + lastMessage;
    }

    public void e(String errorMessage) {
        Logger.e(printMessage(errorMessage));
    }

    public void w(String errorMessage) {
        Logger.w(printMessage(errorMessage));
    }

    public void d(String errorMessage) {
        Logger.d(printMessage(errorMessage));
    }
}
