// Stand-in for EventBus (org.greenrobot.eventbus.EventBus) under its minified name n.a.a.c: each
// call is handed on to the default EventBus, which is installed with an index that finds the
// subscriber methods marked with n.a.a.m_2.
package n.a.a;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public final class c {
    private static final c INSTANCE = new c();
    private final EventBus bus;

    private c() {
        EventBus installed;
        try {
            installed = EventBus.builder().addIndex(type -> {
                List<SubscriberMethodInfo> methods = new ArrayList<>();
                for (Method method : type.getDeclaredMethods()) {
                    m_2 subscribe = method.getAnnotation(m_2.class);
                    if (subscribe != null && method.getParameterTypes().length == 1) {
                        // Each method is listed with priority 0 and not sticky, so register never
                        // delivers an earlier sticky event, which EventBus does for a method
                        // subscribed with sticky = true.
                        methods.add(new SubscriberMethodInfo(method.getName(), method.getParameterTypes()[0], subscribe.threadMode()));
                    }
                }
                return methods.isEmpty() ? null
                        : new SimpleSubscriberInfo(type, true, methods.toArray(new SubscriberMethodInfo[0]));
            }).installDefaultEventBus();
        } catch (EventBusException alreadyInstalled) {
            installed = EventBus.getDefault();
        }
        bus = installed;
    }

    /** getDefault() */
    public static c b() {
        return INSTANCE;
    }

    /** postSticky(Object) */
    public void j(Object event) {
        bus.postSticky(event);
    }

    /** getStickyEvent(Class) */
    public <T> T c(Class<T> eventType) {
        return bus.getStickyEvent(eventType);
    }

    /** post(Object) */
    public void g(Object event) {
        bus.post(event);
    }

    /** register(Object) */
    public void l(Object subscriber) {
        bus.register(subscriber);
    }

    /** unregister(Object) */
    public void n(Object subscriber) {
        bus.unregister(subscriber);
    }
}
