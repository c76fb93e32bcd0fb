/*
 * Empty ApiResultBase subclass. The TargetApi annotation only affects lint checks, not runtime
 * behaviour.
 */
package app.net;

import android.annotation.TargetApi;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class HoneycombResultBase extends ApiResultBase {
}
