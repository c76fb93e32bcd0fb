package app.util;

/**
 * A target that TargetBinder and TargetHolder keep; the callback types they implement.
 */
public class Target {

    public static class Callbacks {

        public interface BinderCallback {
        }

        public interface HolderCallback {
        }
    }
}
