// Stand-in for the servers the app talks to: one local HTTP proxy answering for the SuperSDK server and the Wan3456 API by host name.
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import cn.mibetia.supersdk.util.AppConfig;
import stub.supersdk.SuperSdkServer;
import stub.wan3456.Wan3456Server;

/**
 * Stand-in for the servers the app talks to: one local HTTP proxy that answers for the SuperSDK server and the
 * Wan3456 API by host name. The run points the app at it with settings only: the JVM's http.proxyHost/http.proxyPort,
 * and AppConfig.initUrl on the plain-http init address of the SuperSDK host.
 */
public final class StandIns {
    public final SuperSdkServer superSdk = new SuperSdkServer();
    public final Wan3456Server wan3456 = new Wan3456Server();
    private final Map<String, HttpHandler> byHost = new HashMap<>();
    private HttpServer server;

    public static StandIns start() throws IOException {
        StandIns s = new StandIns();
        for (String host : SuperSdkServer.HOSTS) {
            s.byHost.put(host, s.superSdk);
        }
        for (String host : Wan3456Server.HOSTS) {
            s.byHost.put(host, s.wan3456);
        }
        s.superSdk.channelIssued = s.wan3456::isToken;
        s.server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        s.server.createContext("/", s::dispatch);
        s.server.start();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(s.server.getAddress().getPort()));
        AppConfig.initUrl = "http://" + SuperSdkServer.HOSTS[0] + "/superv300";
        return s;
    }

    private void dispatch(HttpExchange ex) throws IOException {
        HttpHandler h = byHost.get(ex.getRequestURI().getHost() != null ? ex.getRequestURI().getHost()
                : ex.getRequestHeaders().getFirst("Host"));
        if (h == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        h.handle(ex);
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }
}
