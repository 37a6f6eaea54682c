/*
 * Builds a "Class: method" line from the frame two levels above logCaller and passes it to log,
 * which drops it.
 */
package app.logging

class StackTraceLogger : Logger {

    override fun logCaller() {
        val stackTraceElement = Exception().stackTrace[2]

        // Only the last dot-separated segment is kept, so "a.b.Foo" gives "Foo".
        val classPath = stackTraceElement.className.split('.')
        val className = classPath.last()
        val methodName = stackTraceElement.methodName

        log("$className: $methodName")
    }

    override fun log(message: String) {
        // Messages are discarded
    }
}
