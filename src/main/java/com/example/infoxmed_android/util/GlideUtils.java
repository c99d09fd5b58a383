package com.example.infoxmed_android.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.example.infoxmed_android.R;

public class GlideUtils {

    /** A round head picture; a grey disc while loading, on failure or without a url. */
    public static void loadHeadImage(Context context, String url, ImageView imageView) {
        ColorDrawable grey = new ColorDrawable(ContextCompat.getColor(context, R.color.color_F1F1F1));
        Glide.with(context).load(url).placeholder(grey).error(grey).circleCrop().into(imageView);
    }
}
