package musiclib.util.click;

/**
 * The time of the last tap that a double tap is measured from.
 */
public final class DoubleClickGuard {
    public static long lastClickTime;
}
