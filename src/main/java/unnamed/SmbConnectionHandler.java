/*
 * Runs one of several unrelated jobs, picked by kind: running a task and then releasing its guard,
 * dispatching a client request, serving one SMB2 connection, finishing a scheduled job, or
 * delivering a typeface. In the SMB case a loop reads framed packets from the socket and answers
 * each one. A legacy SMB1 NEGOTIATE is answered directly. SMB2 requests are handled inline, as a
 * compound chain, or by handing reads and writes to the server's executor. NTLM authentication
 * runs over SESSION_SETUP, and the per-connection thread-locals and open-handle map are torn down
 * when the loop ends.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Typeface;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

/// Runnable whose work is chosen by `kind`; kind 2 serves one client connection of the built-in SMB2 server.
public final class SmbConnectionHandler implements Runnable {
    /**
     * Selects the branch in run; each kind expects a specific pair of types in first and second
     * and fails with ClassCastException otherwise.
     */
    public final int kind;
    /**
     * Cast per kind: guard, runner, server, job service or font callback.
     */
    public final Object first;
    public final Object second;

    public SmbConnectionHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Kind 4 and any other value not listed fall through to the typeface delivery branch.
        switch (kind) {
            case 0:
                TaskGuard guard = (TaskGuard) first;
                Runnable runnable = (Runnable) second;
                try {
                    runnable.run();
                } finally {
                    guard.release();
                }
                return;
            case 1:
                TaskRunner runner = (TaskRunner) first;
                ClientRequest request = (ClientRequest) second;
                runner.dispatcher.dispatch(new ResponseTask(request, runner));
                return;
            case 2:
                Smb2Server smbServer = (Smb2Server) first;
                Socket client = (Socket) second;
                String clientIp = client.getInetAddress().getHostAddress();
                // Open file handles for this connection only, keyed by the id the create handler
                // assigns; shared with pipelined tasks, hence concurrent.
                ConcurrentHashMap<Long, OpenHandle> handles = new ConcurrentHashMap<>();
                ArrayList<Future<?>> futures = new ArrayList<>();
                ConnectionState connState = new ConnectionState();
                // Thread-local state, so the server's handlers on this thread can find the user,
                // signing key and trees of this connection.
                Smb2Server.connectionState.set(connState);
                long sessionId = Smb2Server.sessionIdSource.incrementAndGet();
                // incrementAndGet only returns 0 after the counter has wrapped through the whole
                // long range; the second increment keeps a connection from ever getting session id
                // 0.
                if (sessionId == 0) {
                    sessionId = Smb2Server.sessionIdSource.incrementAndGet();
                }
                Smb2Server.threadSessionIds.set(sessionId);
                Log.i("PhoneNASSMB", "SESSIONV47 new sessionId=" + Smb2Server.currentSessionId());
                smbServer.setStatus("Client connected: " + clientIp);
                // The try-with-resources closes the output stream, then the input stream, then the
                // socket, in that order.
                try (client; BufferedInputStream bIn = new BufferedInputStream(client.getInputStream()); BufferedOutputStream bOut = new BufferedOutputStream(client.getOutputStream())) {
                    // Reads block for at most 30 seconds; an idle client raises
                    // SocketTimeoutException and ends the connection through the timeout catch
                    // below.
                    client.setSoTimeout(30000);
                    boolean authenticated = false;
                    // Holds the last challenge sent on this connection; a type 3 message is only
                    // checked if a type 1 has already produced one.
                    byte[] serverChallenge = null;
                    while (smbServer.running && !client.isClosed()) {
                        byte[] packet = Smb2Server.readFrame(bIn);
                        // A null frame ends the loop and counts as a normal disconnect.
                        if (packet == null) {
                            break;
                        }
                        // Legacy SMB1 header (0xFF 'SMB') with command 0x72 is NEGOTIATE; it is
                        // answered with an SMB2 negotiate response using message id 0.
                        if (packet.length >= 32 && packet[0] == (byte) 0xFF && packet[1] == (byte) 0x53 && packet[2] == (byte) 0x4D && packet[3] == (byte) 0x42 && (packet[4] & 0xFF) == 0x72) {
                            smbServer.setStatus("SMB bootstrap NEGOTIATE from " + clientIp + "");
                            Smb2Server.writeFrame(bOut, Smb2Server.buildNegotiateResponse(packet, 0));
                        } else if (packet.length >= 64 && packet[0] == (byte) 0xFE && packet[1] == 'S' && packet[2] == 'M' && packet[3] == 'B') {
                            // A non-zero next-command offset at byte 20 marks a compound chain,
                            // which is handled whole only after authentication; an unauthenticated
                            // chain is treated as a single request.
                            if (Smb2Server.readU32(20, packet) > 0 && authenticated) {
                                Smb2Server.writeFrame(bOut, smbServer.processCompound(packet, handles));
                            } else {
                                int cmd = Smb2Server.readU16(12, packet);
                                long msgId = Smb2Server.readU64(24, packet);
                                int treeId = Smb2Server.readU32(36, packet);
                                long sid = Smb2Server.readU64(40, packet);
                                // READ, and WRITE to any tree other than 2, run on the executor so
                                // later packets keep being read; the task writes its own response
                                // to bOut.
                                if (authenticated && (cmd == 8 || (cmd == 9 && treeId != 2))) {
                                    futures.add(smbServer.executor.submit(new PipelinedSmbTask(smbServer, sid, connState, cmd, packet, msgId, treeId, handles, bOut)));
                                    continue;
                                }
                                // Every command not pipelined passes the pending tasks to
                                // awaitFutures first, so it is handled after the queued reads and
                                // writes before it.
                                Smb2Server.awaitFutures(futures);
                                byte[] response;
                                if (cmd == 0) {
                                    response = Smb2Server.buildNegotiateResponse(packet, msgId);
                                } else if (cmd == 1) {
                                    // The security buffer offset and length sit at bytes 76 and
                                    // 78, and the offset counts from the start of the SMB2 header,
                                    // so it indexes packet directly.
                                    int tokenOff = packet.length >= 88 ? Smb2Server.readU16(76, packet) : 0;
                                    int tokenLen = packet.length >= 88 ? Smb2Server.readU16(78, packet) : 0;
                                    // An out-of-range offset or length yields an empty token
                                    // instead of throwing.
                                    byte[] securityBuffer = (tokenOff >= 0 && tokenLen >= 0 && tokenOff + tokenLen <= packet.length) ? Arrays.copyOfRange(packet, tokenOff, tokenOff + tokenLen) : new byte[0];
                                    int ntlmType = SharedUtils.getNtlmMessageType(securityBuffer);
                                    Log.i("PhoneNASSMB", "SESSION_SETUP tokenType=NTLM" + ntlmType + " tokenLen=" + securityBuffer.length);
                                    if (ntlmType == 1) {
                                        // A fresh random 8-byte challenge is made for each type 1
                                        // message, replacing any earlier one.
                                        serverChallenge = new byte[8];
                                        new SecureRandom().nextBytes(serverChallenge);
                                        // STATUS_MORE_PROCESSING_REQUIRED
                                        response = Smb2Server.buildSessionSetup(packet, msgId, -1073741802, SharedUtils.buildNtlmChallenge(serverChallenge), Smb2Server.currentSessionId());
                                        String msg = "NTLM challenge sent to " + clientIp + " • waiting for password proof";
                                        Log.i("PhoneNASSMB", "AUTHQUIET " + msg);
                                    } else if (ntlmType == 3 && serverChallenge != null) {
                                        AuthResult bestResult = null;
                                        User matchedUser = null;
                                        ArrayList<User> users = smbServer.users;
                                        int userCount = users.size();
                                        // Stops at the first user whose credentials verify.
                                        // Otherwise a failure other than username mismatch
                                        // replaces any earlier result, and a mismatch only fills
                                        // an empty slot. Example: A fails with username mismatch,
                                        // B with bad password, C with username mismatch; the
                                        // result reported is B's.
                                        for (int index = 0; index < userCount; index++) {
                                            User candidate = users.get(index);
                                            var credentials = candidate.config;
                                            AuthResult result = SharedUtils.verifyNtlmAuthenticate(securityBuffer, serverChallenge, credentials.name, credentials.password);
                                            if (result.success) {
                                                bestResult = result;
                                                matchedUser = candidate;
                                                break;
                                            } else if (bestResult == null || !"username mismatch".equals(result.reason)) {
                                                bestResult = result;
                                            }
                                        }
                                        // Only reached with an empty user list.
                                        if (bestResult == null) {
                                            bestResult = new AuthResult(false, "", "", "no configured users");
                                        }
                                        Log.i("PhoneNASSMB", "NTLMv2 auth user=" + bestResult.username + " domain=" + bestResult.domain + "" + bestResult.success + " reason=" + bestResult.reason);
                                        if (bestResult.success) {
                                            authenticated = true;
                                            connState.user = matchedUser;
                                            // The session key from the verified proof becomes this
                                            // connection's signing key.
                                            connState.signingKey = bestResult.sessionKey;
                                            response = Smb2Server.buildSessionSetup(packet, msgId, 0, new byte[]{-95, 7, 48, 5, -96, 3, 10, 1, 0}, Smb2Server.currentSessionId());
                                            smbServer.setStatus("AUTH OK • user=" + bestResult.username + " • waiting for TREE_CONNECT");
                                        } else {
                                            // STATUS_LOGON_FAILURE
                                            response = Smb2Server.buildSessionSetup(packet, msgId, -1073741715, new byte[0], Smb2Server.currentSessionId());
                                            smbServer.setStatus("AUTH FAILED • user=" + bestResult.username + "" + bestResult.reason);
                                        }
                                    } else {
                                        // A type 3 message before any challenge, or any other
                                        // token type, gets the same logon failure status as a bad
                                        // password.
                                        response = Smb2Server.buildSessionSetup(packet, msgId, -1073741715, new byte[0], Smb2Server.currentSessionId());
                                        String msg = "Unsupported SESSION_SETUP auth token type=" + ntlmType;
                                        Log.i("PhoneNASSMB", "AUTHQUIET " + msg);
                                    }
                                } else if (!authenticated && cmd != 2 && cmd != 13) {
                                    response = Smb2Server.buildPacket(cmd, packet, msgId, treeId, sid, -1073741715, Smb2Server.emptyBody());
                                } else switch (cmd) {
                                    case 2:
                                        // LOGOFF is acknowledged; the connection stays authenticated
                                        response = Smb2Server.buildPacket(cmd, packet, msgId, treeId, sid, 0, new byte[]{4, 0, 0, 0});
                                        break;
                                    case 3:
                                        response = smbServer.handleTreeConnect(packet, msgId);
                                        break;
                                    case 4:
                                        // TREE_DISCONNECT drops both the tree and its access entry
                                        // for this tree id.
                                        connState.trees.remove(treeId);
                                        connState.treeAccess.remove(treeId);
                                        response = Smb2Server.buildPacket(cmd, packet, msgId, treeId, sid, 0, new byte[]{4, 0, 0, 0});
                                        break;
                                    case 5:
                                        response = smbServer.handleCreate(packet, msgId, treeId, handles);
                                        break;
                                    case 6:
                                        response = smbServer.handleClose(packet, msgId, treeId, handles);
                                        break;
                                    case 7:
                                        response = Smb2Server.handleFlush(packet, msgId, treeId, handles);
                                        break;
                                    case 8:
                                        response = smbServer.handleRead(packet, msgId, treeId, handles);
                                        break;
                                    case 9:
                                        // Tree id 2 is sent to the pipe write handler; a pipe
                                        // WRITE reaches this point because it is never pipelined.
                                        response = (treeId == 2) ? smbServer.handlePipeWrite(packet, msgId, treeId) : smbServer.handleWrite(packet, msgId, treeId, handles);
                                        break;
                                    case 10:
                                        // LOCK is answered with success and a fixed four-byte
                                        // body.
                                        response = Smb2Server.buildPacket(cmd, packet, msgId, treeId, sid, 0, new byte[]{4, 0, 0, 0});
                                        break;
                                    case 11:
                                        response = smbServer.handleIoctl(packet, msgId, treeId);
                                        break;
                                    case 13:
                                        response = Smb2Server.buildPacket(cmd, packet, msgId, treeId, sid, 0, new byte[]{4, 0, 0, 0});
                                        break;
                                    case 14:
                                        response = smbServer.handleQueryDirectory(packet, msgId, treeId, handles);
                                        break;
                                    case 16:
                                        response = Smb2Server.handleQueryInfo(packet, msgId, treeId, handles);
                                        break;
                                    case 17:
                                        response = smbServer.handleSetInfo(packet, msgId, treeId, handles);
                                        break;
                                    default:
                                        // STATUS_NOT_SUPPORTED
                                        response = Smb2Server.buildPacket(cmd, packet, msgId, treeId, sid, -1073741637, Smb2Server.emptyBody());
                                        String msg = "AUTH OK • reached " + Smb2Server.commandName(cmd) + " treeId=" + treeId + " • not implemented yet";
                                        Log.i("PhoneNASSMB", msg);
                                        break;
                                }
                                // Each response is framed and written before the next packet is
                                // read.
                                Smb2Server.writeFrame(bOut, response);
                            }
                        } else {
                            smbServer.setStatus("Unknown SMB packet from " + clientIp);
                            break;
                        }
                    }
                    // Pending pipelined tasks are passed to awaitFutures again before the streams
                    // close, so their writes to bOut happen while it is still open.
                    Smb2Server.awaitFutures(futures);
                    Log.i("PhoneNASSMB", "Client disconnected: " + clientIp);
                    smbServer.setStatus("Client disconnected: " + clientIp);
                } catch (SocketTimeoutException timeout) {
                    Log.i("PhoneNASSMB", "Client idle timeout: " + clientIp);
                    smbServer.setStatus("Client disconnected: " + clientIp + " (idle)");
                } catch (IOException ex) {
                    // A null message is treated as empty, so it falls into the error branch below.
                    String msg = ex.getMessage() == null ? "" : ex.getMessage().toLowerCase(Locale.ROOT);
                    // Broken pipe, reset and closed-socket errors are ordinary disconnects; other
                    // IO errors are reported only while the server is still running, so errors
                    // caused by stopping it stay quiet.
                    if (!msg.contains("broken pipe") && !msg.contains("connection reset") && !msg.contains("socket closed")) {
                        if (smbServer.running) {
                            Log.e("PhoneNASSMB", "client IO error", ex);
                            smbServer.setStatus("SMB client IO error: " + ex.getMessage());
                        }
                    } else {
                        Log.i("PhoneNASSMB", "Client disconnected: " + clientIp + " (" + ex.getMessage() + ")");
                        smbServer.setStatus("Client disconnected: " + clientIp);
                    }
                } catch (Exception ex) {
                    // As above, errors are reported only while the server is still running.
                    if (smbServer.running) {
                        Log.e("PhoneNASSMB", "client error", ex);
                        smbServer.setStatus("SMB client error: " + ex.getClass().getSimpleName() + ": " + ex.getMessage());
                    }
                } finally {
                    Iterator<OpenHandle> handleIterator = handles.values().iterator();
                    while (handleIterator.hasNext()) {
                        OpenHandle handle = handleIterator.next();
                        if (handle.input != null) {
                            // Close errors are swallowed so one failing stream does not stop the
                            // remaining handles from being closed.
                            try {
                                handle.input.close();
                            } catch (Exception ignored) {
                            }
                            handle.input = null;
                        }
                        if (handle.output != null) {
                            try {
                                handle.output.close();
                            } catch (Exception ignored) {
                            }
                            handle.output = null;
                        }
                    }
                    handles.clear();
                    // The thread-locals are removed so a later task on the same thread does not
                    // see this connection's user, keys or session id.
                    Smb2Server.connectionState.remove();
                    Smb2Server.threadSessionIds.remove();
                }
                return;
            case 3:
                JobService service = (JobInfoSchedulerService) first;
                JobParameters params = (JobParameters) second;
                int unusedValue = JobInfoSchedulerService.f;
                // Passing false tells the job scheduler not to reschedule the job.
                service.jobFinished(params, false);
                return;
            default:
                FontCallback callback = (FontCallback) first;
                Typeface typeface = (Typeface) second;
                callback.deliverTypeface(typeface);
        }

    }
}
