// Stand-in for the server's Bukkit API: finds a listener's @EventHandler methods and calls, for each
// event fired, every handler whose parameter type matches, in EventPriority order. A handler's throw
// reaches whoever fired the event.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final List<Method> handlers = new ArrayList<Method>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				listeners.add(listener);
				handlers.add(method);
			}
		}
	}

	public void callEvent(Event event) {
		for (EventPriority priority : EventPriority.values()) {
			for (int i = 0; i < handlers.size(); i++) {
				Method handler = handlers.get(i);
				if (handler.getAnnotation(EventHandler.class).priority() == priority && handler.getParameterTypes()[0].isInstance(event)) {
					try {
						handler.invoke(listeners.get(i), event);
					} catch (InvocationTargetException e) {
						if (e.getCause() instanceof Error) {
							throw (Error) e.getCause();
						}
						throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
