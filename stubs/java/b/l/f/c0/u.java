package b.l.f.c0;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.firebase.messaging.FirebaseMessaging;

import b.l.c.e.l.i_2;

/** Stand-in for FirebaseMessaging's subscribe-to-topic continuation under its minified name b.l.f.c0.u. */
public final class u implements SuccessContinuation<FirebaseMessaging, Void> {
    private final String topic;

    public u(String topic) {
        this.topic = topic;
    }

    @Override
    public i_2<Void> then(FirebaseMessaging messaging) {
        return messaging.j(topic);
    }
}
