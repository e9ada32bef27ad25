package com.zenlalix.teachers.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

public class CodeUtils {
    /**
     * Square QR code of text, width wide, in black with logo (may be null) drawn in the middle. Null when text cannot
     * be encoded.
     */
    public static Bitmap createImage(String text, int width, int height, Bitmap logo) {
        return QRCodeEncoder.syncEncodeQRCode(text, width, Color.BLACK, logo);
    }
}
