/*
 * Carries three string extras, image, link and type, from start into the new activity; onCreate
 * reads them back to load the picture, picks one of two loading chains by type and wires the image
 * tap and the close button.
 */
package com.lanrilin.realcashgames.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrilin.realcashgames.R;

import app.util.AppUtils;

/**
 * A full-screen promo (the wall ad): its picture, a gif when its type says so; a tap opens its link
 * and the close button leaves.
 */
public class WallAdActivity extends AppCompatActivity {

    public static void start(Activity activity, String image, String link, String type) {
        Intent intent = new Intent(activity, WallAdActivity.class);
        intent.putExtra("image", image);
        intent.putExtra("link", link);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wall_ad);
        ImageView image = findViewById(R.id.image);
        // The image extra goes through AppUtils.toAbsoluteUrl first; only the exact type "gif"
        // takes the first chain, and a null or any other type takes the second.
        String url = AppUtils.toAbsoluteUrl(getIntent().getStringExtra("image"));
        if ("gif".equals(getIntent().getStringExtra("type"))) {
            b.e.a.b_2.h(this).h().C(url).A(image);
        } else {
            b.e.a.b_2.h(this).p(url).A(image);
        }
        // The link extra is read at tap time, not kept from onCreate.
        image.setOnClickListener(view -> AppUtils.openInCustomTab(this, getIntent().getStringExtra("link")));
        findViewById(R.id.close).setOnClickListener(view -> finish());
    }
}
