/*
 * Makes solid rounded-rectangle backgrounds. The radius is in pixels and the color is a packed
 * ARGB int.
 */
package com.example.infoxmed_android.util.shape;

import android.graphics.drawable.GradientDrawable;

public class ShapeUtils {

    public static GradientDrawable createRoundRect(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }
}
