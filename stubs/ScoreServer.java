/*
 * Stand-in for the game's score server (ranking.cgi and taisen.cgi); not the real server.
 * A plain HTTP server on the port it is given, holding what it is sent in memory. The game reaches
 * it through the JVM's http.proxyHost/http.proxyPort, so requests carry absolute targets.
 * Start: java stubs/ScoreServer.java <port>
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ScoreServer {
	static final Map<String, Map<String, String>> ranking = new LinkedHashMap<>();
	static final Map<String, Map<String, String>> heroes = new LinkedHashMap<>();
	static final String[] HERO = {"name", "exp", "name2", "lv", "kati", "hp", "str", "def", "mag", "agl", "gold", "make"};
	static final Random random = new Random();

	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/i/iappli/arpg3/ranking.cgi", ex -> answer(ex, rank(form(ex))));
		server.createContext("/i/iappli/arpg3/taisen.cgi", ex -> answer(ex, opponent(form(ex))));
		server.start();
		System.out.println("score server stand-in on port " + args[0]);
	}

	/** The poster's place by score among the players held, as the rank panel shows it. */
	static synchronized String rank(Map<String, String> f) {
		ranking.put(f.get("name"), f);
		long score = Long.parseLong(f.get("score"));
		int place = 1;
		for (Map<String, String> other : ranking.values()) {
			if (Long.parseLong(other.get("score")) > score) place++;
		}
		return place + "位/" + ranking.size() + "人";
	}

	/** Keeps the poster's hero and answers another held one (the poster's own while alone). */
	static synchronized String opponent(Map<String, String> f) {
		heroes.put(f.get("name"), f);
		List<Map<String, String>> others = new ArrayList<>();
		for (Map<String, String> h : heroes.values()) {
			if (!h.get("name").equals(f.get("name"))) others.add(h);
		}
		Map<String, String> h = others.isEmpty() ? f : others.get(random.nextInt(others.size()));
		StringBuilder sb = new StringBuilder();
		for (String key : HERO) sb.append(sb.length() == 0 ? "" : ",").append(h.get(key));
		return sb.toString();
	}

	/** The form as the game sends it: UTF-8 bytes, values unencoded. */
	static Map<String, String> form(HttpExchange ex) throws IOException {
		InputStream in = ex.getRequestBody();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		for (int n; (n = in.read(buf)) > 0;) body.write(buf, 0, n);
		Map<String, String> f = new HashMap<>();
		for (String pair : new String(body.toByteArray(), StandardCharsets.UTF_8).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) f.put(pair.substring(0, eq), pair.substring(eq + 1));
		}
		return f;
	}

	static void answer(HttpExchange ex, String text) throws IOException {
		byte[] b = text.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
		ex.sendResponseHeaders(200, b.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(b);
		}
	}
}
