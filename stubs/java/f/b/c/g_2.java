// Stand-in for androidx.appcompat.app.AlertDialog under its minified name f.b.c.g_2, with its
// Builder (g_2.a_2). The code writes the builder's parameters (AlertController.AlertParams, the
// builder's field a) directly, and the real AlertParams is out of reach (AlertController is
// package-private), so the stand-in Builder keeps them in its own AlertParams and create() hands
// them to the real dialog through its public setters, as the real Builder's create() does.
package f.b.c;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

public class g_2 extends AlertDialog {
    g_2(Context context, int theme) {
        super(context, theme);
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
            g_2 dialog = new g_2(context, theme);
            dialog.setTitle(title);
            dialog.setMessage(a.f);
            if (a.g != null) dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            if (a.i != null) dialog.setButton(BUTTON_NEGATIVE, a.i, a.j);
            if (a.m != null) {
                // the item list: single choice keeps the dialog open, a plain list closes it
                ListView list = new ListView(dialog.getContext());
                list.setAdapter(new ArrayAdapter<>(dialog.getContext(), a.q
                        ? androidx.appcompat.R.layout.select_dialog_singlechoice_material
                        : androidx.appcompat.R.layout.select_dialog_item_material, android.R.id.text1, a.m));
                if (a.q) {
                    list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    list.setItemChecked(a.r, true);
                }
                list.setOnItemClickListener((parent, item, position, id) -> {
                    if (a.o != null) a.o.onClick(dialog, position);
                    if (!a.q) dialog.dismiss();
                });
                dialog.setView(list);
            } else if (view != null) {
                dialog.setView(view);
            }
            dialog.setCancelable(a.k);
            if (a.k) dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }

        /** show() */
        public g_2 g() {
            g_2 dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
