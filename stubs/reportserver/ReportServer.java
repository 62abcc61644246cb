// Replacement for the app's report server (not available here): a plain HTTP server on this
// machine's loopback that receives the joke reports ServerSync posts and keeps them.
package reportserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

/**
 * POST /reports keeps the posted JSON (in memory, and one line each in the store file if one is
 * given) and answers 200; GET /reports answers the kept reports as a JSON array.
 * Start: java -cp CLASSES reportserver.ReportServer [port, default 8642] [store file, default reports.jsonl]
 */
public class ReportServer {

    private final HttpServer server;
    private final Path storeFile;
    private final List<String> reports = new ArrayList<>();

    public ReportServer(int port, Path storeFile) throws IOException {
        this.storeFile = storeFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/reports", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] answer;
        if ("POST".equals(exchange.getRequestMethod())) {
            String report;
            try (InputStream in = exchange.getRequestBody()) {
                report = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace('\n', ' ');
            }
            synchronized (reports) {
                reports.add(report);
                if (storeFile != null) {
                    Files.write(storeFile, (report + "\n").getBytes(StandardCharsets.UTF_8),
                            StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                }
            }
            answer = "ok".getBytes(StandardCharsets.UTF_8);
        } else {
            answer = ("[" + String.join(",", getReports()) + "]").getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The reports received so far, each the JSON text that was posted. */
    public List<String> getReports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8642;
        Path storeFile = Paths.get(args.length > 1 ? args[1] : "reports.jsonl");
        ReportServer reportServer = new ReportServer(port, storeFile);
        reportServer.start();
        System.out.println("Report server: http://localhost:" + reportServer.getPort() + "/reports, keeping reports in " + storeFile.toAbsolutePath());
    }
}
