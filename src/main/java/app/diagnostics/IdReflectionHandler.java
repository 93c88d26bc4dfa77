package app.diagnostics;

import android.text.TextUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * For any proxied call, reads getId() from the first argument and stores its text in DeviceStatus.d.
 */
public final class IdReflectionHandler implements InvocationHandler {
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        try {
            if (args != null && args.length > 0 && args[0] != null) {
                // Any failure, such as a missing getId method or a null id, is swallowed.
                String id = args[0].getClass().getMethod("getId", new Class[0]).invoke(args[0], new Object[0]).toString();
                if (!TextUtils.isEmpty(id)) {
                    com.ironsource.environment.DeviceStatus.d = id;
                }
            }
        } catch (Exception ignored) {
        }
        // Always null, so a proxied method with a primitive return type would throw
        // NullPointerException.
        return null;
    }
}
