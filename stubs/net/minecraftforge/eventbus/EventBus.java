// Stand-in for Forge: calls each registered static @SubscribeEvent method whose parameter type the event is.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus {
    private final List<Method> handlers = new ArrayList<>();

    public void register(Class<?> type) {
        for (Method m : type.getMethods()) if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())) handlers.add(m);
    }

    public boolean post(Object event) {
        // Keeps calling listeners after a cancel, where Forge skips those not marked
        // receiveCanceled.
        for (Method m : handlers) {
            if (!m.getParameterTypes()[0].isInstance(event)) continue;
            try { m.invoke(null, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
        }
        return event instanceof Event e && e.isCanceled();
    }
}
