package com.example.infoxmed_android.util.shape;

import android.graphics.drawable.GradientDrawable;

public class ShapeUtils {

    /** A rectangle filled with color, corners rounded by radius px. */
    public static GradientDrawable createRoundRect(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }
}
