/*
 * Keeps one instance per class, built through its no-argument constructor on the first get. The
 * method is synchronized, so concurrent first asks build it only once.
 */
package com.syletec.driver.wxapi;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves the app's one instance of each service class, made on the first ask.
 */
public class ServiceLocator {

    private static final Map<Class<?>, Object> services = new HashMap<>();

    public static synchronized <T> T get(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            try {
                instance = service.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // A failed build is not cached, so the next get tries again.
                throw new IllegalStateException("cannot make " + service.getName(), e);
            }
            services.put(service, instance);
        }
        return service.cast(instance);
    }
}
