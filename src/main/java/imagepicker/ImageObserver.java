package imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import nu.veldezo.sportid.image.ImageActivity;

import widgets.Snackbar;

/**
 * Observer for the image screen, chosen by kind: 0 a submit without an image (the photo picker
 * opens), 1 a message (a string resource) to show, 2 the image was uploaded or skipped (the screen
 * closes with RESULT_OK and hands its caller's extras back, e.g. the new account's extra_email),
 * and any other kind a reset with nothing chosen (the error snackbar).
 */
public final class ImageObserver implements Observer {
    public final int kind;
    public final ImageActivity activity;

    public ImageObserver(ImageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                activity.getPhotoPicker().pickFromGallery(true);
                break;
            }
            case 1: {
                Integer message = (Integer) value;
                ViewGroup content = activity.findViewById(android.R.id.content);
                Snackbar.DEFAULT.inflate(content).setMessage(activity.getString(message.intValue())).show();
                break;
            }
            case 2: {
                Intent data = new Intent();
                Bundle extras = activity.getIntent().getExtras();
                if (extras != null) {
                    data.putExtras(extras);
                }
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
                break;
            }
            default: {
                activity.getErrorView().show();
                break;
            }
        }
    }
}
