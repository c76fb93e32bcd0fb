// Stand-in for androidx.fragment.app.BackStackRecord under its minified name f.o.c.a_2: the code
// builds it from a FragmentManager (inlined beginTransaction()); it hands on to the real
// transaction.
package f.o.c;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class a_2 {
    /** mEnterAnim, mExitAnim, mPopEnterAnim, mPopExitAnim: used by the ops added after they are set */
    public int b_4, c, d, e;
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    /** replace(containerViewId, fragment, tag) */
    public a_2 f(int containerViewId, Fragment fragment, String tag) {
        transaction.setCustomAnimations(b_4, c, d, e);
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** doAddOp(containerViewId, fragment, tag, opcmd); the code passes OP_ADD (1) only */
    public void e(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.setCustomAnimations(b_4, c, d, e);
        transaction.add(containerViewId, fragment, tag);
    }

    /** setMaxLifecycle(fragment, state) */
    public a_2 g(Fragment fragment, Lifecycle.State state) {
        transaction.setMaxLifecycle(fragment, state);
        return this;
    }

    /** addToBackStack(name) */
    public a_2 c(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** commit() */
    public int j() {
        return transaction.commit();
    }
}
