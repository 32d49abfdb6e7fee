package unnamed;

import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public final class PipelinedSmbTask implements Runnable {
    public final ConnectionState context;
    public final int command;
    public final ConcurrentHashMap handles;
    public final int length;
    public final BufferedOutputStream output;
    public final long offset;
    public final byte[] requestBytes;
    public final long requestId;
    public final Smb2Server session;

    public PipelinedSmbTask(Smb2Server server, long requestId, ConnectionState connectionState, int command, byte[] requestBytes, long offset, int length, ConcurrentHashMap handles, BufferedOutputStream output) {
        this.session = server;
        this.requestId = requestId;
        this.context = connectionState;
        this.command = command;
        this.requestBytes = requestBytes;
        this.offset = offset;
        this.length = length;
        this.handles = handles;
        this.output = output;
    }

    @Override
    public final void run() {
        byte[] response;
        Smb2Server server = this.session;
        long requestId = this.requestId;
        ConnectionState connectionState = this.context;
        int command = this.command;
        byte[] requestBytes = this.requestBytes;
        long offset = this.offset;
        int length = this.length;
        ConcurrentHashMap handles = this.handles;
        BufferedOutputStream output = this.output;
        server.getClass();
        Smb2Server.threadSessionIds.set(Long.valueOf(requestId));
        Smb2Server.connectionState.set(connectionState);
        try {
            try {
                if (command == 8) {
                    response = server.handleRead(requestBytes, offset, length, handles);
                } else {
                    response = server.handleWrite(requestBytes, offset, length, handles);
                }
                // responses from parallel tasks share one stream
                synchronized (output) {
                    Smb2Server.writeFrame(output, response);
                }
            } catch (IOException e) {
                if (server.running) {
                    Log.e("PhoneNASSMB", "pipelined SMB response failed", e);
                }
            }
        } finally {
            Smb2Server.threadSessionIds.remove();
            Smb2Server.connectionState.remove();
        }
    }
}
