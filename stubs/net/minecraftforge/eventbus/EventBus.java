// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final List<Method> listeners = new ArrayList<>();

    public void register(Class<?> type) {
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                listeners.add(method);
            }
        }
    }

    /**
     * Ignores priority and cancelling, which Forge's post honours.
     */
    public void post(Object event) throws ReflectiveOperationException {
        for (Method listener : listeners) {
            if (listener.getParameterTypes()[0].isInstance(event)) {
                listener.invoke(null, event);
            }
        }
    }
}
