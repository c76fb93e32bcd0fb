package musiclib.util.click;

/**
 * The time of the last click that went through, shared by the buttons that ignore a second tap
 * within half a second.
 */
public final class DoubleClickGuard {
    public static long lastClickTime;
}
