// Stand-in for the phone's crop app (the gallery's com.android.camera.action.CROP, a program of the
// phone, not rebuilt): it does at once what the request asks, as when the user accepts the frame
// it proposes: the picture cut square in its middle, scaled to the asked output size, written as
// JPEG to the request's output uri.
package com.fenrotra.android.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class CropApp {
    static final String ACTION = "com.android.camera.action.CROP";
    static final ComponentName ACTIVITY = new ComponentName("com.android.gallery3d",
            "com.android.gallery3d.filtershow.crop.CropActivity");

    private CropApp() {
    }

    /** Puts the crop app on the phone: its activity takes ACTION for pictures. */
    static void install(Application app) {
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(ACTIVITY);
        IntentFilter filter = new IntentFilter(ACTION);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(ACTIVITY, filter);
    }

    /**
     * Cuts the requested picture: the result data (the output uri) once the cut picture is written
     * there, or null (cancelled) if the picture cannot be read or the output written.
     */
    static Intent crop(Application app, Intent request) {
        Bitmap picture = null;
        try (InputStream in = app.getContentResolver().openInputStream(request.getData())) {
            picture = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            // unreadable: cancelled below
        }
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        if (picture == null || output == null) {
            System.out.println("(the crop app cannot read " + request.getData() + " or has no output: cancelled)");
            return null;
        }
        int side = Math.min(picture.getWidth(), picture.getHeight());
        Bitmap square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2,
                (picture.getHeight() - side) / 2, side, side);
        int width = request.getIntExtra("outputX", side);
        int height = request.getIntExtra("outputY", side);
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            Bitmap.createScaledBitmap(square, width, height, true).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException | SecurityException e) {
            System.out.println("(the crop app cannot write " + output + ": cancelled)");
            return null;
        }
        System.out.println("(the crop app cuts the picture " + picture.getWidth() + "x" + picture.getHeight()
                + " square, " + width + "x" + height + " JPEG to " + output + ")");
        return new Intent().setData(output);
    }
}
