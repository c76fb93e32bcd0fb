package b.l.c.e.l;

import com.google.android.gms.tasks.OnFailureListener;

/** Stand-in for Google Play services' OnFailureListener under its minified name b.l.c.e.l.e_2. */
public interface e_2 extends OnFailureListener {
    void a(Exception e);

    @Override
    default void onFailure(Exception e) {
        a(e);
    }
}
