// Stand-in for the ad SDK's ad server (an ad service: not rebuilt). On loopback it answers every bid with one S2S
// native ad whose image, template and engagement page it serves itself, and it keeps each request that it gets
// (signals, tracking hits, crash reports). Setting (system property): adserver.manualRefresh=true answers with
// MANUAL refresh.
// Run: java -cp target/classes adserver.AdServer [port]   (the app finds it through -Dads.server=http://localhost:port)
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class AdServer {
    /** Every request: "METHOD /path?query body". */
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    private AdServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static AdServer start(int port) throws IOException {
        return new AdServer(port);
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
        String type = "application/json";
        byte[] answer = new byte[0];
        if (path.equals("/v1/bid")) {
            answer = bid(body).getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/assets/")) {
            type = "image/png";
            answer = png();
        } else if (path.startsWith("/templates/")) {
            answer = "{\"version\":\"v2\",\"layout\":\"native\"}".getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/engage")) {
            type = "text/html";
            answer = "<html><body><h1>Learn with Talke</h1></body></html>".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private String bid(String request) {
        Matcher unit = Pattern.compile("\"unitId\"\\s*:\\s*\"([^\"]*)\"").matcher(request);
        String unitId = unit.find() ? unit.group(1) : "";
        String sid = UUID.randomUUID().toString();
        String base = url();
        return "{\"isManualRefresh\":" + Boolean.getBoolean("adserver.manualRefresh") + ",\"ads\":[{"
                + "\"sessionId\":\"" + sid + "\",\"campaignId\":\"campaign-1\",\"refId\":\"ref-" + sid + "\","
                + "\"partner\":{\"name\":\"s2s\",\"fillType\":\"S2S\",\"placementId\":\"s2s-native\"},"
                + "\"nativeMediatedAsset\":{\"title\":\"Speak English every day\",\"desc\":\"Practice with a partner\","
                + "\"icon\":\"" + base + "/assets/icon.png\",\"image\":\"" + base + "/assets/image.png\",\"cta\":\"Open\"},"
                + "\"clickUrl\":\"" + base + "/engage\",\"templateMeta\":{\"version\":\"v2\",\"url\":\"" + base + "/templates/native.json\"},"
                + "\"impressionUrls\":[\"" + base + "/track/impression?sid=" + sid + "\"],"
                + "\"clickTrackers\":[\"" + base + "/track/click?sid=" + sid + "\"],"
                + "\"refreshInterval\":30000,\"ttl\":3600000,\"engagementUrl\":\"" + base + "/engage\","
                + "\"opensExternally\":false,"
                + "\"units\":[{\"unitId\":\"" + unitId + "\",\"isExternalLink\":false}]}]}";
    }

    /** The ad's image: a solid blue square. */
    private static byte[] png() throws IOException {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 32; x++) for (int y = 0; y < 32; y++) image.setRGB(x, y, 0x1565C0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        AdServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8790);
        System.out.println("ad server stand-in on " + server.url());
    }
}
