/*
 * Stand-in for Anko's AnkoLogger (org.jetbrains.anko, not served): the interface a class
 * implements to log under its own tag. Only the member the app reaches is here.
 */
package org.jetbrains.anko;

public interface AnkoLogger {

    /** The log tag: the simple name of the implementing class, at most 23 characters. */
    default String getLoggerTag() {
        String tag = getClass().getSimpleName();
        return tag.length() <= 23 ? tag : tag.substring(0, 23);
    }
}
