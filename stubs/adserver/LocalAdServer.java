// Stand-in for the SDK's own log/config server (the maker's server, which can't be reached from here): a small
// HTTP server on 127.0.0.1 speaking util/ConfigClient's protocol. A POST body is gzip + Base64 + DES, decoded with
// the project's own TextCodec/DesCipher; the server keeps each request, answers {"result":{"status":1,"msg":""}}
// in the same encoding (without Content-Encoding: ConfigClient unzips the body itself) and adds the ad config it
// holds to the answer of a heartbeat (requestId 4). A GET is the country lookup, answered with the country of the
// machine's default locale.
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.synodex.sdk.ads.util.TextCodec;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocalAdServer {
    private final HttpServer server;
    private final List<JSONObject> received = new ArrayList<>();
    private JSONObject adConfig;

    public LocalAdServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address to hand to ConfigClient.setServerUrl. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The requests received so far, decoded. */
    public synchronized List<JSONObject> received() {
        return new ArrayList<>(received);
    }

    /** The ad config that the next heartbeats bring back. */
    public synchronized void setAdConfig(JSONObject config) {
        adConfig = config;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if ("GET".equals(exchange.getRequestMethod())) {
                JSONObject country = new JSONObject();
                country.put("countryCode", Locale.getDefault().getCountry());
                country.put("country", Locale.getDefault().getDisplayCountry(Locale.ENGLISH));
                byte[] body = country.toString().getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                return;
            }
            JSONObject request = new JSONObject(TextCodec.decryptIfNeeded(TextCodec.readText(exchange.getRequestBody(), "1"), "2"));
            JSONObject answer = new JSONObject().put("result", new JSONObject().put("status", 1).put("msg", ""));
            synchronized (this) {
                received.add(request);
                if (request.optInt("requestId") == 4 && adConfig != null) {
                    answer.put("adConfig", adConfig);
                }
            }
            exchange.sendResponseHeaders(200, 0);
            OutputStream os = exchange.getResponseBody();
            TextCodec.writeText(os, TextCodec.encryptIfNeeded(answer.toString(), "2"), "1");
        } catch (Exception e) {
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }
}
