// Stand-in for the app-links server that HomeActivity posts its package name to (the real one cannot be had
// here): a small HTTP server on loopback that answers every request with the apps it is given, as
// {"data":[{"AppName","PkgName","AppIcon"}, ...]}.
package applinks;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LinksServer implements AutoCloseable {
    private final HttpServer server;

    /** Each app is {AppName, PkgName, AppIcon}. */
    public LinksServer(String[]... apps) throws IOException, JSONException {
        JSONArray data = new JSONArray();
        for (String[] app : apps) {
            data.put(new JSONObject().put("AppName", app[0]).put("PkgName", app[1]).put("AppIcon", app[2]));
        }
        final byte[] body = new JSONObject().put("data", data).toString().getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The address to put in HomeActivity.serverUrl. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/home/links.php";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
