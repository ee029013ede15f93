// Part of the Firebase Storage stand-in (firebase-storage is not served by Maven Central): serves the stored objects
// over HTTP on this machine, as Storage serves them over HTTPS, so that download URLs are http://localhost:<port>/<path>,
// which every reader of a download URL takes (DownloadManager refuses file:// URIs). A JDK HTTP server on the loopback
// address and a free port, started with the first download URL and kept for the process (its threads are daemons);
// GET and HEAD /<path> answer the object's bytes and length from the storage folder last handed to it, or 404.
package com.google.firebase.storage;

import android.net.Uri;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

final class ObjectServer {

    private static HttpServer server;
    private static volatile File root;

    private ObjectServer() {
    }

    /** The download URL of the object at path under storageRoot. */
    static synchronized Uri url(File storageRoot, String path) throws IOException {
        root = storageRoot;
        if (server == null) {
            server = start();
        }
        return Uri.parse("http://localhost:" + server.getAddress().getPort() + "/" + Uri.encode(path, "/"));
    }

    private static HttpServer start() throws IOException {
        HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        created.createContext("/", ObjectServer::serve);
        // The dispatcher thread takes the daemon state of the thread that starts it.
        Thread starter = new Thread(created::start, "storage-http-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return created;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            String path = URI.create(exchange.getRequestURI().getRawPath()).getPath().substring(1);
            File file = new File(root, path);
            boolean inside = file.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator);
            String method = exchange.getRequestMethod();
            if (!inside || !file.isFile() || !(method.equals("GET") || method.equals("HEAD"))) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.getResponseHeaders().add("Content-Type", "application/octet-stream");
            if (method.equals("HEAD")) {
                exchange.getResponseHeaders().add("Content-Length", String.valueOf(file.length()));
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            exchange.sendResponseHeaders(200, file.length());
            try (OutputStream body = exchange.getResponseBody()) {
                Files.copy(file.toPath(), body);
            }
        } finally {
            exchange.close();
        }
    }
}
