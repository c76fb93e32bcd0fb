/*
 * Holds the Target given at construction and implements Target's nested binder callback.
 */
package app.util;

public class TargetBinder implements Target.Callbacks.BinderCallback {
    public final Target target;

    public TargetBinder(Target target) {
        this.target = target;
    }
}
