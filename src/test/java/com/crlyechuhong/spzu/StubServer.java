package com.crlyechuhong.spzu;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Test support: makes sure the stand-in server of stubs/server answers on 127.0.0.1:8790, the
 * address the manifest's service URLs name. When nothing listens there it starts
 * `bash stubs/server/run.sh` as a child process, logging to stubs/server/target/server.log, and
 * leaves it running for the rest of the test JVM.
 */
public final class StubServer {

    public static final int PORT = 8790;
    private static Process process;

    private StubServer() {
    }

    public static synchronized void ensureRunning() {
        if (answers()) {
            return;
        }
        File root = new File("").getAbsoluteFile();
        while (!new File(root, "stubs/server/run.sh").exists()) {
            root = root.getParentFile();
            if (root == null) {
                throw new IllegalStateException("stubs/server/run.sh not found above " + new File("").getAbsolutePath());
            }
        }
        if (process == null || !process.isAlive()) {
            File log = new File(root, "stubs/server/target/server.log");
            log.getParentFile().mkdirs();
            try {
                process = new ProcessBuilder("bash", "stubs/server/run.sh", String.valueOf(PORT))
                        .directory(root).redirectErrorStream(true).redirectOutput(log).start();
            } catch (IOException e) {
                throw new IllegalStateException("could not start the stand-in server", e);
            }
            Process started = process;
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                started.descendants().forEach(ProcessHandle::destroy);
                started.destroy();
            }));
        }
        long deadline = System.currentTimeMillis() + 120_000;
        while (!answers()) {
            if (!process.isAlive() || System.currentTimeMillis() > deadline) {
                throw new IllegalStateException("the stand-in server did not come up; see stubs/server/target/server.log");
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    private static boolean answers() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", PORT), 300);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
