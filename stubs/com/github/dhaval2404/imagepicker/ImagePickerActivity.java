// Stand-in for dhaval2404 ImagePicker (not served): takes a photo or picks an image through the
// platform's camera/gallery activities, saves it to a file and returns its Uri and "extra.file_path".
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike ImagePicker, whose builder can also ask for cropping, compression and a maximum result
 * size, this stub reads only extra.image_provider and extra.mime_types. It returns the image file
 * just as the camera or picker gave it.
 */
public class ImagePickerActivity extends Activity {
    /** The result code the library uses for a failure; the message is in "extra.error". */
    public static final int RESULT_ERROR = 64;
    private static final int REQUEST_CAMERA = 4281;
    private static final int REQUEST_GALLERY = 4261;

    private File imageFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("image_file");
            if (path != null) imageFile = new File(path);
            return;
        }
        Intent intent;
        int requestCode;
        imageFile = new File(new File(getCacheDir(), "image_picker"), "IMG_" + System.currentTimeMillis() + ".jpg");
        imageFile.getParentFile().mkdirs();
        if ("CAMERA".equals(String.valueOf(getIntent().getSerializableExtra("extra.image_provider")))) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                Uri output = FileProvider.getUriForFile(this, getPackageName() + ".provider", imageFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (IllegalArgumentException e) {
                // No FileProvider for that path: the camera then returns a small bitmap in "data".
            }
            requestCode = REQUEST_CAMERA;
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
            List<String> mimeTypes = new ArrayList<>();
            String[] requested = getIntent().getStringArrayExtra("extra.mime_types");
            if (requested != null) for (String type : requested) if (type != null && !type.isEmpty()) mimeTypes.add(type);
            if (!mimeTypes.isEmpty()) intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
            requestCode = REQUEST_GALLERY;
        }
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            finishWithError("No app can provide an image");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (imageFile != null) outState.putString("image_file", imageFile.getAbsolutePath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            if (requestCode == REQUEST_GALLERY) {
                if (data == null || data.getData() == null) throw new java.io.IOException("No image was picked");
                try (InputStream in = getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(imageFile)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                }
            } else if (imageFile.length() == 0) {
                Object thumbnail = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
                if (!(thumbnail instanceof Bitmap)) throw new java.io.IOException("The camera returned no image");
                try (OutputStream out = new FileOutputStream(imageFile)) {
                    ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
            }
            Intent result = new Intent().setData(Uri.fromFile(imageFile));
            result.putExtra("extra.file_path", imageFile.getAbsolutePath());
            setResult(RESULT_OK, result);
            finish();
        } catch (Exception e) {
            finishWithError(e.getMessage());
        }
    }

    private void finishWithError(String message) {
        setResult(RESULT_ERROR, new Intent().putExtra("extra.error", message));
        finish();
    }
}
