package com.lanrilin.realcashgames.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.util.AppUtils;

import com.bumptech.glide.Glide;

import f.b.c.j_2;

/**
 * Full-screen wall ad: the promo image (an animated one when its type is "gif"); a tap opens the
 * promo link and closes the ad.
 */
public class WallAdActivity extends j_2 implements View.OnClickListener {
    public String link;

    public static void start(Activity activity, String image, String link, String type) {
        activity.startActivity(new Intent(activity, WallAdActivity.class)
                .putExtra("image", image).putExtra("link", link).putExtra("type", type));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        link = getIntent().getStringExtra("link");
        String image = AppUtils.toAbsoluteUrl(getIntent().getStringExtra("image"));
        if ("gif".equals(getIntent().getStringExtra("type"))) {
            Glide.with(this).asGif().load(image).into(imageView);
        } else {
            Glide.with(this).load(image).into(imageView);
        }
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        AppUtils.openInCustomTab(this, link);
        finish();
    }
}
