// Stand-in for the recommendations server: answers each GET with the JSON of FILE, or with a 400 when
// a required query parameter is missing. Run: java stubs/RecommendationsServer.java PORT FILE
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Decodes the raw query into a map, where a later duplicate name overwrites an earlier one, then
 * checks app, zoneId and gid in that order. The first that is absent or empty gets the 400.
 * Otherwise FILE is read again for each request.
 */
public class RecommendationsServer {
    public static void main(String[] args) throws Exception {
        Path file = Path.of(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + "?" + query);
            Map<String, String> params = new HashMap<>();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            int status = 200;
            byte[] body = null;
            for (String name : new String[] {"app", "zoneId", "gid"}) {
                if (params.getOrDefault(name, "").isEmpty()) {
                    status = 400;
                    body = ("{\"message\":\"" + name + " is required\"}").getBytes(StandardCharsets.UTF_8);
                    break;
                }
            }
            if (body == null) body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Recommendations server on http://127.0.0.1:" + args[0] + "/");
    }
}
