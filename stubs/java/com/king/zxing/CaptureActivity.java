// Replacement of zxing-lite 1.x com.king.zxing.CaptureActivity: camera preview scanner decoding with the real zxing core
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * Scans with the old Camera API: each one-shot preview frame is decoded on a new thread with
 * MultiFormatReader, then on the UI thread either finishes with the text under SCAN_RESULT or asks
 * for the next frame. Unlike zxing-lite, there is no beep, vibration or torch handling.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        HINTS.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }

    private SurfaceView surfaceView;
    private Camera camera;
    private boolean hasSurface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            FrameLayout root = new FrameLayout(this);
            surfaceView = new SurfaceView(this);
            root.addView(surfaceView);
            root.addView(new ViewfinderView(this));
            setContentView(root);
        } else {
            setContentView(layoutId);
            surfaceView = findViewById(getResources().getIdentifier("surfaceView", "id", getPackageName()));
        }
        surfaceView.getHolder().addCallback(this);
    }

    public int getLayoutId() {
        // Returns 0 here, so onCreate builds a bare SurfaceView and ViewfinderView in code,
        // whereas zxing-lite returns its own layout resource; an overriding layout must contain a
        // SurfaceView with the id surfaceView.
        return 0;
    }

    public int getIvTorchId() {
        // Nothing in this stub reads this id, so no torch button is wired up, unlike zxing-lite.
        return 0;
    }

    public String decode(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        String text = decode(new RGBLuminanceSource(w, h, pixels));
        if (text != null) {
            onResult(text);
        }
        return text;
    }

    private static String decode(LuminanceSource source) {
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), HINTS).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    private void onResult(String text) {
        setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasSurface) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        closeCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        closeCamera();
    }

    private void openCamera() {
        if (camera != null || Camera.getNumberOfCameras() == 0) {
            return;
        }
        try {
            camera = Camera.open(0);
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.setOneShotPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        final Camera.Size size = cam.getParameters().getPreviewSize();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String text = decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (text != null) {
                            onResult(text);
                        } else if (camera != null) {
                            camera.setOneShotPreviewCallback(CaptureActivity.this);
                        }
                    }
                });
            }
        }).start();
    }
}
