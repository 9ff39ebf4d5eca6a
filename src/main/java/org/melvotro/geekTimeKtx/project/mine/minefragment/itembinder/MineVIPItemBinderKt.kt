/*
 * Paints a TextView's text with a horizontal gradient between two hex color strings.
 */
@file:JvmName("MineVIPItemBinderKt")

package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

fun setupTextViewGradinnt(start: String,end: String,tv: TextView){
    val startColor = Color.parseColor(start)
    val endColor = Color.parseColor(end)
    // The gradient is posted so that the view's measured width is known. An invalid color string
    // throws before anything is posted.
    tv.post {
        val shader: Shader = LinearGradient(0f, 0f, tv.width.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP) //这里定义距离，实现横向渐变
        tv.paint.shader = shader //设置由左至右的渐变
    }
}
