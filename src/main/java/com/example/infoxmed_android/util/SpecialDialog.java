/*
 * The dialog's view is built only in onCreate, so the listener set before the dialog is shown is
 * the one the two controls call. The image string is kept from the constructor and handed to Glide
 * there.
 */
package com.example.infoxmed_android.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.example.infoxmed_android.R;

/**
 * Activity dialog: shows the image it is given with a "sure" control and a close control. Each
 * control tells the listener (sure() or dismiss()) and then closes the dialog.
 */
public class SpecialDialog extends Dialog {

    private final String image;
    private DialogClickListener dialogClickListener;

    public interface DialogClickListener {
        void sure();

        void dismiss();
    }

    public SpecialDialog(@NonNull Context context, String image) {
        super(context);
        this.image = image;
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_special);
        ImageView ivImage = findViewById(R.id.iv_special_image);
        Glide.with(ivImage).load(image).into(ivImage);
        findViewById(R.id.tv_special_sure).setOnClickListener(v -> {
            if (dialogClickListener != null) {
                dialogClickListener.sure();
            }
            // This dismiss() is the Dialog's own, not the listener method of the same name. It
            // runs after the listener, whatever the listener did.
            dismiss();
        });
        findViewById(R.id.tv_special_close).setOnClickListener(v -> {
            if (dialogClickListener != null) {
                dialogClickListener.dismiss();
            }
            dismiss();
        });
    }
}
