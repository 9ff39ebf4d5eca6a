/*
 * Builds QR code bitmaps with ZXing: a text is encoded into a square BitMatrix of the requested
 * size, each module is mapped to one of two ARGB colours in a row-major int array, and that array
 * is copied into a new ARGB_8888 Bitmap. The logo variant uses the same path but first overwrites
 * the shared static half-width with size/10 and paints a scaled logo over the centre square. Both
 * methods return null when ZXing throws a WriterException.
 */
package org.melvotro.geekTime.framework.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeUtil {

    /**
     * Half the side of the centre logo square in pixels; createQRCodeWithLogo overwrites it on
     * every call, so it is state shared by all callers of this class.
     */
    private static int IMAGE_HALFWIDTH = 50;
    /**
     * 生成二维码
     *
     * @param text                二维码的内容
     * @param size                二维码的尺寸
     * @param codeColor           二维码的码的颜色
     * @param codeBackgroundColor 二维码的背景颜色
     * @param quiet_zone_size     二维码白边的宽度
     * @param isHighLevel         是否使用最高容错率
     * @return
     */
    public static Bitmap createQRCode(String text, int size,
                                      int codeColor, int codeBackgroundColor, int quiet_zone_size, boolean isHighLevel) {
        try {
            //用于设置QR二维码参数
            Hashtable<EncodeHintType, Object> qrParam = new Hashtable<EncodeHintType, Object>();
            //设置字符编码
            qrParam.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //设置空白边距的宽度
            qrParam.put(EncodeHintType.MARGIN, String.valueOf(quiet_zone_size));
            //设置容错率
            if(isHighLevel) {
                // The level is stored as its name string here, while createQRCodeWithLogo stores
                // the enum itself; without this flag no level hint is set and ZXing picks its
                // default.
                qrParam.put(EncodeHintType.ERROR_CORRECTION, String.valueOf(ErrorCorrectionLevel.H));
            }

            //生成二维码矩阵信息
            BitMatrix matrix = new QRCodeWriter().encode(text,
                    BarcodeFormat.QR_CODE, size, size, qrParam);
            //定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // A set bit is a dark module and gets codeColor; index y * size + x lays
                    // pixels out row by row, matching the stride passed to setPixels below.
                    if (matrix.get(x, y)) {
                        //记录黑块信息
                        pixels[y * size + x] = codeColor;
                    } else {
                        pixels[y * size + x] = codeBackgroundColor;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only after a WriterException from encode; callers must handle a null bitmap.
        return null;
    }

    /**
     * 生成带 logo 的二维码
     *
     * @param text                二维码的内容
     * @param size                二维码的尺寸
     * @param logoBitmap          二维码中间的logo bitmap
     * @param codeColor           二维码的码的颜色
     * @param codeBackgroundColor 二维码的背景颜色
     * @param quiet_zone_size     二维码白边的宽度
     * @return
     */
    public static Bitmap createQRCodeWithLogo(String text, int size, Bitmap logoBitmap,
                                              int codeColor, int codeBackgroundColor, int quiet_zone_size) {


        try {
            // For size 400 this gives 40, so the logo area is 80 by 80 pixels around the centre
            // point (200, 200).
            IMAGE_HALFWIDTH = size/10;
            //用于设置QR二维码参数
            Hashtable<EncodeHintType, Object> qrParam = new Hashtable<EncodeHintType, Object>();
            //设置字符编码
            qrParam.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //设置空白边距的宽度
            qrParam.put(EncodeHintType.MARGIN, String.valueOf(quiet_zone_size));
            //设置容错率
            qrParam.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            //生成二维码矩阵信息
            BitMatrix matrix = new QRCodeWriter().encode(text,
                    BarcodeFormat.QR_CODE, size, size, qrParam);


            int width = matrix.getWidth();
            int height = matrix.getHeight();
            //二维码中心点
            int halfW = size / 2;
            int halfH = size / 2;

            Matrix info = new Matrix();
            // Scales the logo to exactly 2 * IMAGE_HALFWIDTH on each axis; a non-square logo is
            // stretched rather than cropped.
            info.setScale(IMAGE_HALFWIDTH*2.0f / logoBitmap.getWidth(), IMAGE_HALFWIDTH*2.0f / logoBitmap.getHeight());
            //重新绘制中心图片
            logoBitmap = Bitmap.createBitmap(logoBitmap, 0, 0, logoBitmap.getWidth(), logoBitmap.getHeight(), info, false);
            //定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // The bounds are strict, so with size 400 only x and y from 161 to 239 take
                    // logo pixels, and the logo lookup below maps them to offsets 1 to 79, staying
                    // inside the 80-pixel scaled logo.
                    if (x > halfW - IMAGE_HALFWIDTH && x < halfW + IMAGE_HALFWIDTH
                            && y > halfH - IMAGE_HALFWIDTH && y < halfH + IMAGE_HALFWIDTH) {
                        //该位置用于存放图片信息
                        //记录图片每个像素信息
                        pixels[y * size + x] = logoBitmap.getPixel(
                                x - halfW + IMAGE_HALFWIDTH, y - halfH + IMAGE_HALFWIDTH);
                    } else {
                        if (matrix.get(x, y)) {
                            //记录黑块信息
                            pixels[y * size + x] = codeColor;
                        } else {
                            pixels[y * size + x] = codeBackgroundColor;
                        }
                    }
                }

            }

            Bitmap bitmap = Bitmap.createBitmap(size, size,
                    Bitmap.Config.ARGB_8888);

            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
