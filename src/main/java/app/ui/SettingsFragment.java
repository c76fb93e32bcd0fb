/*
 * The settings screen fragment. It inflates a layout with seven required views and binds them. It
 * sets the toolbar title and version label, and sends taps on five labels to one onClick. Feedback
 * opens an email chooser whose body is prefilled with device and account details. Language opens a
 * single-choice dialog preset from the stored "LANG" int. Privacy and terms open a web page in a
 * viewer, and a toast appears if that fails. The attaching context must be both an Activity and a
 * Navigator, because c0 casts it to both.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;


import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.R;

import app.net.Navigator;
import app.net.PrefsEditor;
import app.ui.binding.ReferralItemBinding;
import app.util.AppUtils;

public class SettingsFragment extends f.o.c.l_2 implements View.OnClickListener {
    public Activity activity;
    public ReferralItemBinding binding;
    public Navigator listener;
    public static final int DEFAULT_INDEX = 0;

    public SettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void c0(Context context) {
        super.c0(context);
        // Both casts throw ClassCastException if the host is not an Activity that also implements
        // Navigator.
        activity = (Activity) context;
        listener = (Navigator) context;
    }

    @Override
    public View i0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent. The root must be a RelativeLayout, because it is cast to one
        // once every view has been found.
        View view =
                inflater.inflate(R.layout.fragment_settings, null, false);
        // id tracks the view being looked up, so a failed lookup falls out of the nesting with
        // that id still set, ready for the error message.
        int id = R.id.feedback;
        TextView feedback = view.findViewById(id);
        if (feedback != null) {
            id = R.id.imageView3;
            ImageView imageView3 = view.findViewById(id);
            if (imageView3 != null) {
                id = R.id.imgTop;
                ImageView imgTop = view.findViewById(id);
                if (imgTop != null) {
                    id = R.id.lang;
                    TextView lang = view.findViewById(id);
                    if (lang != null) {
                        id = R.id.privacy;
                        TextView privacy = view.findViewById(id);
                        if (privacy != null) {
                            id = R.id.terms;
                            TextView terms = view.findViewById(id);
                            if (terms != null) {
                                id = R.id.version;
                                TextView version = view.findViewById(id);
                                if (version != null) {
                                    RelativeLayout rootView = (RelativeLayout) view;
                                    // The binding is stored in the field because z0 later reads
                                    // its labels to attach click listeners and the version text.
                                    binding =
                                            new ReferralItemBinding(rootView, feedback, imageView3, imgTop, lang, privacy, terms, version);
                                    b.s.a.b_2.e(rootView);
                                    return binding.rootView;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returned null. The thrown message names that
        // resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void k0() {
        // The binding is cleared only when App reports isBindingNull(). Otherwise this view's
        // binding stays in the field.
        if (App.getInstance2().isBindingNull()) binding = null;
        S = true;
    }

    @Override
    public void onClick(View view) {
        // Taps from labels with other ids reach the default case and do nothing.
        switch (view.getId()) {
            default:
                break;
            case R.id.feedback:
                TelephonyManager telephonyManager =
                        (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "help@site.example", null));
                try {
                    // The subject needs the first name and mobile number. If building it throws,
                    // for example because there is no user, a subject with only the first name is
                    // tried. If that also fails, the intent has no subject at all.
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback from "
                            .concat(App.getInstance2()
                                            .getUser2()
                                            .getFirstName()
                                    .concat(" (")
                                    .concat(App.getInstance2().getUser2().getMobile()).concat(") ")
                            ));
                } catch (Exception exception) {
                    try {
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback from ".concat(App.getInstance2()
                                .getUser2().getFirstName()));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    exception.printStackTrace();
                }
                // The run of blank lines leaves room above the device block for the user to type
                // their message.
                StringBuilder stringBuilder =
                        new StringBuilder("Feedback :\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n============================\nDevice Information\n============================");

                String deviceName = Build.DEVICE;
                stringBuilder.append("\nSent from : ".concat(AppUtils.orUnknown(deviceName)).concat(" "));
                String model = Build.MODEL;
                // Spaces in the model are replaced with underscores only for the "Sent from" line.
                // The raw Build.MODEL is added again later under MODEL.
                if (null != model && model.contains(" ")) {
                    model = model.replaceAll(" ", "_");
                }
                stringBuilder.append(AppUtils.orUnknown(model).concat("\n"));

                int deviceType = 0;
                stringBuilder.append("\nDevice Type : ");
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Pixels divided by dpi gives inches on each axis. For example, 1080x2340 at 400
                // dpi gives x = 2.7 and y = 5.85. The diagonal is then sqrt(7.29 + 34.22), about
                // 6.44, which falls in the (2.0, 6.5] band, so deviceType 1.
                float yInches = displayMetrics.heightPixels / displayMetrics.ydpi;
                float xInches = displayMetrics.widthPixels / displayMetrics.xdpi;
                double diagonalInches = Math.sqrt(xInches * xInches + yInches * yInches);
                // Bands from largest to smallest: above 10.1 gives 4, above 7.0 gives 3, above 6.5
                // gives 2, and 2.0 to 6.5 gives 1. A diagonal under 2.0 keeps the starting value
                // 0.
                if (diagonalInches > 10.1) {
                    deviceType = 4;
                } else if (diagonalInches <= 10.1 && diagonalInches > 7.0) {
                    deviceType = 3;
                } else if (diagonalInches <= 7.0 && diagonalInches > 6.5) {
                    deviceType = 2;
                } else if (diagonalInches <= 6.5 && diagonalInches >= 2.0) {
                    deviceType = 1;
                }
                stringBuilder.append(deviceType);

                stringBuilder.append("\nDisplay Version : ");
                stringBuilder.append(AppUtils.orUnknown(Build.DISPLAY));

                stringBuilder.append("\nManufacturer : ");
                String manufacturer = Build.MANUFACTURER;
                if (null != manufacturer && manufacturer.contains(" ")) {
                    manufacturer = manufacturer.replaceAll(" ", "_");
                }
                stringBuilder.append(AppUtils.orUnknown(manufacturer));

                stringBuilder.append("\nOS Version : ");
                String versionCode = Build.VERSION.RELEASE;
                stringBuilder.append(AppUtils.orUnknown(versionCode));
                stringBuilder.append("\nDevice : ");
                stringBuilder.append(AppUtils.orUnknown(deviceName));
                stringBuilder.append("\nPhone : ");
                // Phone and email are read again without a try. If there is no user here, the
                // outer call throws before any chooser is shown.
                stringBuilder.append(App.getInstance2().getUser2().getMobile());
                stringBuilder.append("\nEmail : ");
                stringBuilder.append(App.getInstance2().getUser2().getEmail());

                stringBuilder.append("\nDevice Hardware : SERIAL : ");
                stringBuilder.append(android.os.Build.SERIAL);
                stringBuilder.append("\nMODEL : ");
                stringBuilder.append(Build.MODEL);
                stringBuilder.append("\nID : ");
                stringBuilder.append(android.os.Build.ID);
                stringBuilder.append("\nManufacture : ");
                stringBuilder.append(Build.MANUFACTURER);
                stringBuilder.append("\nBrand : ");
                String brand = android.os.Build.BRAND;
                stringBuilder.append(brand);
                stringBuilder.append("\nType : ");
                stringBuilder.append(android.os.Build.TYPE);
                stringBuilder.append("\nUser : ");
                stringBuilder.append(android.os.Build.USER);
                stringBuilder.append("\nBASE : ");
                stringBuilder.append(Build.VERSION_CODES.BASE);
                stringBuilder.append("\nINCREMENTAL : ");
                stringBuilder.append(android.os.Build.VERSION.INCREMENTAL);
                stringBuilder.append("\nSDK :  ");
                stringBuilder.append(android.os.Build.VERSION.SDK_INT);
                stringBuilder.append("\nBOARD : ");
                stringBuilder.append(android.os.Build.BOARD);
                stringBuilder.append("\nBRAND : ");
                stringBuilder.append(brand);
                stringBuilder.append("\nHOST : ");
                stringBuilder.append(android.os.Build.HOST);
                stringBuilder.append("\nFINGERPRINT : ");
                stringBuilder.append(android.os.Build.FINGERPRINT);
                stringBuilder.append("\nVersion Code : ");
                // The app's own version code. A NameNotFoundException leaves the value empty.
                try {
                    // On NameNotFoundException, nothing is appended after the "Version Code : "
                    // label.
                    stringBuilder.append(activity.getPackageManager()
                            .getPackageInfo(activity.getPackageName(), 0).versionCode);
                } catch (PackageManager.NameNotFoundException ex) {
                    ex.printStackTrace();
                }

                emailIntent.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString());
                // Wrapping the intent in a chooser lets the user pick which mail app receives it.
                V0(Intent.createChooser(emailIntent, "Send email..."));
                break;
            case R.id.lang:
                PrefsEditor prefsEditor = new PrefsEditor(activity);
                // Stored "LANG" values depend on this order, so adding, removing or moving an
                // entry changes which language an existing stored value points to.
                String[] langArray = new String[]{"\u0e44\u0e17\u0e22", "bahasa Indonesia", "English", "\u0939\u093F\u0902\u0926\u0940",
                        "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0",//Gujarati
                        "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1",//kannada
                        "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02",//malyalum
                        "\u092E\u0930\u093E\u0920\u0940",//marathi
                        "\u0A2A\u0A70\u0A1C\u0A3E\u0A2C\u0A40",//punjabi
                        "\u0BA4\u0BAE\u0BBF\u0BB4\u0BCD",//tamil
                        "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41",//telegu
                        "\u09ac\u09BE\u0982\u09B2\u09BE",//bangla

                };
                f.b.c.g_2.a_2 builder = new f.b.c.g_2.a_2(
                        activity).setTitle("Choose Language");
                // Defaults to 0 when nothing is stored yet. That int is handed to the dialog below
                // along with langArray.
                int selectedLang = prefsEditor.prefs.getInt("LANG", 0);
                // The listener gets this fragment and the same PrefsEditor, so it works with the
                // same preferences read here.
                LanguageSelectListener languageSelectListener = new LanguageSelectListener(this
                        , prefsEditor);
                // single-choice list of languages
                f.b.c.g_2.AlertParams params = builder.a;
                params.m = langArray;
                params.o = languageSelectListener;
                params.r = selectedLang;
                params.q = true;
                builder.create().show();
                break;
            case R.id.privacy:
                try {
                    // Any Throwable while starting the view intent, such as there being no app to
                    // open web pages, is printed and shown to the user as a long err_no_app_found
                    // toast.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://site.example/privacypolicy.html"));
                    V0(intent);
                } catch (Throwable ex) {
                    ex.printStackTrace();
                    Toast.makeText(activity
                            , R.string.err_no_app_found, Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.terms:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://site.example/terms.html"));
                    V0(intent);
                } catch (Throwable ex) {
                    ex.printStackTrace();
                    Toast.makeText(activity
                            , R.string.err_no_app_found, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void z0(View view, Bundle savedInstanceState) {
        // The title is set only when the host was captured as a Navigator in c0.
        if (null != listener) listener.showText(O().getString(R.string.nav_settings));
        // The click listeners depend on binding set in i0. If k0 has already set binding to null,
        // these calls throw.
        binding.labelOne.setOnClickListener(this);
        binding.labelThree.setOnClickListener(this);
        binding.labelFour.setOnClickListener(this);
        binding.labelFive.setOnClickListener(this);
        binding.labelTwo.setOnClickListener(this);
        try {
            // labelFive ends up as the "version" string, a space and the app's versionName. If the
            // package lookup fails, the label keeps its layout text.
            PackageInfo pInfo = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0);
            binding.labelFive.setText(O().getString(R.string.version).concat(" ")
                    .concat(pInfo.versionName));
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        }
    }
}
