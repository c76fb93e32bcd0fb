package com.lanrilin.realcashgames.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.Model.Slider;
import com.lanrilin.realcashgames.R;

import java.util.ArrayList;
import java.util.List;

import app.listeners.PopUpCloseClickListener;
import app.listeners.PopUpShowTask;
import app.listeners.PopUpSliderItemClickListener;
import app.ui.binding.GridBinding;
import app.util.AppUtils;

/**
 * The pop-up slides of the daily status (the sticky Rewards' sliderList), one page each; a "menu"
 * slide hands its link or screen back to the dashboard (request 5555). The close button shows
 * after a moment. The slides shown are stored as seen, so only new ones bring the pop-up back.
 */
public class PopUpSliderActivity extends AppCompatActivity {
    public GridBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Rewards rewards = n.a.a.c.b().c(Rewards.class);
        List<Slider> sliders = rewards == null ? null : rewards.getSliderList();
        if (sliders == null || sliders.isEmpty()) {
            finish();
            return;
        }
        View root = getLayoutInflater().inflate(R.layout.activity_pop_up_slider, null, false);
        binding = new GridBinding((RelativeLayout) root, root.findViewById(R.id.close), root.findViewById(R.id.sliderList));
        setContentView(root);
        b.f.a.a.a.b_2<Slider, BaseViewHolder> adapter = new b.f.a.a.a.b_2<Slider, BaseViewHolder>(R.layout.item_slider, new ArrayList<>(sliders)) {
            @Override
            public void h(BaseViewHolder holder, Slider slider) {
                b.e.a.b_2.h(PopUpSliderActivity.this).p(AppUtils.toAbsoluteUrl(slider.getImage())).A((ImageView) holder.getView(R.id.image));
            }
        };
        adapter.w = new PopUpSliderItemClickListener(this);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(binding.recyclerList);
        binding.recyclerList.setAdapter(adapter);
        binding.imageView.setOnClickListener(new PopUpCloseClickListener(this));
        binding.rootView.postDelayed(new PopUpShowTask(this), 2000L);
        List<String> seen = new ArrayList<>();
        for (Slider slider : sliders) {
            seen.add(slider.getId());
        }
        // App reads the seen ids back from "slider_pos".
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("slider_pos", TextUtils.join("\u201a\u2017\u201a", seen)).apply();
    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }
}
