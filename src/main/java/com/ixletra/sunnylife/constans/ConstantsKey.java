/*
 * Holds one shared integer constant, 85, named for QR code results.
 */
package com.ixletra.sunnylife.constans;

public class ConstantsKey {
    public static final int qrCodeResult = 85;
}
