/*
 * Runs a loopback HTTP server on port 8089 that answers each path with the same-named file under
 * stubs/image-host, relative to the working directory, and records every request URI so tests can
 * check what was fetched. idleUntil lets a test wait for work done off the main thread. Close it
 * after each test so the port is free for the next one.
 */
package com.ralmevia.exquisite.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Test helper: serves stubs/image-host at the address the assets name (localhost:8089) and keeps
 * each path and query asked for.
 */
final class ImageHost implements AutoCloseable {
    /**
     * Handler threads add to this while the test thread reads it, so a copy-on-write list is used.
     */
    final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    ImageHost() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8089), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            File file = new File("stubs/image-host", exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            // A missing file gives 404. An empty body is sent with length -1, meaning no body,
            // because a length of 0 would ask for a chunked one.
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Runs the main looper until condition holds, for up to five seconds. */
    static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about five seconds. The sleep gives worker threads time to
        // post, and idle() runs what they posted to the paused main looper.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more, so one that came true in the last round still
        // returns true.
        return condition.getAsBoolean();
    }
}
