/* Stand-in for Anko (anko-commons 0.10.x, not served): AnkoLogger, as Anko defines it. */
package org.jetbrains.anko

/** A class implements it to log under its own tag. */
interface AnkoLogger {
    /** The log tag: the simple name of the implementing class, at most 23 characters. */
    val loggerTag: String
        get() = javaClass.simpleName.take(23)
}
