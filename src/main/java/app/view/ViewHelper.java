package app.view;

import java.util.Objects;

/**
 * The not-null checks that the compiler put after each inflate, holder.itemView read and
 * setContentView. Every method throws NullPointerException for null and does nothing else; the
 * names are the ones the callers use.
 */
public final class ViewHelper {

    public static void afterInflate(Object value) {Objects.requireNonNull(value);}

    public static void applyInsets(Object value) {Objects.requireNonNull(value);}

    public static void setUp(Object value) {Objects.requireNonNull(value);}

    public static void prepare(Object value) {Objects.requireNonNull(value);}

    public static void prepareView(Object value) {Objects.requireNonNull(value);}

    public static void setupView(Object value) {Objects.requireNonNull(value);}

    public static void setupActivity(Object value) {Objects.requireNonNull(value);}

    public static void animateView(Object value) {Objects.requireNonNull(value);}

    public static void setupWindow(Object value) {Objects.requireNonNull(value);}
}
