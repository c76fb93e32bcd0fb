// Stand-in for EventBus's org.greenrobot.eventbus.Subscribe under its minified name n.a.a.m_2;
// n.a.a.c hands the methods that carry it to EventBus through a subscriber index.
package n.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface m_2 {
    ThreadMode threadMode() default ThreadMode.POSTING;
}
