// Stand-in for CanHub Android-Image-Cropper's CropImageView (not served in the API these callers
// use): only its CropResult, the cropped image's Uri, is named by the app.
package com.canhub.cropper;

import android.net.Uri;

public final class CropImageView {
    private CropImageView() {
    }

    public static class CropResult {
        private final Uri uri;

        CropResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
