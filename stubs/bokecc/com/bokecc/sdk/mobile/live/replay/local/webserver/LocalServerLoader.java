// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.local.webserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Serves a downloaded replay's folder on this device (127.0.0.1, a free port) so the document page
 * can load its files: GET /path answers the file under the folder, or 404. One server at a time.
 */
public class LocalServerLoader {
    private static ServerSocket server;
    private static File root;

    public static synchronized void start(String replayDir) {
        stop();
        try {
            root = new File(replayDir).getCanonicalFile();
            server = new ServerSocket(0, 16, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            server = null;
            return;
        }
        final ServerSocket s = server;
        Thread accept = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!s.isClosed()) {
                    try (Socket client = s.accept()) {
                        answer(client);
                    } catch (IOException ignored) {
                        // closed by stop, or the client went away
                    }
                }
            }
        }, "replay-local-server");
        accept.setDaemon(true);
        accept.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            try {
                server.close();
            } catch (IOException ignored) {
                // already closed
            }
            server = null;
        }
    }

    private static void answer(Socket client) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
        String line = in.readLine();
        OutputStream out = client.getOutputStream();
        String[] parts = line == null ? new String[0] : line.split(" ");
        File file = parts.length > 1 ? new File(root, java.net.URLDecoder.decode(parts[1].split("\\?")[0], "UTF-8")).getCanonicalFile() : null;
        if (file == null || !file.getPath().startsWith(root.getPath()) || !file.isFile()) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        } else {
            byte[] body = Files.readAllBytes(file.toPath());
            out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(body);
        }
        out.flush();
    }
}
