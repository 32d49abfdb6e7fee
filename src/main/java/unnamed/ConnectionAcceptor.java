/*
 * Loops on the server socket while server.running is set, handing each accepted socket to the
 * server's executor as its own handler task, so a slow client does not hold up accepting.
 */
package unnamed;

import java.io.IOException;

/// Accepts SMB clients while the server runs; each connection is served by an SmbConnectionHandler.
public final class ConnectionAcceptor implements Runnable {
    public final int kind;
    public final Smb2Server server;

    public ConnectionAcceptor(int kind, Smb2Server server) {
        this.kind = kind;
        this.server = server;
    }

    @Override
    public final void run() {
        try {
            while (server.running) {
                server.executor.execute(new SmbConnectionHandler(2, server, server.serverSocket.accept()));
            }
        } catch (IOException | RuntimeException e) {
            // A failure once running is false ends the loop with no status message.
            if (server.running) {
                server.setStatus("SMB accept failed: " + e.getMessage());
            }
        }
    }
}
