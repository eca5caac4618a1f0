/*
 * Drives the engine's HTTPS command against an in-process HTTP server on a free loopback port, and
 * reads the answers the bridge sends back as nativeAddCommand2 calls. The root context echoes what
 * it received, so tests can check the method, two headers and the body. The /slow context holds
 * every request on a latch and counts how many run at once, to check the per-host limit. Answers
 * arrive on other threads, so tests poll the recorded engine calls.
 */
package com.dalrotor.km2;

import static org.junit.Assert.assertEquals;

import com.dalrotor.engine.Engine;
import com.dalrotor.engine.Host;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** The HTTPS bridge command, against a local server. */
@RunWith(RobolectricTestRunner.class)
public class HttpsCommandTest {
    private HttpServer server;
    private String base;
    /**
     * Number of requests currently inside the /slow handler.
     */
    private final AtomicInteger running = new AtomicInteger();
    /**
     * Highest value that running has reached.
     */
    private final AtomicInteger mostRunning = new AtomicInteger();
    /**
     * Opened once, by a test or by stop, and lets every held /slow request finish.
     */
    private final CountDownLatch release = new CountDownLatch(1);

    @Before
    public void serve() throws IOException {
        // Port 0 asks the system for a free port, which is read back below into base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool lets held /slow requests run side by side; with no executor set, the
        // server would handle them one at a time on its own thread.
        server.setExecutor(Executors.newCachedThreadPool());
        // answers with what it got: method|Content-Type|X-One|X-Two|body
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Headers got = exchange.getRequestHeaders();
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                reply(exchange, 200,
                        exchange.getRequestMethod() + "|" + got.getFirst("Content-Type") + "|"
                                + got.getFirst("X-One") + "|" + got.getFirst("X-Two") + "|" + body);
            }
        });
        // counts the requests in progress, each held until released
        server.createContext("/slow", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // Raises mostRunning to the new count if that count is higher, atomically against
                // the other handler threads.
                mostRunning.accumulateAndGet(running.incrementAndGet(), Math::max);
                try {
                    release.await();
                } catch (InterruptedException e) {
                    // IOException is the only checked exception that handle may throw.
                    throw new IOException(e);
                }
                running.decrementAndGet();
                reply(exchange, 200, "slow");
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        Host.start();
    }

    @After
    public void stop() {
        // Releases any /slow requests still held before stopping, so no handler thread is left
        // waiting.
        release.countDown();
        server.stop(0);
    }

    private static void reply(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        // Sends the byte length, not the character count, since é takes two bytes in UTF-8.
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** Waits (at most 10 s) for this many answers of HTTPS commands; gives them sorted. */
    private static List<String> answers(int count) throws InterruptedException {
        List<String> answers = new ArrayList<>();
        // Polls every 20 ms, rebuilding the list each round because Engine.calls keeps growing.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            answers.clear();
            // Locks the list because bridge answers are appended from other threads.
            synchronized (Engine.calls) {
                for (String call : Engine.calls) {
                    // Keeps only answers to commands whose id begins with web, as every test names
                    // them.
                    if (call.startsWith("nativeAddCommand2(web")) answers.add(call);
                }
            }
            // On timeout, returns whatever has arrived, so the caller's assertEquals shows the
            // shortfall.
            if (answers.size() >= count) break;
        }
        // Sorting makes the order independent of which call finished first; web0 to web6 sort by
        // their digit.
        Collections.sort(answers);
        return answers;
    }

    @Test
    public void getSendsTheHeaderLinesAndAnswersTheBody() throws Exception {
        // The line without a colon, the line without a name and the declared Content-Length of 99
        // must not stop X-One and X-Two arriving as a and b. The GET still comes back with no
        // Content-Type and an empty body.
        Host.command("HTTPS", "web1", base + "/", "GET", "",
                "X-One: a\nno colon\n: no name\nContent-Length: 99\nX-Two: b");
        assertEquals(Arrays.asList("nativeAddCommand2(web1, 200, GET|null|a|b|)"), answers(1));
    }

    @Test
    public void postSendsTheContentWithItsMediaTypeAndOtherMethodsAreGet() throws Exception {
        // A given media type is sent with charset=utf-8 appended. With no Content-Type line, a
        // POST body goes as application/json, and PUT is sent as a GET without its content.
        Host.command("HTTPS", "web1", base + "/", "POST", "héllo", "Content-Type: text/plain");
        Host.command("HTTPS", "web2", base + "/", "POST", "{}", "");
        Host.command("HTTPS", "web3", base + "/", "PUT", "x", "");
        assertEquals(Arrays.asList(
                "nativeAddCommand2(web1, 200, POST|text/plain; charset=utf-8|null|null|héllo)",
                "nativeAddCommand2(web2, 200, POST|application/json; charset=utf-8|null|null|{})",
                "nativeAddCommand2(web3, 200, GET|null|null|null|)"), answers(3));
    }

    @Test
    public void wsUrlIsSentAsHttp() throws Exception {
        // Rewrites http: to ws:, and the server must still receive a plain GET.
        Host.command("HTTPS", "web1", base.replace("http:", "ws:") + "/", "GET", "", "");
        assertEquals(Arrays.asList("nativeAddCommand2(web1, 200, GET|null|null|null|)"), answers(1));
    }

    @Test
    public void noServerAnswersZeroAndTheMessage() throws Exception {
        // Binding and then closing a socket yields a port with nothing listening, so the
        // connection is refused.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        closed.close();
        Host.command("HTTPS", "web1", "http://127.0.0.1:" + closed.getLocalPort() + "/", "GET", "", "");
        assertEquals(Arrays.asList("nativeAddCommand2(web1, 0, Connection refused)"), answers(1));
    }

    @Test
    public void atMostFiveCallsRunForOneHostAndTheRestWait() throws Exception {
        // Seven requests to one host, two more than the limit of five.
        for (int i = 0; i < 7; i++) {
            Host.command("HTTPS", "web" + i, base + "/slow", "GET", "", "");
        }
        // Waits up to 10 s for five requests to be held in the handler.
        for (long end = System.currentTimeMillis() + 10000; running.get() < 5 && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        Thread.sleep(300); // room for a sixth to start wrongly
        // Uses mostRunning rather than running, so a sixth request that started would still show
        // as 6 here.
        assertEquals(5, mostRunning.get());
        release.countDown();
        // After release, the two calls that waited must also be answered, seven answers in all.
        assertEquals(7, answers(7).size());
        // Sorting puts web6 last, so even the last call issued gets its 200 answer.
        assertEquals("nativeAddCommand2(web6, 200, slow)", answers(7).get(6));
    }
}
