package app.imagepicker.constant

/**
 * Where the picker takes the image from; BOTH lets the user choose.
 */
enum class ImageProvider {
    GALLERY,
    CAMERA,
    BOTH
}
