// Stand-in for androidx.appcompat.app.AlertDialog under its minified name f.b.c.g_2, holding the
// real dialog that its Builder (g_2.a_2) builds. The code writes the builder's parameters
// (AlertController.AlertParams, field a) directly, so the stand-in Builder keeps them in its own
// AlertParams and hands them to the real AlertDialog.Builder on create().
package f.b.c;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

public class g_2 {
    public final AlertDialog dialog;

    g_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void cancel() {
        dialog.cancel();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Window getWindow() {
        return dialog.getWindow();
    }

    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        dialog.setOnShowListener(listener);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    /** AlertController.AlertParams, under the minified field names the code writes */
    public static class AlertParams {
        /** mMessage */
        public CharSequence f;
        /** mPositiveButtonText, mPositiveButtonListener */
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        /** mNegativeButtonText, mNegativeButtonListener */
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        /** mCancelable */
        public boolean k = true;
        /** mItems, mOnClickListener, mIsSingleChoice, mCheckedItem */
        public CharSequence[] m;
        public DialogInterface.OnClickListener o;
        public boolean q;
        public int r = -1;
    }

    /** AlertDialog.Builder */
    public static class a_2 {
        public final AlertParams a = new AlertParams();
        private final Context context;
        private final int theme;
        private CharSequence title;
        private View view;

        public a_2(Context context) {
            this(context, 0);
        }

        public a_2(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        public a_2 setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /** setTitle(titleId) */
        public a_2 f(int titleId) {
            return setTitle(context.getText(titleId));
        }

        public a_2 setMessage(CharSequence message) {
            a.f = message;
            return this;
        }

        /** setMessage(messageId) */
        public a_2 b(int messageId) {
            return setMessage(context.getText(messageId));
        }

        public a_2 setView(View view) {
            this.view = view;
            return this;
        }

        public a_2 setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.g = text;
            a.h = listener;
            return this;
        }

        public a_2 setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(textId), listener);
        }

        /** setPositiveButton(text, listener) */
        public a_2 e(CharSequence text, DialogInterface.OnClickListener listener) {
            return setPositiveButton(text, listener);
        }

        public a_2 setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.i = text;
            a.j = listener;
            return this;
        }

        public a_2 setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(textId), listener);
        }

        public g_2 create() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, theme)
                    .setTitle(title)
                    .setView(view)
                    .setMessage(a.f)
                    .setPositiveButton(a.g, a.h)
                    .setNegativeButton(a.i, a.j)
                    .setCancelable(a.k);
            if (a.m != null) {
                if (a.q) builder.setSingleChoiceItems(a.m, a.r, a.o); else builder.setItems(a.m, a.o);
            }
            return new g_2(builder.create());
        }

        /** show() */
        public g_2 g() {
            g_2 dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
