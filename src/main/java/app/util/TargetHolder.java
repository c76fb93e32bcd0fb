/*
 * Holds the Target given at construction and implements Target's nested holder callback.
 */
package app.util;

public class TargetHolder implements Target.Callbacks.HolderCallback {
    public final Target target;

    public TargetHolder(Target target) {
        this.target = target;
    }
}
