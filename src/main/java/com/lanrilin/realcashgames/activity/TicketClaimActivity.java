package com.lanrilin.realcashgames.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.R;

import java.util.concurrent.Executor;

import app.listeners.TicketClaimCloseListener;
import app.listeners.TicketClaimConfirmListener;
import app.listeners.TicketClaimFailureListener;
import app.listeners.TicketClaimSuccessListener;
import app.listeners.TicketLinkSuccessListener;
import app.listeners.TicketReviewListener;
import app.util.AppUtils;

/**
 * Shown after a ticket claim (request 1111 of my tickets) with the server's message, the "msg"
 * extra. Confirm answers RESULT_OK, which opens the wallet; close answers nothing. It asks for a
 * review and, once the user's referral link is built, offers to share it.
 */
public class TicketClaimActivity extends Activity implements View.OnClickListener {
    public View shareView;
    public String shareText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_claim);
        ((TextView) findViewById(R.id.message)).setText(getIntent().getStringExtra("msg"));
        findViewById(R.id.close).setOnClickListener(new TicketClaimCloseListener(this));
        findViewById(R.id.confirm).setOnClickListener(new TicketClaimConfirmListener(this));
        shareView = findViewById(R.id.share);
        shareView.setOnClickListener(this);

        try {
            b.l.c.g.a.g.a_2 manager = b.l.c.f.w.d_2.s(this);
            manager.b().b(new TicketReviewListener(this, manager));
        } catch (Exception e) {
            e.printStackTrace();
        }
        generateDynamicLink();
    }

    /**
     * Builds the user's referral link; TicketLinkSuccessListener hands it to onLinkGenerated.
     */
    public final void generateDynamicLink() {
        try {
            b.l.f.t.b_2 builder = b.l.f.t.d_2.d().a();
            builder.c(Uri.parse("https://links.example/".concat(App.getInstance2().getUser2().getUnique())));
            builder.b("https://links.example/");
            b.l.c.e.l.f0 task = (b.l.c.e.l.f0) builder.a(2);
            Executor executor = b.l.c.e.l.k_2.a;
            task.e(executor, new TicketLinkSuccessListener(this));
            task.c(executor, TicketClaimSuccessListener.INSTANCE);
            task.q(executor, TicketClaimFailureListener.INSTANCE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The share button shows once the link is known.
     */
    public void onLinkGenerated(String link) {
        shareText = getString(R.string.share_text).concat("\n").concat(link);
        shareView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        AppUtils.shareText(this, shareText, "");
    }
}
