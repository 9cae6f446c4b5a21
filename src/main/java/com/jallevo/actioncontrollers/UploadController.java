/*
 * Launches either a document picker or a camera capture for uploading, then turns the activity
 * result into a collection of URIs that it hands to a callback. A caller binds an activity and a
 * callback, which are held weakly, and calls startUploadFileSequence with TYPE_FILES or
 * TYPE_CAMERA. It must then forward its own onActivityResult here. Request code 4606 marks picker
 * launches and 4603 marks camera launches, and the result handler relies on these codes to pick
 * the right branch. The camera path keeps its output URI in a static field between launch and
 * result.
 */
package com.jallevo.actioncontrollers;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.jallevo.BaseApplication;
import com.jallevo.R;
import com.jallevo.content.PCloudContentContract;
import com.jallevo.utils.SLog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class UploadController {

    public static final byte TYPE_FILES = 1;
    public static final byte TYPE_CAMERA = 2;

    /**
     * Static, so the camera output location survives even if this controller instance is replaced
     * before the result arrives. It is written only when a capture starts and is never cleared
     * here.
     */
    private static Uri imageUri;

    /**
     * Weak references keep the controller from holding a finished activity or callback alive;
     * getActivity and getCallback turn a cleared reference into UploadControllerException.
     */
    private WeakReference<FragmentActivity> activityRef;
    private WeakReference<UploadSequenceCallback> callbackRef;

    public UploadController() {
        // Empty references rather than null fields, so calls made before bind throw the checked
        // exception instead of a NullPointerException.
        activityRef = new WeakReference<>(null);
        callbackRef = new WeakReference<>(null);
    }

    public void bind(FragmentActivity activity, UploadSequenceCallback callback) {
        this.activityRef = new WeakReference<>(activity);
        this.callbackRef = new WeakReference<>(callback);
    }

    public void unbind() {
        // Clearing keeps the references non-null, so any later call still reports "not bound"
        // through the exception.
        this.activityRef.clear();
        this.callbackRef.clear();
    }

    public void startUploadFileSequence(byte type) {
        // An unknown type value launches nothing, and an unbound controller is only logged, so the
        // caller gets no signal either way.
        try {
            switch (type) {
                case TYPE_FILES:
                    startFileUploadSequence();
                    break;
                case TYPE_CAMERA:
                    startCameraUploadSequence();
                    break;
            }
        } catch (UploadControllerException e) {
            e.printStackTrace();
        }
    }

    private void startActivityForResult(Intent intent, int reqCode) throws UploadControllerException {
        getCallback().startActivityForResult(intent, reqCode);
    }

    private void startCameraUploadSequence() throws UploadControllerException {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File f;
        try {
            // The camera writes the photo into a file created beforehand. If creating it fails, a
            // toast is shown and no intent is sent.
            f = createTemporaryFile();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), getActivity().getString(R.string.error_cant_save_to_pics), Toast.LENGTH_SHORT).show();
            return;
        }
        // Saved before launch because the result handler reads this field, not the returned
        // intent, for request 4603.
        imageUri = PCloudContentContract.getUriForInternalFile(getActivity(), f);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 4603);
    }

    @NonNull
    private File createTemporaryFile() throws Exception {
        // The file name is the locale's default date-time text with colons, spaces and slashes
        // stripped; other characters such as commas are kept. Two captures in the same second
        // produce the same name.
        String dateFormatted = DateFormat.getDateTimeInstance().format(System.currentTimeMillis());
        dateFormatted = dateFormatted.replace(":", "");
        dateFormatted = dateFormatted.replace(" ", "");
        dateFormatted = dateFormatted.replace("/", "");

        // Index 0 is the app-specific Pictures directory on primary external storage.
        File imagesFileDir = getActivity().getExternalFilesDirs(Environment.DIRECTORY_PICTURES)[0];

        File f = new File(imagesFileDir,dateFormatted + ".jpg");
        // The return value is ignored: if the file already exists, it is left as is and reused.
        f.createNewFile();
        return f;
    }

    private void startFileUploadSequence() throws UploadControllerException {

        Intent intent = createOpenDocumentIntent();


        startActivityForResult(intent, 4606);
    }

    @NonNull
    private Intent createOpenDocumentIntent() {
        // GET_CONTENT accepts any MIME type and allows multiple selection, and the flags ask for
        // read and persistable grants on the chosen URIs.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // String-keyed extras that only some system pickers honour; others ignore them without
        // error.
        intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
        intent.putExtra("android.content.extra.FANCY", true);
        intent.putExtra("android.content.extra.SHOW_FILESIZE", true);

        intent.setType("*/*");
        return intent;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) throws UploadControllerException {
        SLog.d("result", "" + (resultCode == Activity.RESULT_OK));
        SLog.d("reqC", "" + requestCode);

        // Only RESULT_OK is handled, so a cancelled picker or camera produces no callback at all.
        if (resultCode == Activity.RESULT_OK) {
            // Every request code other than 4603 is treated as a picker result, including codes
            // this class never issued.
            if (requestCode == 4603) {
                // The static field can be null if no capture was started through this class in the
                // current process; the user then sees an access error instead of an upload.
                if (imageUri == null) {
                    BaseApplication.toast(R.string.error_cant_access);
                } else {
                    SLog.d("Image uri", imageUri.toString());
                    endUploadUriSequence(Collections.singletonList(imageUri));
                }

            } else {
                if (data != null) {
                    // A multi-select result arrives in ClipData and takes priority over getData().
                    // A single pick may set only getData(). If both are null, nothing is
                    // delivered.
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        List<Uri> uris = new ArrayList<>(clipData.getItemCount());
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            uris.add(clipData.getItemAt(i).getUri());
                        }

                        endUploadUriSequence(uris);
                        return;
                    }
                    if(data.getData() != null) endUploadUriSequence(Collections.singletonList(data.getData()));
                }
            }
        }
    }

    public void endUploadUriSequence(Collection<Uri> uris) throws UploadControllerException {
        getCallback().endUploadUriSequence(uris);
    }

    /**
     * Throws instead of returning null, so every caller must deal with an activity that was never
     * bound or has been collected.
     */
    protected FragmentActivity getActivity() throws UploadControllerException {
        FragmentActivity activity = activityRef.get();
        if (activity == null) {
            throw new UploadControllerException("Activity not bound!");
        }
        return activity;
    }

    private UploadSequenceCallback getCallback() throws UploadControllerException {
        UploadSequenceCallback callback = callbackRef.get();
        if (callback == null) {
            throw new UploadControllerException("Callback not bound!");
        }
        return callback;
    }

    /**
     * A checked exception, so callers of the public entry points must handle or declare the
     * unbound case.
     */
    public static class UploadControllerException extends Exception {
        UploadControllerException(String string) {
            super(string);
        }
    }

    /**
     * The host performs the real startActivityForResult, so the result goes to the host, which
     * must pass it back into onActivityResult here.
     */
    public interface UploadSequenceCallback {
        void endUploadUriSequence(Collection<Uri> uris);

        void startActivityForResult(Intent intent, int reqCode);
    }
}
