// Stand-in for io.fotoapparat:fotoapparat (not served by any registry here): which camera of the
// device (the stand-in device has a back and a front camera).
package io.fotoapparat.characteristic

sealed class LensPosition {
    object Back : LensPosition()
    object Front : LensPosition()
}
