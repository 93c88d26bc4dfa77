// Stand-in for the app's server (see README): serves the config and catalogue JSON, the house-ad list and
// the files they name, with URLs built from its own address. Runs in-process on this machine only.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class ContentServer {
    /** Path of the config and catalogue document (arrays Ads, Skin, Maps, Addons, More). */
    public static final String DATA_PATH = "/app.json";
    /** Path of the house-ad list. */
    public static final String PROMO_PATH = "/v1/ad/list/json";

    public final HttpServer http;
    public final String base;
    /** Number of requests served, by anyone. */
    public volatile int requests;
    /** When set, the data document is answered with this status and no body. */
    public volatile int failStatus;
    /** When set, replaces the data document. */
    public volatile String dataOverride;

    public ContentServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://localhost:" + http.getAddress().getPort();
        http.createContext("/", this::handle);
    }

    /** Starts a server on the port (0: a free one). */
    public static ContentServer start(int port) throws IOException {
        ContentServer server = new ContentServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public String url(String path) {
        return base + path;
    }

    /** The served text of a data file, with its {base} placeholders filled in. */
    public String text(String name) throws IOException {
        try (InputStream in = ContentServer.class.getResourceAsStream("/server/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests++;
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] body;
        String type;
        try {
            if (path.equals(DATA_PATH)) {
                if (failStatus != 0) {
                    exchange.sendResponseHeaders(failStatus, -1);
                    exchange.close();
                    return;
                }
                body = (dataOverride != null ? dataOverride : text("catalogue.json")).getBytes(StandardCharsets.UTF_8);
                type = "application/json";
            } else if (path.equals(PROMO_PATH)) {
                body = text("promo.json").getBytes(StandardCharsets.UTF_8);
                type = "application/json";
            } else if (path.startsWith("/files/") && name.endsWith(".png")) {
                body = png(name);
                type = "image/png";
            } else if (path.startsWith("/files/") && (name.endsWith(".zip") || name.endsWith(".mcpack") || name.endsWith(".mcworld"))) {
                body = name.startsWith("map") ? mapZip(name) : pack(name);
                type = "application/zip";
            } else if (path.startsWith("/pages/")) {
                body = ("<html><body><h1>" + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html";
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
        } catch (IOException e) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 64x64 image in one colour taken from the name, as a skin or thumbnail. */
    static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.6f, 0.8f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A map archive: the world at its root, with its level name, level.dat and db. */
    static byte[] mapZip(String name) throws IOException {
        String world = name.substring(0, name.lastIndexOf('.'));
        return zip("levelname.txt", world,
                "level.dat", "level " + world,
                "db/CURRENT", "MANIFEST-000001");
    }

    /** An add-on pack: its manifest. */
    static byte[] pack(String name) throws IOException {
        return zip("manifest.json", "{\"format_version\":2,\"header\":{\"name\":\"" + name + "\"}}");
    }

    static byte[] zip(String... entries) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int i = 0; i < entries.length; i += 2) {
                zip.putNextEntry(new ZipEntry(entries[i]));
                zip.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }
}
