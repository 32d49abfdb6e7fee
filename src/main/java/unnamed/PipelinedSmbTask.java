/*
 * Runnable that handles one pipelined SMB read or write request on a worker thread and writes the
 * response frame to the connection's shared output stream. For the length of the request it puts
 * the session id and connection state into Smb2Server's thread-locals, where the server's handlers
 * can read them, and it clears them afterwards.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public final class PipelinedSmbTask implements Runnable {
    public final ConnectionState connectionState;
    public final int command;
    public final ConcurrentHashMap<Long, OpenHandle> handles;
    public final int treeId;
    public final BufferedOutputStream output;
    public final long messageId;
    public final byte[] requestBytes;
    public final long sessionId;
    public final Smb2Server server;

    public PipelinedSmbTask(Smb2Server server, long sessionId, ConnectionState connectionState, int command, byte[] requestBytes, long messageId, int treeId, ConcurrentHashMap<Long, OpenHandle> handles, BufferedOutputStream output) {
        this.server = server;
        this.sessionId = sessionId;
        this.connectionState = connectionState;
        this.command = command;
        this.requestBytes = requestBytes;
        this.messageId = messageId;
        this.treeId = treeId;
        this.handles = handles;
        this.output = output;
    }

    @Override
    public final void run() {
        byte[] response;
        // Throws NullPointerException on a null server before any thread-local is set.
        server.getClass();
        Smb2Server.threadSessionIds.set(sessionId);
        Smb2Server.connectionState.set(connectionState);
        try {
            try {
                // Command 8 is routed to handleRead, and every other command goes to handleWrite.
                if (command == 8) {
                    response = server.handleRead(requestBytes, messageId, treeId, handles);
                } else {
                    response = server.handleWrite(requestBytes, messageId, treeId, handles);
                }
                // responses from parallel tasks share one stream
                synchronized (output) {
                    // writeFrame runs inside the lock, so one task's frame is not interleaved with
                    // another task's bytes.
                    Smb2Server.writeFrame(output, response);
                }
            } catch (IOException e) {
                // Write failures are logged only while the server is running, so errors from a
                // stream closed during shutdown stay silent.
                if (server.running) {
                    Log.e("PhoneNASSMB", "pipelined SMB response failed", e);
                }
            }
        } finally {
            // Removing the values in finally keeps a reused thread from carrying this session into
            // its next task, even when a handler throws.
            Smb2Server.threadSessionIds.remove();
            Smb2Server.connectionState.remove();
        }
    }
}
