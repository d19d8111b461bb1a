// Stand-in for the app's remote data hosts (the *.example hosts in its URLs), run as its own process:
//   java stubs/backend/Backend.java <data-dir> <pkcs12-keystore> <password>
// Listens on 9999 and 9994 (http) and 443 (https). A GET for host H and path P answers with the file
// <data-dir>/H/P.json (application/json), or <data-dir>/H/P itself for an image path; else 404.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {
    static final Map<String, String> IMAGE_TYPES = Map.of(
            "png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg", "gif", "image/gif", "webp", "image/webp");

    public static void main(String[] args) throws Exception {
        Path dataDir = Path.of(args[0]);
        char[] password = args[2].toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[1])) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress(443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer server : new HttpServer[] {
                HttpServer.create(new InetSocketAddress(9999), 0), HttpServer.create(new InetSocketAddress(9994), 0), https}) {
            server.createContext("/", exchange -> answer(dataDir, exchange));
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
        System.out.println("backend ready");
    }

    static void answer(Path dataDir, HttpExchange exchange) throws IOException {
        try (exchange) {
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            String path = exchange.getRequestURI().getPath();
            String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            String type = IMAGE_TYPES.get(extension);
            Path file = dataDir.resolve(host).resolve(path.substring(1) + (type == null ? ".json" : ""));
            boolean get = exchange.getRequestMethod().equals("GET");
            byte[] body = (get ? "Not Found" : "Method Not Allowed").getBytes(StandardCharsets.UTF_8);
            if (!get || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(get ? 404 : 405, body.length);
                exchange.getResponseBody().write(body);
                return;
            }
            body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", type == null ? "application/json; charset=utf-8" : type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
