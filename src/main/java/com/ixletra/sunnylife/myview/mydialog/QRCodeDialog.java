/*
 * Encodes the given text as a 600 by 600 QR code with ZXing, copies it pixel by pixel into a
 * Bitmap, and shows that bitmap as the only content of a title-less dialog.
 */
package com.ixletra.sunnylife.myview.mydialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Window;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

// shows qrCode as a QR code image
public class QRCodeDialog extends Dialog {
    public QRCodeDialog(Context context, String qrCode) {
        super(context);
        // Must be called before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView image = new ImageView(context);
        image.setBackgroundColor(Color.WHITE);
        image.setAdjustViewBounds(true);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(qrCode, BarcodeFormat.QR_CODE, 600, 600);
            // RGB_565 is enough because only black and white are drawn, and it uses half the
            // memory of ARGB_8888.
            Bitmap bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.RGB_565);
            for (int y = 0; y < 600; y++) {
                for (int x = 0; x < 600; x++) {
                    // Set modules become black pixels and all others white.
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            image.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        setContentView(image);
    }
}
