package com.example.infoxmed_android.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.example.infoxmed_android.R;

public class GlideUtils {

    /** Loads a round head picture; a grey disc while loading, on failure or without a url. */
    public static void loadHeadImage(Context context, String url, ImageView imageView) {
        ColorDrawable placeholder = new ColorDrawable(ContextCompat.getColor(context, R.color.color_F1F1F1));
        if (TextUtils.isEmpty(url)) {
            Glide.with(context).clear(imageView);
            imageView.setImageDrawable(placeholder);
            return;
        }
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .circleCrop()
                .dontAnimate()
                .into(imageView);
    }
}
