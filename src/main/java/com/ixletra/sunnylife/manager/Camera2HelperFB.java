/*
 * Drives a camera2 preview into a TextureView and captures stills through an ImageReader. The
 * camera opens once the texture's surface exists, either at construction or from the surface
 * listener; onOpened then builds a session with two targets, the preview surface and the reader. A
 * still capture lands in the reader, whose listener writes the bytes to a file under the image
 * cache. device, session and reader are shared fields that closeCamera releases and openCamera
 * rebuilds, which is how switchCamera changes lens.
 */
package com.ixletra.sunnylife.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;
import android.view.TextureView;

import com.ixletra.sunnylife.constans.LocalPath;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

// camera2 preview on a TextureView; takePictures() saves a JPEG and ends the activity with RESULT_OK + "imgPath"
public class Camera2HelperFB {
    private final Activity activity;
    private final TextureView textureView;
    /**
     * Which lens facing to look for; switchCamera flips it before reopening.
     */
    private boolean back;
    /**
     * Sensor rotation in degrees of the chosen camera, or 0 if not reported; used as the JPEG
     * orientation.
     */
    private int sensorOrientation;
    /**
     * Set in onOpened; null before that and after closeCamera.
     */
    private CameraDevice device;
    /**
     * Set when the session is configured; takePictures does nothing while it is null.
     */
    private CameraCaptureSession session;
    /**
     * Created in openCamera before the camera opens, because startPreview needs its surface for
     * the session.
     */
    private ImageReader reader;

    public Camera2HelperFB(Activity activity, TextureView textureView, boolean back) {
        this.activity = activity;
        this.textureView = textureView;
        this.back = back;
        // If the surface already exists, the listener set below would not get
        // onSurfaceTextureAvailable, so the camera is opened here instead.
        if (textureView.isAvailable()) {
            openCamera();
        }
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                openCamera();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void openCamera() {
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] ids = manager.getCameraIdList();
            if (ids.length == 0) {
                return;
            }
            // Falls back to the first camera if none faces the wanted way.
            String id = ids[0];
            int facing = back ? CameraCharacteristics.LENS_FACING_BACK : CameraCharacteristics.LENS_FACING_FRONT;
            // The loop does not break, so the last match wins: with ids 0, 1 and 2 where 0 and 2
            // face back, a back request picks 2.
            for (String c : ids) {
                Integer f = manager.getCameraCharacteristics(c).get(CameraCharacteristics.LENS_FACING);
                // f is unboxed for the comparison, hence the null check first.
                if (f != null && f == facing) {
                    id = c;
                }
            }
            Integer orientation = manager.getCameraCharacteristics(id).get(CameraCharacteristics.SENSOR_ORIENTATION);
            sensorOrientation = orientation == null ? 0 : orientation;
            // JPEG output at 1280x960 holding at most one image at a time; the preview buffer uses
            // the same size.
            reader = ImageReader.newInstance(1280, 960, ImageFormat.JPEG, 1);
            reader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader r) {
                    // With a null handler this listener runs on the looper of the thread that
                    // called openCamera.
                    save(r.acquireLatestImage());
                }
            }, null);
            // The session is built only once the device opens, inside onOpened.
            manager.openCamera(id, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    device = camera;
                    startPreview();
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    // The camera is closed both on disconnect and on error.
                    camera.close();
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    camera.close();
                }
            }, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void startPreview() {
        SurfaceTexture texture = textureView.getSurfaceTexture();
        // Matches the reader's 1280x960, so preview and stills share the 4:3 aspect ratio.
        texture.setDefaultBufferSize(1280, 960);
        final Surface surface = new Surface(texture);
        try {
            // Both surfaces are listed here because a capture request may only target surfaces the
            // session was created with.
            device.createCaptureSession(Arrays.asList(surface, reader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession s) {
                    session = s;
                    try {
                        CaptureRequest.Builder builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                        // The repeating preview targets only the screen surface; the reader gets
                        // frames only from takePictures.
                        builder.addTarget(surface);
                        // Null callback and handler: preview results are not observed.
                        s.setRepeatingRequest(builder.build(), null, null);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession s) {
                }
            }, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public void takePictures() {
        // Before the session is configured there is nothing to capture from, so the call is
        // dropped.
        if (session == null) {
            return;
        }
        try {
            CaptureRequest.Builder builder = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(reader.getSurface());
            // Sets the JPEG rotation to the sensor angle read in openCamera, for example 90 for a
            // sensor mounted at 90 degrees.
            builder.set(CaptureRequest.JPEG_ORIENTATION, sensorOrientation);
            // The still capture runs alongside the repeating preview; its image reaches the reader
            // listener, which saves it.
            session.capture(builder.build(), null, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    // a sub-folder, so that the caller's copy into LocalPath.imgCache + name is a different file
    private void save(Image image) {
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        // The bytes are copied out before close, since the image's buffer cannot be used once the
        // image is closed.
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        image.close();
        File file = new File(LocalPath.imgCache + "camera/" + System.currentTimeMillis() + ".jpg");
        // Creates imgCache and its camera folder if they are missing, as LocalPath leaves creating
        // the directory to whoever writes into it.
        file.getParentFile().mkdirs();
        try {
            FileOutputStream out = new FileOutputStream(file);
            out.write(bytes);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure no result is set and the activity stays open.
            return;
        }
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("imgPath", file.getPath()));
        activity.finish();
    }

    public void switchCamera() {
        // The flag flips first so openCamera looks for the other facing.
        back = !back;
        closeCamera();
        // Needs the TextureView surface to exist, since startPreview reads it once the device
        // opens.
        openCamera();
    }

    /**
     * Releases in reverse order of creation, session before device before reader, and nulls each
     * field so repeated calls skip what is already closed and takePictures returns early.
     */
    public void closeCamera() {
        if (session != null) {
            session.close();
            session = null;
        }
        if (device != null) {
            device.close();
            device = null;
        }
        if (reader != null) {
            reader.close();
            reader = null;
        }
    }
}
