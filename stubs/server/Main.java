// Stand-in for the app's backend: starts the local HTTP server (java -cp CLASSES server.Main [port]).
package server;

import com.sun.net.httpserver.HttpServer;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

public final class Main {
    /** The running server's state (the tests set paid states on it). */
    static State state;

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        String seed;
        try (InputStream in = Main.class.getResourceAsStream("data/seed.json")) {
            if (in == null) throw new IllegalStateException("data/seed.json missing next to the classes");
            seed = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        state = new State(Rates.load(), Json.map(Json.parse(seed)));
        Http http = new Http(state);
        Account.routes(http, state);
        Assistant.routes(http, state);
        Panel.routes(http, state);
        Media.routes(http, state);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        server.createContext("/", http);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("listening on http://127.0.0.1:" + port);
    }
}
