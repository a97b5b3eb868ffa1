/*
 * Stand-in for a network receipt printer (an ESC/POS printer listening on a TCP port, which
 * cn.altavio.www.view.socketprint.NetPrinter writes to at the address saved under "network" in
 * config.txt). It listens on 127.0.0.1 on a free port, accepts connections one after another and
 * keeps every byte it receives; it prints nothing and answers nothing. Used by runs and tests only.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;

public class PrinterStandIn {
    private final ServerSocket server;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();

    private PrinterStandIn(ServerSocket server) {
        this.server = server;
        Thread t = new Thread(this::serve, "PrinterStandIn");
        t.setDaemon(true);
        t.start();
    }

    public static PrinterStandIn start() throws IOException {
        return new PrinterStandIn(new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1")));
    }

    /** The address to store under "network": 127.0.0.1:port. */
    public String address() {
        return "127.0.0.1:" + server.getLocalPort();
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket s = server.accept()) {
                InputStream in = s.getInputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) {
                    synchronized (received) {
                        received.write(buf, 0, n);
                    }
                }
            } catch (IOException e) {
                // a closed connection or server ends this round
            }
        }
    }

    public byte[] bytes() {
        synchronized (received) {
            return received.toByteArray();
        }
    }

    /** What was received, read as the GBK text a Chinese ESC/POS printer expects. */
    public String text() {
        return new String(bytes(), Charset.forName("GBK"));
    }

    public void stop() throws IOException {
        server.close();
    }
}
