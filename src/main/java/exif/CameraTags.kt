/*
 * Holds a constant list of three ISO-related tag name strings.
 */
package exif

object CameraTags {

    val ISO_TAGS = listOf(
        "iso",
        "iso-speed",
        "nv-picture-iso"
    )
}
