/*
 * Wraps a Java Class as a JClassContainer; two wrappers are equal, and hash alike, exactly when
 * their classes are equal.
 */
package support

class ClassReference(
    override val jClass: Class<*>,
    moduleName: String,
) : JClassContainer {

    override fun equals(other: Any?): Boolean =
        other is ClassReference &&
                jClass == other.jClass

    override fun hashCode(): Int =
        jClass.hashCode()

    override fun toString(): String =
        "$jClass (Kotlin reflection is not available)"

}
