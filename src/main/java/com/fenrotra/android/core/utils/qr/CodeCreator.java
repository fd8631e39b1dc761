/*
 * Renders text as a QR code bitmap with ZXing and can draw a scaled logo in the center.
 * createQRCode returns null for empty content or when encoding fails. Each pixel is written in
 * row-major order into an int array, which then fills an ARGB_8888 bitmap.
 */
package com.fenrotra.android.core.utils.qr;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class CodeCreator {


    /**
     * 生成普通二维码图片 *
     *
     * @param codeWidth  生成二维码的宽度 *
     * @param codeHeight 生成二维码的高度 *
     * @param logo       居中显示在二维码上的图片，为null时不添加
     */
    public static Bitmap createQRCode(String content, int codeWidth, int codeHeight, Bitmap logo) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Bitmap logoBitmap = null;
        int logoWidth = 0, logoHeight = 0;
        // Without a logo, logoWidth and logoHeight stay 0, so the logo-area test in the loop never
        // matches.
        int left = codeWidth / 2, top = codeHeight / 2;

        if (null != logo) {
            // logo缩放
            Matrix matrix = new Matrix();
            // Scales the logo to fit a fifth of each side while keeping its aspect ratio, so a
            // smaller logo gets enlarged. For a 500 by 500 code and a 200 by 100 logo,
            // min(100/200, 100/100) gives 0.5, and the logo becomes 100 by 50.
            float scaleFactor = Math.min(1.0f * codeWidth / 5 / logo.getWidth(), 1.0f * codeHeight / 5 / logo.getHeight());
            matrix.postScale(scaleFactor, scaleFactor);
            logoBitmap = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), matrix, true);
        }

        if (null != logoBitmap) {
            // logo 居中
            logoWidth = logoBitmap.getWidth();
            logoHeight = logoBitmap.getHeight();
            // Continuing the example, left is (500-100)/2 = 200 and top is (500-50)/2 = 225.
            left = (codeWidth - logoWidth) / 2;
            top = (codeHeight - logoHeight) / 2;
        }

        // 配置参数
        Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
        // Sets UTF-8 text, error-correction level H (the highest level, which tolerates the most
        // hidden modules) and no quiet-zone margin.
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // 容错级别
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // 设置空白边距的宽度
        hst.put(EncodeHintType.MARGIN, 0);

        try {
            // 生成二维矩阵,编码时指定大小
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, codeWidth, codeHeight, hst);

            // 二维矩阵转为一维像素数组(也就是一直横着排了)
            int[] pixels = new int[codeWidth * codeHeight];

            // color ^ 0x00FFFFFF flips the RGB bits but keeps alpha, which turns opaque black into
            // opaque white.
            int color = 0xFF000000, insertColor = 0;
            for (int y = 0; y < codeHeight; y++) {
                for (int x = 0; x < codeWidth; x++) {
                    if (x >= left && x < left + logoWidth && y >= top && y < top + logoHeight) {
                        insertColor = logoBitmap.getPixel(x - left, y - top);
                        // Only a logo pixel exactly equal to 0 lets the QR module show through.
                        // Any other logo pixel, even a partly transparent one, is copied as it is.
                        if (insertColor == 0) {
                            pixels[y * codeWidth + x] = matrix.get(x, y) ? color : (color ^ 0x00FFFFFF);
                        } else {
                            pixels[y * codeWidth + x] = insertColor;
                        }
                    } else if (matrix.get(x, y)) {
                        pixels[y * codeWidth + x] = 0xff000000;
                    } else {
                        pixels[y * codeWidth + x] = 0xffffffff;
                    }
                }
            }

            // 生成二维码图片的格式
            Bitmap bitmap = Bitmap.createBitmap(codeWidth, codeHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, codeWidth, 0, 0, codeWidth, codeHeight);
            return bitmap;
        } catch (WriterException e) {
            // When encoding fails, the error is printed and the method falls through to return
            // null.
            System.out.print(e);
        }

        return null;
    }

}
