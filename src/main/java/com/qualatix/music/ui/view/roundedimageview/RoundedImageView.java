package com.qualatix.music.ui.view.roundedimageview;

import android.content.Context;
<<<<<<< HEAD
import android.util.AttributeSet;
=======
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
>>>>>>> music
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
<<<<<<< HEAD
 * An image view whose picture is clipped to the oval of its bounds (avatars, player photos).
=======
 * An image clipped to rounded corners of a fifth of its smaller side.
>>>>>>> music
 */
public class RoundedImageView extends AppCompatImageView {
    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
<<<<<<< HEAD
            public void getOutline(android.view.View view, android.graphics.Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
=======
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        Math.min(view.getWidth(), view.getHeight()) / 5f);
>>>>>>> music
            }
        });
        setClipToOutline(true);
    }
}
