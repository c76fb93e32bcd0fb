// Stand-in for androidx.fragment.app.Fragment under its minified name f.o.c.l_2.
// The real lifecycle methods call the minified ones; the minified ones' own bodies do what
// Fragment's do: call the real method, or, where Fragment's body only sets mCalled, set S, which
// the bridge answers with the real super call (the code writes "S = true" for those super calls).
package f.o.c;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class l_2 extends Fragment {
    /** mArguments */
    public Bundle u_2;
    /** mDetached */
    public boolean O;
    /** mCalled, for the super calls the code wrote inline */
    public boolean S;
    /** mParentFragment */
    public l_2 J;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // u_2 only mirrors setArguments; writing u_2 directly does not change getArguments(),
        // unlike mArguments.
        u_2 = args;
    }

    public void N0(Bundle args) {
        setArguments(args);
    }

    public boolean T() {
        return isAdded();
    }

    public boolean Y() {
        return isVisible();
    }

    public String S(int resId) {
        return getString(resId);
    }

    public Context v() {
        return getContext();
    }

    public FragmentActivity s() {
        return getActivity();
    }

    public Resources O() {
        return getResources();
    }

    public FragmentManager u() {
        return getChildFragmentManager();
    }

    public LayoutInflater E() {
        return getLayoutInflater();
    }

    public FragmentActivity G0() {
        return requireActivity();
    }

    public Context H0() {
        return requireContext();
    }

    public void V0(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        // J is null when the parent is a Fragment not of this class, whereas mParentFragment holds
        // any parent Fragment.
        J = getParentFragment() instanceof l_2 ? (l_2) getParentFragment() : null;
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
        // O is a snapshot of isDetached() taken only here and in onDestroyView, so between them it
        // can differ from mDetached, which changes whenever the fragment is detached or attached
        // again.
        O = isDetached();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        a0(requestCode, resultCode, data);
    }

    public void a0(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        u0(requestCode, permissions, grantResults);
    }

    public void u0(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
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
    public void onStop() {
        S = false;
        y0();
        if (S) super.onStop();
    }

    public void y0() {
        S = true;
    }

    @Override
    public void onDestroyView() {
        S = false;
        k0();
        if (S) super.onDestroyView();
        O = isDetached();
    }

    public void k0() {
        S = true;
    }

    @Override
    public void onDestroy() {
        S = false;
        j0();
        if (S) super.onDestroy();
    }

    public void j0() {
        S = true;
    }
}
