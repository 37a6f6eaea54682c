/*
 * A plain stand-in for the account (sign-in, "Sport ID") API at https://api.service.example/,
 * so the account screens' code can run on this machine. It keeps users in memory and answers
 * login, register, logout, resend the verification e-mail and reset password (for a known address),
 * update password (also for the event API stand-in's profile update, changePassword) and image
 * uploads, and serves the images uploaded (a placeholder for any other image it names).
 * The event API stand-in keeps a signed-in user's data per account (account), and received() lists
 * the requests it answered.
 *
 * Start in-process: String url = AccountApiServer.start(0); ... AccountApiServer.stop();
 */
package stub.eventapi;

import static stub.eventapi.Json.obj;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class AccountApiServer {

    private static HttpServer running;
    private static final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private static final Map<String, String> passwords = new LinkedHashMap<>();
    /** access token -> email */
    private static final Map<String, String> tokens = new LinkedHashMap<>();
    private static final java.util.List<String> received = new java.util.ArrayList<>();
    /** image path -> the image uploaded for it */
    private static final Map<String, byte[]> images = new LinkedHashMap<>();

    private AccountApiServer() {
    }

    /** Starts the stand-in on the port (0: any free port) and returns its base URL, ending in /. */
    public static synchronized String start(int port) {
        stop();
        try {
            running = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            running.createContext("/", AccountApiServer::handle);
            running.start();
            return "http://127.0.0.1:" + running.getAddress().getPort() + "/";
        } catch (IOException e) {
            throw new IllegalStateException("account API stand-in could not start", e);
        }
    }

    public static synchronized void stop() {
        if (running != null) {
            running.stop(0);
            running = null;
        }
    }

    /** The requests the stand-in has answered, oldest first, as "METHOD /path". */
    public static synchronized java.util.List<String> received() {
        return new java.util.ArrayList<>(received);
    }

    /** The e-mail address of the account signed in with [authorization] ("Bearer token"), or null. */
    private static String emailOf(String authorization) {
        return authorization == null ? null : tokens.get(authorization.replace("Bearer ", ""));
    }

    /** The user signed in with [authorization] ("Bearer token"), or null. */
    static synchronized Map<String, Object> account(String authorization) {
        String email = emailOf(authorization);
        return email == null ? null : users.get(email);
    }

    /** Changes the password of the account signed in with [authorization]; the refusal's message, or null once changed. */
    static synchronized String changePassword(String authorization, String oldPassword, String newPassword) {
        String email = emailOf(authorization);
        if (email == null) return "Not signed in";
        if (!passwords.get(email).equals(oldPassword)) return "The current password is not correct";
        if (newPassword == null || newPassword.isEmpty()) return "The new password is required";
        passwords.put(email, newPassword);
        return null;
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] stored;
        synchronized (AccountApiServer.class) {
            stored = images.get(path);
        }
        if (stored != null) {
            EventApiServer.send(ex, 200, "image/jpeg", stored);
            return;
        }
        if (path.startsWith("/images/")) {
            EventApiServer.image(ex);
            return;
        }
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            raw = in.readAllBytes();
        }
        Object parsed = Json.read(new String(raw, StandardCharsets.UTF_8));
        @SuppressWarnings("unchecked")
        Map<String, Object> body = parsed instanceof Map ? (Map<String, Object>) parsed : new LinkedHashMap<>();
        int code = 200;
        Object answer;
        synchronized (AccountApiServer.class) {
            received.add(ex.getRequestMethod() + " " + ex.getRequestURI());
            String email = str(body.get("email"));
            if (path.contains("register")) {
                if (email == null || str(body.get("password")) == null) {
                    code = 422;
                    answer = error("email and password are required");
                } else if (users.containsKey(email)) {
                    code = 409;
                    answer = error("This e-mail address is already registered");
                } else {
                    Map<String, Object> user = obj("id", (long) users.size() + 1, "email", email,
                            "first_name", body.get("first_name"), "last_name", body.get("last_name"),
                            "date_of_birth", body.get("date_of_birth"), "country", body.get("country"),
                            "avatar", obj());
                    users.put(email, user);
                    passwords.put(email, str(body.get("password")));
                    answer = userToken(email);
                }
            } else if (path.contains("login")) {
                if (email != null && users.containsKey(email) && passwords.get(email).equals(str(body.get("password")))) {
                    answer = userToken(email);
                } else {
                    code = 401;
                    answer = error("E-mail address or password is not correct");
                }
            } else if (path.contains("logout")) {
                tokens.remove(str(body.get("token")));
                answer = obj();
            } else if ((path.contains("resend") || path.contains("reset") || path.contains("forgot")) && !users.containsKey(email)) {
                code = 422;
                answer = error("No account uses the e-mail address " + email);
            } else if (path.contains("resend")) {
                answer = obj("message", "A new verification e-mail was sent to " + email);
            } else if (path.contains("reset") || path.contains("forgot")) {
                answer = obj("message", "A link to reset the password was sent to " + email);
            } else {
                String header = ex.getRequestHeaders().getFirst("Authorization");
                String signedIn = emailOf(header);
                if (signedIn == null) {
                    code = 401;
                    answer = error("Not signed in");
                } else if (path.contains("password")) {
                    if (!passwords.get(signedIn).equals(str(body.get("current_password")))
                            && !passwords.get(signedIn).equals(str(body.get("old_password")))) {
                        code = 422;
                        answer = error("The current password is not correct");
                    } else {
                        Object next = body.containsKey("new_password") ? body.get("new_password") : body.get("password");
                        passwords.put(signedIn, str(next));
                        answer = users.get(signedIn);
                    }
                } else if (path.contains("image") || path.contains("upload")) {
                    if (raw.length == 0) {
                        code = 422;
                        answer = error("The image is required");
                    } else {
                        // The image sent is kept and served at a URL of its own.
                        String image = "/images/accounts/" + users.get(signedIn).get("id") + "-" + images.size() + ".png";
                        images.put(image, raw);
                        users.get(signedIn).put("avatar", obj("original", "http://127.0.0.1:" + running.getAddress().getPort() + image));
                        ex.getResponseHeaders().set("X-SPORT-ID", newToken(signedIn));
                        answer = users.get(signedIn);
                    }
                } else {
                    answer = users.get(signedIn);
                }
            }
        }
        EventApiServer.send(ex, code, "application/json; charset=utf-8", Json.write(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> userToken(String email) {
        return obj("api_token", obj("access_token", newToken(email), "refresh_token", UUID.randomUUID().toString()),
                "user", users.get(email));
    }

    private static String newToken(String email) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, email);
        return token;
    }

    private static Map<String, Object> error(String message) {
        return obj("message", message, "code", null, "errors", null);
    }

    private static String str(Object o) {
        return o == null ? null : o.toString();
    }
}
