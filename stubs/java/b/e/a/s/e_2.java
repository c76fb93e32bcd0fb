// Stand-in for Glide's Executors under its minified name b.e.a.s.e_2: a is the main-thread executor.
package b.e.a.s;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

public final class e_2 {
    public static final Executor a = Executors.mainThreadExecutor();
}
