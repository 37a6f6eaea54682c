package app.selfie

/**
 * Both presets share the same resolutions, fps range and flash mode; they differ only in the
 * transform and in the focus-mode candidates and their order.
 */
sealed class ImagePreset(val transform: (Iterable<a9.b_2>) -> a9.b_2, val settings: c9.a_2) {
    object DefaultPreset : ImagePreset(v9.i_2(a9.b_2.a_2.a),
        settings = c9.a_2(
            pictureResolution = v9.a_2.a(4f / 3, v9.f_2.p, 0.0),
            previewResolution = v9.a_2.a(4f / 3, v9.f_2.p, 0.0),
            previewFpsRange = v9.e_2.a(),
            flashMode = o8.a_2.A(),
            focusMode = v9.h_2(arrayOf(v9.i_2(j9.c_2.b_2.o), s8.a_2.d(), s8.a_2.i())),
        ))

    object LightPreset : ImagePreset(v9.i_2(a9.b_2.c_2.a),
        settings = c9.a_2(
            pictureResolution = v9.a_2.a(4f / 3, v9.f_2.p, 0.0),
            previewResolution = v9.a_2.a(4f / 3, v9.f_2.p, 0.0),
            previewFpsRange = v9.e_2.a(),
            flashMode = o8.a_2.A(),
            focusMode = v9.h_2(arrayOf(s8.a_2.i(), s8.a_2.d())),
        ))
}
