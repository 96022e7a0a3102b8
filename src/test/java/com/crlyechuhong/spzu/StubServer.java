package com.crlyechuhong.spzu;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;

/**
 * Test support: runs the stand-in server of stubs/server inside the test JVM on 127.0.0.1:8790, the
 * address the manifest's service URLs name (compiled by `bash stubs/server/run.sh --compile-only`),
 * once per JVM, in a class loader of its own. Billing there never pays; markPaid is the tests' own
 * way to pay an order, reachable from no request.
 */
public final class StubServer {

    public static final int PORT = 8790;
    private static final String KEY = "stubserver.loader";

    private StubServer() {
    }

    public static synchronized ClassLoader ensureRunning() {
        Object running = System.getProperties().get(KEY);
        if (running != null) {
            return (ClassLoader) running;
        }
        File root = new File("").getAbsoluteFile();
        while (!new File(root, "stubs/server/run.sh").exists()) {
            root = root.getParentFile();
        }
        try {
            Process compile = new ProcessBuilder("bash", "stubs/server/run.sh", "--compile-only")
                    .directory(root).inheritIO().start();
            if (compile.waitFor() != 0) {
                throw new IllegalStateException("stubs/server did not compile");
            }
            URL classes = new File(root, "stubs/server/target/classes/").toURI().toURL();
            ClassLoader loader = new URLClassLoader(new URL[]{classes}, ClassLoader.getSystemClassLoader());
            loader.loadClass("Main").getMethod("main", String[].class)
                    .invoke(null, (Object) new String[]{new File(root, "stubs/server").getPath(), String.valueOf(PORT)});
            System.getProperties().put(KEY, loader);
            return loader;
        } catch (Exception e) {
            throw new IllegalStateException("could not start the stand-in server", e);
        }
    }

    /** Marks the order paid, as only a test may; the server then grants its product's features. */
    public static void markPaid(String orderNo) throws Exception {
        Class<?> backend = ensureRunning().loadClass("Backend");
        synchronized (backend) {
            for (Object account : (List<?>) accessible(backend.getDeclaredField("ACCOUNTS")).get(null)) {
                for (Object order : (List<?>) field(account, "orders")) {
                    if (orderNo.equals(field(order, "orderNo"))) {
                        accessible(order.getClass().getDeclaredField("status")).set(order, "PAID");
                        accessible(order.getClass().getDeclaredField("paidAt")).set(order, System.currentTimeMillis());
                        return;
                    }
                }
            }
        }
        throw new IllegalArgumentException("no order " + orderNo);
    }

    private static Object field(Object target, String name) throws Exception {
        return accessible(target.getClass().getDeclaredField(name)).get(target);
    }

    private static Field accessible(Field field) {
        field.setAccessible(true);
        return field;
    }
}
