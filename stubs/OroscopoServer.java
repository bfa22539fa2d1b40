// Stand-in for the horoscope API, which can't be had here: a small working server for the app.
// Run: java stubs/OroscopoServer.java <port> <data file>, one entry a line of the data file:
// id<TAB>settimana<TAB>segno<TAB>oroscopo. It answers GET /API/1/?segno=<name> with that sign's
// entries as a JSON array of {"id","settimana","oroscopo","segno"}, segno being the sign's index.
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class OroscopoServer {
    // The order of Const.Segni: an entry's segno is its sign's index here.
    static final List<String> SEGNI = List.of("ariete", "toro", "gemelli", "cancro", "leone", "vergine",
            "bilancia", "scorpione", "sagittario", "capricorno", "acquario", "pesci");

    public static void main(String[] args) throws Exception {
        List<String> lines = Files.readAllLines(Path.of(args[1]), StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            if (!exchange.getRequestURI().getPath().equals("/API/1/")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            String segno = null;
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("segno=")) {
                    segno = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8).toLowerCase();
                }
            }
            int index = SEGNI.indexOf(segno);
            StringBuilder json = new StringBuilder();
            for (String line : lines) {
                String[] field = line.split("\t", 4);
                if (index >= 0 && field.length == 4 && field[2].equalsIgnoreCase(segno)) {
                    json.append(json.length() == 0 ? "" : ",").append("{\"id\":").append(field[0].trim())
                            .append(",\"settimana\":").append(quote(field[1]))
                            .append(",\"oroscopo\":").append(quote(field[3]))
                            .append(",\"segno\":").append(index).append('}');
                }
            }
            byte[] body = ("[" + json + "]").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("Horoscope stand-in on port " + args[0]);
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
