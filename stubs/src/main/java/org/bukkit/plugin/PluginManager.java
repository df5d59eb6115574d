// Bukkit API stand-in: the server's plugin manager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
    private final List<Listener> listeners = new ArrayList<>();

    // Reads plugin.yml, creates its main class and enables it.
    public JavaPlugin loadPlugin() throws ReflectiveOperationException {
        ClassLoader loader = PluginManager.class.getClassLoader();
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader)
                .getConstructor().newInstance();
        plugin.setName((String) description.get("name"));
        plugin.onEnable();
        return plugin;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // Ignores the plugin, which Bukkit checks is enabled.
        listeners.add(listener);
    }

    // Calls every @EventHandler method whose parameter accepts the event.
    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    // A handler's exception propagates here; Bukkit logs it and keeps calling
                    // other handlers.
                    method.invoke(listener, event);
                }
            }
        }
    }
}
