/*
 * Receives the activity results of the profile photo flow and moves the image along. A camera
 * permission grant opens the camera, and a successful capture or a picked gallery URI goes to the
 * fragment's cropper. A successful crop result is read into bytes and handed to the setup view
 * model in a coroutine. The type of the Object argument depends on the kind: Boolean for 0 and 1,
 * Uri for 2, ActivityResult otherwise. Each instance must therefore be registered with a matching
 * launcher, or the cast throws ClassCastException.
 */
package app.profile.setup;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Objects;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel;

import app.context.AppContext;
import coroutines.CoroutineLauncher;
import logging.Logger;
import app.stream.FragmentProperty;
import kotlin.jvm.internal.Intrinsics;
import app.util.KoinModules;
import kotlin.io.ByteStreamsKt;

public final class ImagePickerResultCallback implements ActivityResultCallback {
    // Selects which of the fragment's activity results this instance handles.
    public final int kind;
    public final ProfileSetupImageFragment fragment;

    @Override
    public final void onActivityResult(Object object) {
        byte[] bytes;
        switch (kind) {
            case 0: {
                ProfileSetupImageFragment fragment = this.fragment;
                Boolean granted =  (Boolean) object;
                FragmentProperty[] delegatedProperties =  ProfileSetupImageFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(granted, "result");
                // The Boolean is null-checked before this unboxing, which would otherwise throw. A
                // denied permission ends here without any message.
                if (granted) {
                    fragment.openCamera();
                }
                break;
            }
            case 1: {
                ProfileSetupImageFragment fragment = this.fragment;
                Boolean success =  (Boolean) object;
                FragmentProperty[] delegatedProperties =  ProfileSetupImageFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment,  "this$0");
                Intrinsics.checkNotNullExpressionValue(success,  "success");
                if (success) {
                    // A successful capture result carries only a Boolean, so the fragment's
                    // temporary photo URI is what gets cropped.
                    Uri photoUri = fragment.getTempPhotoUri();
                    Intrinsics.checkNotNullExpressionValue(photoUri,  "photoUri");
                    fragment.startCrop(photoUri);
                }
                break;
            }
            case 2: {
                ProfileSetupImageFragment fragment = this.fragment;
                Uri uri =  (Uri) object;
                FragmentProperty[] delegatedProperties =  ProfileSetupImageFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null URI means the picker closed without a choice, so nothing is cropped.
                if (uri != null) {
                    fragment.startCrop(uri);
                }
                break;
            }
            default: {
                ProfileSetupImageFragment fragment = this.fragment;
                ActivityResult activityResult =  (ActivityResult) object;
                FragmentProperty[] delegatedProperties =  ProfileSetupImageFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment,  "this$0");
                // -1 is Activity.RESULT_OK
                if (activityResult.getResultCode() == -1) {
                    // A result code other than RESULT_OK, a missing crop result or a missing URI
                    // each drop the result without any upload.
                    CropImage.ActivityResult cropResult = CropImage.getActivityResult(activityResult.getData());
                    if (cropResult != null) {
                        Uri uri = cropResult.getUri();
                        if (uri != null) {
                            Context context;
                            try {
                                context = AppContext.getContext();
                                if (context == null) {
                                    // An unset application context throws here. The exception is
                                    // caught by the outer handler, logged and treated as no bytes.
                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                    throw null;
                                }
                                ContentResolver cr = context.getContentResolver();
                                InputStream stream = cr.openInputStream(uri);
                                try {
                                if (stream == null) {
                                    // A null stream from the content resolver yields no bytes and
                                    // therefore no upload.
                                    bytes = null;
                                } else {
                                    // The initial capacity is the larger of 8192 and the stream's
                                    // available estimate. For example, 3000 available gives 8192
                                    // and 20000 gives 20000; the buffer grows if the stream holds
                                    // more.
                                    final ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, stream.available()));
                                    ByteStreamsKt.copyTo(stream, buffer, 8192);
                                    bytes = buffer.toByteArray();
                                    Intrinsics.checkNotNullExpressionValue(bytes, "buffer.toByteArray()");
                                }
                                } finally {
                                // Closing runs whether or not reading succeeded. A close failure
                                // is only logged and keeps the bytes already read.
                                if (stream != null) {
                                    try {
                                        stream.close();
                                    } catch (Exception e) {
                                        Logger.root.error(e);
                                    }
                                }
                                }
                            } catch (Exception e) {
                                // Any failure while opening or reading the file is logged and
                                // leaves bytes null, which skips the avatar update.
                                Logger.root.error(e);
                                bytes = null;
                            }
                            if (bytes != null) {
                                ProfileSetupViewModel setupViewModel = fragment.getSetupViewModel();
                                Objects.requireNonNull(setupViewModel);
                                // The read bytes go to an UpdateAvatarContinuation together with
                                // the setup view model. It is launched in a coroutine scope
                                // obtained for that view model rather than run on this callback's
                                // call.
                                CoroutineLauncher.launch(KoinModules.viewModelScope(setupViewModel), null, null, new UpdateAvatarContinuation(setupViewModel, bytes, null), 3, null);
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    public ImagePickerResultCallback(ProfileSetupImageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
