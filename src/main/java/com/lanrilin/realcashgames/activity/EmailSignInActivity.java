package com.lanrilin.realcashgames.activity;

import android.os.Bundle;
import android.widget.EditText;

import app.listeners.EmailLinkSignInListener;
import app.listeners.EmailSignInFailureListener;
import app.listeners.EmailSentCompleteListener;

import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.lanrilin.realcashgames.R;

import f.b.c.j_2;

/**
 * Email-link sign-in: opened with a sign-in link (extra "link"), the email signs in with it;
 * without one, a sign-in link is sent to the email (a failed send is printed).
 */
public class EmailSignInActivity extends j_2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_sign_in);
        EditText emailInput = findViewById(R.id.emailInput);
        findViewById(R.id.sendButton).setOnClickListener(view -> {
            String email = emailInput.getText().toString();
            String link = getIntent().getStringExtra("link");
            if (link != null) {
                FirebaseAuth.getInstance().signInWithEmailLink(email, link).b(EmailLinkSignInListener.INSTANCE);
            } else {
                ActionCodeSettings settings = ActionCodeSettings.newBuilder().setUrl("https://links.example/").setHandleCodeInApp(true).build();
                FirebaseAuth.getInstance().sendSignInLinkToEmail(email, settings).b(new EmailSentCompleteListener(this))
                        .b(EmailSignInFailureListener.INSTANCE);
            }
        });
    }
}
