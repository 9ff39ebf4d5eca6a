/*
 * Applies a RenderScript Gaussian blur to a mutable copy of a bitmap, leaving the input untouched.
 * One RenderScript context is created per instance and reused by every blur call until destory
 * releases it.
 */
package org.melvotro.geekTime.framework.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;
import androidx.renderscript.Type;

public class RenderScriptGaussianBlur {
    private RenderScript rs;

    public RenderScriptGaussianBlur(Context context) {
        rs = RenderScript.create(context);
    }

    public Bitmap blur(float radius, Bitmap bitmapOriginal) {
        // Copying keeps the caller's bitmap unchanged; the copy becomes both the blur source and
        // the returned result.
        Bitmap bitmapCopy = bitmapOriginal.copy(bitmapOriginal.getConfig(), true);
        final Allocation input = Allocation.createFromBitmap(rs, bitmapCopy);
        final Type t = input.getType();
        final Allocation output = Allocation.createTyped(rs, t);

        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));


        // ScriptIntrinsicBlur accepts radii greater than 0 and at most 25.
        script.setRadius(radius);
        script.setInput(input);
        script.forEach(output);

        output.copyTo(bitmapCopy);

        // Per-call allocations, script and type are freed here; only the shared context outlives
        // the call.
        input.destroy();
        output.destroy();
        script.destroy();
        t.destroy();

        return bitmapCopy;
    }

    public void destory() {
        rs.destroy();
    }

}
