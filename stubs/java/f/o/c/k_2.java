// Stand-in for androidx.fragment.app.DialogFragment under its minified name f.o.c.k_2, with the
// Fragment members (f.o.c.l_2) that its subclasses call. Bridged as in l_2: the real methods call
// the minified ones, whose own bodies do DialogFragment's work.
package f.o.c;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class k_2 extends DialogFragment {
    /** mArguments */
    public Bundle u_2;
    /** mCalled, for the super calls the code wrote inline */
    public boolean S;
    /** mDialog */
    public Dialog t0;
    /** mTag */
    public String M;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // u_2 only mirrors the arguments given to setArguments; writing u_2 directly does not
        // change what getArguments() returns, unlike mArguments.
        u_2 = args;
    }

    public void N0(Bundle args) {
        setArguments(args);
    }

    public boolean T() {
        return isAdded();
    }

    public Context v() {
        return getContext();
    }

    public String S(int resId) {
        return getString(resId);
    }

    public FragmentActivity s() {
        return getActivity();
    }

    public Resources O() {
        return getResources();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        d1(manager, tag);
    }

    public void d1(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    public void X0() {
        dismiss();
    }

    public void e1() {
        dismissAllowingStateLoss();
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss) */
    public void Y0(boolean allowStateLoss, boolean fromOnDismiss) {
        // fromOnDismiss is ignored here, unlike in DialogFragment's own dismissInternal.
        if (allowStateLoss) dismissAllowingStateLoss(); else dismiss();
    }

    public void b1(int style, int theme) {
        setStyle(style, theme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // t0 only copies the created dialog; writing it does not change what getDialog() returns,
        // unlike mDialog.
        t0 = Z0(savedInstanceState);
        return t0;
    }

    public Dialog Z0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        // M stays null until onAttach, whereas mTag is set once the fragment is added.
        M = getTag();
        c0(context);
    }

    public void c0(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        f0(savedInstanceState);
    }

    public void f0(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return i0(inflater, container, savedInstanceState);
    }

    public View i0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        z0(view, savedInstanceState);
    }

    public void z0(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        w0(outState);
    }

    public void w0(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        S = false;
        x0();
        // DialogFragment's onStart work, which shows the dialog, runs after the whole x0 override
        // returns rather than at the point where it sets S.
        if (S) super.onStart();
    }

    public void x0() {
        S = true;
    }

    @Override
    public void onResume() {
        S = false;
        v0();
        if (S) super.onResume();
    }

    public void v0() {
        S = true;
    }

    @Override
    public void onPause() {
        S = false;
        r0();
        if (S) super.onPause();
    }

    public void r0() {
        S = true;
    }

    @Override
    public void onDestroyView() {
        S = false;
        k0();
        if (S) super.onDestroyView();
        t0 = getDialog();
    }

    public void k0() {
        S = true;
    }
}
