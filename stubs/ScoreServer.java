/*
 * Stand-in for the game's online score server, which is not to be had here: a small HTTP server on this machine.
 * SubmitScore.asp records a name and score for a game; ShowScore.asp answers that game's recorded scores,
 * highest first, at most top of them, as name~~score~~name~~score.
 * The game keeps its own server address and reaches this one through Java's proxy setting:
 * java -cp target/classes ScoreServer PORT, and the game started with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer {
	private final HttpServer server;
	//Recorded scores: one list of {name, score} a game
	private final Map<String, List<String[]>> games = new HashMap<String, List<String[]>>();

	public ScoreServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/wapsite/SubmitScore.asp", exchange -> {
			Map<String, String> query = query(exchange);
			synchronized (games) {
				List<String[]> scores = games.get(query.get("game"));
				if (scores == null)
					games.put(query.get("game"), scores = new ArrayList<String[]>());
				scores.add(new String[] {query.get("name"), "" + Integer.parseInt(query.get("score"))});
			}
			reply(exchange, "OK");
		});
		server.createContext("/wapsite/ShowScore.asp", exchange -> {
			Map<String, String> query = query(exchange);
			List<String[]> scores = new ArrayList<String[]>();
			synchronized (games) {
				if (games.containsKey(query.get("game")))
					scores.addAll(games.get(query.get("game")));
			}
			scores.sort((a, b) -> Integer.parseInt(b[1]) - Integer.parseInt(a[1]));
			StringBuilder body = new StringBuilder();
			for (int i = 0; i < scores.size() && i < Integer.parseInt(query.get("top")); i++)
				body.append(i > 0 ? "~~" : "").append(scores.get(i)[0]).append("~~").append(scores.get(i)[1]);
			reply(exchange, body.toString());
		});
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private static Map<String, String> query(HttpExchange exchange) throws UnsupportedEncodingException {
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : (raw == null ? "" : raw).split("&"))
			if (pair.indexOf('=') > 0)
				query.put(URLDecoder.decode(pair.substring(0, pair.indexOf('=')), "UTF-8"),
					URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
		return query;
	}

	private static void reply(HttpExchange exchange, String body) throws IOException {
		byte[] bytes = body.getBytes("UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	public static void main(String[] args) throws IOException {
		System.out.println("Score server on 127.0.0.1:" + new ScoreServer(Integer.parseInt(args[0])).getPort());
	}
}
