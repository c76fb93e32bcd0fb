/*
 * Success listener for QuizCompleteActivity. It casts the result to zzq and reads its n Uri. When
 * the activity is alive and bound and the Uri is non-empty, it passes the Uri's string form to
 * generateShareLink.
 */
package app.listeners;

import android.net.Uri;

import com.lanrilin.realcashgames.activity.QuizCompleteActivity;
import com.google.firebase.dynamiclinks.internal.zzq;

import timber.log.Timber;

public final class DynamicLinkSuccessListener2 implements b.l.c.e.l.f_2 {
        public final QuizCompleteActivity quizCompleteActivity;

        public DynamicLinkSuccessListener2(QuizCompleteActivity quizCompleteActivity){
            this.quizCompleteActivity=quizCompleteActivity;
        }

        @Override
        public final void onSuccess(Object result){
            b.l.f.t.f_2 shortLink=(b.l.f.t.f_2)result;
            if(!quizCompleteActivity.isFinishing() && quizCompleteActivity.binding != null && shortLink != null){
                // This cast throws ClassCastException if the result is any other implementation.
                zzq link=(zzq)shortLink;
                Uri shortUri=link.n;
                // An empty Uri string is treated like a missing one, so generateShareLink never
                // gets an empty link from here.
                if(shortUri != null && shortUri.toString().length() > 0){
                    Timber.i("generateDynamicLink(): "+link.n);
                    quizCompleteActivity.generateShareLink(link.n.toString());
                }
            }

        }
    }
