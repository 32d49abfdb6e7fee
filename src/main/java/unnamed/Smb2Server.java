/*
 * Runs a small SMB2 file server on TCP port 4445 that exposes configured folders as shares, plus a
 * srvsvc named pipe on IPC$ so clients can list those shares. start builds the Share and User
 * lists, binds the listening socket and hands accepting to a ConnectionAcceptor on a cached thread
 * pool. readFrame and writeFrame handle the four-byte Direct TCP framing, and processCompound
 * splits a possibly compounded message and dispatches each command to a handle* method that
 * returns a finished response from buildPacket. Per-connection data (user, trees, tree access,
 * signing key) comes from the connectionState thread-local, and open files live in a handle map
 * passed in by the caller, keyed by ids from nextHandle. Sizes produced by writes are remembered
 * in knownSizes so later opens and listings report them.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.lorvero.app.NasService;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

public final class Smb2Server {
    private static final int PORT = 4445;

    /**
     * Seeded from the clock XOR a constant and masked with 0x7fff... so the starting value is
     * never negative; currentSessionId draws ids from it.
     */
    public static final AtomicLong sessionIdSource =
            new AtomicLong(
                    (System.nanoTime() ^ 0x005A17C3D29E4B71L) & 0x7fffffffffffffffL);
    /**
     * Session id of the calling thread, assigned on first use by currentSessionId and then reused
     * for every response built on that thread.
     */
    public static final ThreadLocal<Long> threadSessionIds = new ThreadLocal<>();
    /**
     * Per-thread connection data (user, tree table, tree access levels, next tree id, signing
     * key); when it is null, trees count as unconnected, tree connects to disk shares fail and
     * writeFrame does not sign.
     */
    public static final ThreadLocal<ConnectionState> connectionState = new ThreadLocal<>();

    public final Context context;
    public final StatusListener statusListener;
    /**
     * Rebuilt from configuration on each start; handleTreeConnect and the share enumeration in
     * handleRpcRequest walk it in this order.
     */
    public final ArrayList<Share> shares = new ArrayList<>();
    /**
     * Rebuilt from configuration on each start; start refuses to run when it ends up empty.
     */
    public final ArrayList<User> users = new ArrayList<>();
    /**
     * One counter for both pipe handles and file handles, so their ids never collide; the value
     * becomes the volatile half of the FileId sent to clients and is the key handlers look up
     * later.
     */
    public final AtomicLong nextHandle = new AtomicLong(0x1000);
    /**
     * Open srvsvc pipes keyed by handle id; each PipeState holds the RPC reply made by a pipe
     * WRITE until a pipe READ takes it.
     */
    public final ConcurrentHashMap<Long, PipeState> pipes = new ConcurrentHashMap<>();
    // File sizes produced by writes and truncations in this session, keyed by content URI.
    public final ConcurrentHashMap<String, Long> knownSizes = new ConcurrentHashMap<>();
    /**
     * Created by start; stop closes it.
     */
    public ServerSocket serverSocket;
    /**
     * Cached pool created by start that runs the ConnectionAcceptor; stop shuts it down with
     * interrupts.
     */
    public ExecutorService executor;
    /**
     * Set by start and cleared by stop; volatile so threads other than the caller of start and
     * stop see the change.
     */
    public volatile boolean running;
    /**
     * Last message passed to setStatus.
     */
    public volatile String status = "Stopped";

    /**
     * Keeps the application context rather than the service, together with the listener that
     * setStatus notifies.
     */
    public Smb2Server(NasService svc, StatusListener sl) { context = svc.getApplicationContext(); statusListener = sl; }

    // ---------- BINARY HELPERS ----------

    public static int readU16(int off, byte[] d) {
        int b0 = (d[off]&0xFF);
        int b1 = (d[off+1]&0xFF);
        return b0 | (b1<<8);
    }

    /**
     * Joins two little-endian halves into an int, so a field of 2^31 or more comes back negative;
     * callers that need the unsigned value mask it with 0xFFFFFFFFL, and range checks elsewhere
     * reject negatives.
     */
    public static int readU32(int off, byte[] d) {
        int low = readU16(off, d);
        int high = readU16(off+2, d);
        return low | (high<<16);
    }

    /**
     * Each 32-bit half is masked before combining so a low half with its top bit set does not
     * sign-extend over the high half.
     */
    public static long readU64(int off, byte[] d) {
        long low = (readU32(off, d)&0xFFFFFFFFL);
        long high = (readU32(off+4, d)&0xFFFFFFFFL);
        return low | (high<<32);
    }

    /**
     * Converts Unix milliseconds to Windows FILETIME, 100-ns ticks since 1601: the offset adds the
     * milliseconds between 1601 and 1970, then multiplies by 10,000; for example ms 0 gives
     * 116,444,736,000,000,000.
     */
    public static long toFileTime(long ms) { return (ms + 11644473600000L) * 10000L; }

    /**
     * Builds a full SMB2 response: a 64-byte header (charge and credits taken from the request,
     * status, command, ids) followed by the body; every handler returns through here, so header
     * rules are kept in one place.
     */
    public static byte[] buildPacket(int cmd, byte[] req, long mid, int tid, long sid, int st, byte[] body) {
        byte[] safeBody;
        // A failure status with a null or empty body gets the 8-byte error body (structure size
        // 9), since a response body may not be empty; a success with a null body would fail at the
        // length read below.
        if ((st!=0) && ((body==null) || (body.length==0))) {
            ByteBuffer b = allocBuffer(8);
            b.putShort((short)9);
            b.put((byte)0);
            b.put((byte)0);
            b.putInt(0);
            safeBody = b.array();
            Log.i("PhoneNASSMB", "" + Integer.toHexString(st) + " body=8");
        } else {
            safeBody = body;
        }

        // A QUERY_INFO body of exactly 102 bytes is cut to 100 bytes and the last four kept bytes,
        // 96 to 99, are zeroed; other lengths pass unchanged.
        if ((cmd==0x10) && (safeBody!=null) && (safeBody.length==102)) {
            safeBody = Arrays.copyOf(safeBody, 100);
            safeBody[96] = 0; safeBody[97] = 0; safeBody[98] = 0; safeBody[99] = 0;
            Log.i("PhoneNASSMB", "FILEALLINFO central fix len=" + safeBody.length);
        }

        int requestedCredits;
        // Credits granted echo the request's credit field at offset 14, with a floor of 1: a
        // request asking for 0, or a null or short request, gets 1 credit, and one asking for 64
        // gets 64.
        if ((req!=null) && (req.length>=16)) {
            requestedCredits = readU16(14, req);
        } else {
            requestedCredits = 1;
        }

        int credits;
        if (requestedCredits>0) {
            credits = requestedCredits;
        } else {
            credits = 1;
        }

        ByteBuffer b = allocBuffer(64 + safeBody.length);
        b.put((byte)0xFE).put((byte)'S').put((byte)'M').put((byte)'B');
        b.putShort((short)64);
        // Credit charge is copied from request offset 6, or 0 when there is no full request.
        b.putShort((short)((req!=null && req.length>=8) ? readU16(6, req) : 0));
        b.putInt(st);
        b.putShort((short)cmd);
        b.putShort((short)credits);
        // Flags value 1 marks the message as a server response.
        b.putInt(0x00000001);

        // NextCommand is 0 here; processCompound rewrites it when it chains several responses
        // together.
        b.putInt(0);
        b.putLong(mid);
        b.putInt(0);
        b.putInt(tid);
        b.putLong(sid);
        // The 16-byte signature stays zero; writeFrame signs the finished message in place when
        // the connection has a signing key.
        b.put(new byte[16]);
        b.put(safeBody);
        return b.array();
    }

    /**
     * Signs the message in place first when the thread's connection has a signing key, then writes
     * the Direct TCP header, a zero type byte and a 24-bit big-endian length, followed by the
     * message; synchronizing on the stream keeps one frame's header and payload together if
     * several threads write to it.
     */
    public static void writeFrame(BufferedOutputStream o, byte[] m) throws IOException {
        ConnectionState cs = connectionState.get();
        if ((cs!=null) && (cs.signingKey!=null)) SharedUtils.sign(m, cs.signingKey);
        int len = m.length;
        synchronized (o) {
            o.write(0);
            o.write((len >>> 16)&0xFF);
            o.write((len >>> 8)&0xFF);
            o.write(len&0xFF);
            o.write(m);
            o.flush();
        }
    }

    /**
     * Maps a command number to its name by position in the array, 0 for NEGOTIATE through 18 for
     * OPLOCK_BREAK; any other value, including negatives, gets a name built from "COMMAND_" and
     * the number.
     */
    public static String commandName(int c) {
        String[] n = {
                "NEGOTIATE", "SESSION_SETUP", "LOGOFF",
                "TREE_CONNECT", "TREE_DISCONNECT",
                "CREATE", "CLOSE", "FLUSH",
                "READ", "WRITE", "LOCK", "IOCTL",
                "CANCEL", "ECHO", "QUERY_DIRECTORY",
                "CHANGE_NOTIFY", "QUERY_INFO",
                "SET_INFO", "OPLOCK_BREAK"
        };

        if ((c>=0) && (c<n.length)) {
            return n[c];
        }
        return MessageUtils.concat("COMMAND_", c);
    }

    /**
     * Reads the CREATE file name from NameOffset at 108 and NameLength at 110 as UTF-16LE; a zero
     * offset or length, a range past the end, or a message too short to hold those fields (the
     * exception is caught) all give the empty string, which names the share root.
     */
    public static String readFileName(byte[] req) {
        try {
            int off = readU16(108, req), len = readU16(110, req);
            if ((off!=0) && (len!=0) && ((off+len)<=req.length)) {
                return new String(req, off, len, StandardCharsets.UTF_16LE);
            }
        } catch (Exception ignored) { }

        return "";
    }

    // ---------- DCERPC SRVSVC (named pipe) ----------
    // Minimal DCE/RPC layer so clients can enumerate shares on this server
    // (MS-SRVS NetShareEnumAll over the srvsvc pipe).

    public static byte[] buildRpcPdu(byte[] stub, int ptype, int callId) {
        // Wraps a stub in a single-fragment DCE/RPC header of 16 bytes, so frag_length is 16 plus
        // the stub size, and echoes the caller's call id so the client can pair reply and request.
        ByteBuffer r = allocBuffer(16 + stub.length);
        r.put((byte)5).put((byte)0).put((byte)ptype).put((byte)3);       // rev, minor, ptype, flags=first|last
        r.putInt(16);                                                    // little-endian NDR data rep
        r.putShort((short)(16 + stub.length)).putShort((short)0);        // frag_length, auth_length
        r.putInt(callId);
        r.put(stub);
        return r.array();
    }

    /**
     * Waits on each future in list order; an interrupt restores the thread's interrupt flag before
     * being rethrown as IOException, and a failed task is rethrown with its own cause.
     */
    public static void awaitFutures(ArrayList<Future<?>> futures) throws IOException {
        for (Future<?> f : futures) {
            try {
                f.get();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException("Interrupted waiting for SMB I/O", e);
            } catch (ExecutionException e) {
                throw new IOException("Pipelined SMB I/O failed", e.getCause());
            }
        }
        // Cleared only after every future succeeded; when an exception leaves the loop, the list
        // keeps all its entries.
        futures.clear();
    }
    /**
     * The 8-byte error body: structure size 9, error context count 0, reserved byte, byte count 0.
     */
    public static byte[] emptyBody() { ByteBuffer b = allocBuffer(8); b.putShort((short)9).put((byte)0).put((byte)0).putInt(0); return b.array(); }

    /**
     * Pushes buffered writes of an open handle to storage; the tree must be connected and the
     * message long enough for the FileId field at 80.
     */
    public static byte[] handleFlush(byte[] req, long mid, int tid, ConcurrentHashMap<Long, OpenHandle> handles) {
        if ((!isTreeConnected(tid)) || (req.length<88)) {
            return buildPacket(0x07, req, mid, tid, currentSessionId(), 0xC000000D, emptyBody());
        }
        // Reads the second half of the FileId, which CREATE set to the handle-map key.
        long fid = readU64(80, req);
        OpenHandle h = handles.get(fid);
        if (h==null) {
            return buildPacket(0x07, req, mid, tid, currentSessionId(), 0xC000000D, emptyBody());
        }

        try {
            // Only a handle with an open output has buffered data; a read-only handle succeeds
            // without any I/O.
            if (h.output!=null) {
                h.output.flush();
            }
            Log.i("PhoneNASSMB", "V065 FLUSH path=" + h.path + " logicalSize=" + h.size);
            ByteBuffer b = allocBuffer(4);
            // FLUSH response body: structure size 4 and a reserved short.
            b.putShort((short)4).putShort((short)0);
            return buildPacket(0x07, req, mid, tid, currentSessionId(), 0, b.array());
        } catch (IOException e) {
            Log.e("PhoneNASSMB", "V065 FLUSH failed path=" + h.path, e);
            return buildPacket(0x07, req, mid, tid, currentSessionId(), 0xC0000022, emptyBody());
        }
    }

    /**
     * IPC$ trees are never stored in the tree table, so tid 2 reports false here; the pipe paths
     * test tid==2 themselves instead.
     */
    public static boolean isTreeConnected(int tid) {
        ConnectionState cs = connectionState.get();
        Share s = (cs==null) ? null : cs.trees.get(tid);
        return s != null;
    }

    /**
     * Tests only the last path component, after turning backslashes into slashes:
     * "a\\b\\.DS_Store" and "x/._photo.jpg" match, "a.DS_Store" does not.
     */
    public static boolean isMacMetadata(String name) {
        String n = name.replace('\\', '/');

        int slash = n.lastIndexOf('/');
        if (slash>=0) {
            n = n.substring(slash + 1);
        }

        // startsWith("._") already covers "._.DS_Store"; the separate test does not change the
        // result.
        return (n.equals(".DS_Store")) || (n.equals("._.DS_Store")) || (n.startsWith("._"));
    }

    /**
     * Every buffer in this class is little-endian, matching SMB2 and NDR byte order.
     */
    public static ByteBuffer allocBuffer(int c) { return ByteBuffer.allocate(c).order(ByteOrder.LITTLE_ENDIAN); }

    /**
     * True when any segment split on slash or backslash, after trimming, is exactly "..":
     * "a\\..\\b" and "a/ .. /b" are true, "a..b" and "...\\x" are false.
     */
    private static boolean hasParentSegment(String name) {
        for (String seg : name.split("[\\\\/]")) {
            if (seg.trim().equals("..")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the NEGOTIATE response body of 64 bytes, offering dialect 0x0210 only, with security
     * mode 1 and a zero server GUID, and returns it with tree and session id 0.
     */
    public static byte[] buildNegotiateResponse(byte[] req, long mid) {
        ByteBuffer b = allocBuffer(64);
        b.putShort((short)65);
        b.putShort((short)1);
        b.putShort((short)0x0210);
        b.putShort((short)0);
        b.put(new byte[16]);
        b.putInt(6);
        // Max transact, read and write sizes are each 0x400000 bytes, 4 MiB.
        b.putInt(0x400000);
        b.putInt(0x400000);
        b.putInt(0x400000);

        long n = toFileTime(System.currentTimeMillis());
        b.putLong(n);
        // Server start time is reported as 600,000,000 ticks of 100 ns, which is 60 seconds before
        // the current time.
        b.putLong(n-600_000_000L);
        // Security buffer offset and length are both zero, so no security blob is sent; the last
        // four bytes are reserved.
        b.putShort((short)0);
        b.putShort((short)0);
        b.putInt(0);

        return buildPacket(0,req,mid,0,0,0,b.array());
    }

    // MS-RPCE strings in the NetrShareEnum reply: conformant max_count, offset,
    // actual_count, UTF-16LE data, padded to 4 bytes.
    public static void writeInt32(ByteArrayOutputStream o, int v) {
        o.write(v&0xFF); o.write((v>>>8)&0xFF); o.write((v>>>16)&0xFF); o.write((v>>>24)&0xFF);
    }

    /**
     * Adds the terminator before counting, so "ab" becomes max_count 3, offset 0, actual_count 3
     * and six bytes of UTF-16LE; the zero padding that follows aligns the whole stub to four
     * bytes, so padding depends on what was written before.
     */
    public static void writeRpcString(ByteArrayOutputStream o, String s) {
        String t = s + "\0";
        int len = t.length();
        writeInt32(o, len); writeInt32(o, 0); writeInt32(o, len);
        byte[] u = t.getBytes(StandardCharsets.UTF_16LE);
        try { o.write(u); } catch (IOException ignored) {}
        while ((o.size() & 3) != 0) o.write(0);
    }

    /**
     * Overwrites four bytes in place, little-endian; handleQueryDirectory uses it to patch
     * NextEntryOffset fields after the records are built.
     */
    public static void writeInt32At(byte[] b, int off, int v) {
        b[off] = (byte)v; b[off+1] = (byte)(v>>>8); b[off+2] = (byte)(v>>>16); b[off+3] = (byte)(v>>>24);
    }

    /**
     * Answers QUERY_INFO for an open handle: info type 1 gives file classes 4, 5, 6 and 18, info
     * type 2 gives volume classes 1, 3, 4, 5 and 7, and anything else returns 0xC00000BB.
     */
    public static byte[] handleQueryInfo(byte[] req, long mid, int tid, ConcurrentHashMap<Long, OpenHandle> map) {
        if ((!isTreeConnected(tid)) || (req.length<104)) {
            return buildPacket(0x10, req, mid, tid, currentSessionId(), 0xC000000D, emptyBody());
        }

        // InfoType sits at 66, FileInfoClass at 67 and the FileId's second half at 96; the length
        // check of 104 covers all three.
        int it = req[66]&0xFF;
        int ic = req[67]&0xFF;
        long fid = readU64(96, req);
        OpenHandle h = map.get(fid);
        if (h==null) {
            return buildPacket(0x10, req, mid, tid, currentSessionId(), 0xC000000D, emptyBody());
        }

        byte[] data = null;
        Integer.toHexString(ic);
        if (it==1) {
            FileEntry f = h.entry;
            String p = h.path;
            long s = h.size;
            long t = toFileTime(f.lastModified);
            boolean d = f.directory;

            // A directory always reports size 0, and a negative handle size is clamped to 0.
            long logicalSize;
            if (d) {
                logicalSize = 0L;
            } else {
                logicalSize = Math.max(0L, s);
            }

            int attrs;
            // Allocation size is the logical size rounded up to a multiple of 4096: 5,000 gives
            // 8,192, 4,096 stays 4,096, 0 stays 0.
            long alloc_size = (((logicalSize + 0xFFFL) & ~0xFFFL));
            if (d) {
                attrs = 0x10;
            } else {
                attrs = 0x80;
            }

            // Class 4: all four timestamps come from lastModified, then attributes and four
            // reserved bytes, 40 bytes in all.
            if (ic==4) {
                ByteBuffer w = allocBuffer(40);
                w.putLong(t).putLong(t).putLong(t).putLong(t).putInt(attrs).putInt(0);
                data = w.array();
            } else if (ic==5) {
                // Class 5: allocation size, end of file, one link, delete-pending 0, the directory
                // flag and two reserved bytes, 24 bytes.
                ByteBuffer w = allocBuffer(24);
                w.putLong(alloc_size).putLong(logicalSize).putInt(1).put((byte)0).put((byte)(d?1:0)).putShort((short)0);
                data = w.array();
            } else if (ic==6) {
                // Class 6: a file index taken from the path's hash plus one, so it stays the same
                // for a path across opens, while two different paths can share it.
                ByteBuffer w = allocBuffer(8);
                w.putLong(Math.abs(p.hashCode()) + 1L);
                data = w.array();
            } else if (ic==18) {
                // Class 18 joins the class 4 and class 5 layouts, the class 6 index, EA size 0,
                // the fixed access mask 0x00120089, position, mode and alignment of zero, then the
                // name length and UTF-16LE name; an empty path is reported as a single backslash.
                byte[] nameBytes = ((p.isEmpty() ? "\\" : p)).getBytes(StandardCharsets.UTF_16LE);
                ByteBuffer w = allocBuffer(100 + nameBytes.length);
                w.putLong(t).putLong(t).putLong(t).putLong(t).putInt(attrs).putInt(0);
                w.putLong(alloc_size).putLong(logicalSize).putInt(1).put((byte)0).put((byte)(d?1:0)).putShort((short)0);
                w.putLong(Math.abs(p.hashCode()) + 1L);
                w.putInt(0);
                w.putInt(0x00120089);
                w.putLong(0L);
                w.putInt(0);
                w.putInt(0);
                w.putInt(nameBytes.length).put(nameBytes);
                data = w.array();
            }
        } else if (it==2) {
            if (ic==1) {
                // Volume class 1: creation time of now, a fixed serial number, the label length,
                // two zero bytes, then a fixed UTF-16LE label.
                byte[] v = "LorveRo".getBytes(StandardCharsets.UTF_16LE);
                ByteBuffer w = allocBuffer(18 + v.length);
                w.putLong(toFileTime(System.currentTimeMillis())).putInt(0x504E4153).putInt(v.length).put((byte)0).put((byte)0).put(v);
                data = w.array();
            } else if (ic==3) {
                // Volume class 3: 0x04000000 total units and 0x03000000 available, with one sector
                // per unit and 4096 bytes per sector.
                ByteBuffer w = allocBuffer(24);
                w.putLong(0x04000000L).putLong(0x03000000L).putInt(1).putInt(4096);
                data = w.array();
            } else if (ic==4) {
                // Volume class 4: device type 7 and characteristics 0x10.
                ByteBuffer w = allocBuffer(8);
                w.putInt(7).putInt(0x00000010);
                data = w.array();
            } else if (ic==5) {
                // Volume class 5: attribute flags 7, maximum component name length 255, then the
                // label length and label.
                byte[] v = "LorveRo".getBytes(StandardCharsets.UTF_16LE);
                ByteBuffer w = allocBuffer(12+v.length);
                w.putInt(7).putInt(0xFF).putInt(v.length).put(v);
                data = w.array();
            } else if (ic==7) {
                // Volume class 7: total units, caller-available units and actual available units,
                // then sectors per unit and bytes per sector as in class 3.
                ByteBuffer w = allocBuffer(32);
                w.putLong(0x04000000L).putLong(0x03000000L).putLong(0x03000000L).putInt(1).putInt(4096);
                data = w.array();
            }
    }

        // Any type and class pair not built above leaves data null and is answered with status
        // 0xC00000BB.
        if (data==null) {
            Log.i("PhoneNASSMB", "QUERY_INFO unsupported type=" + it + " class=0x" + Integer.toHexString(ic));
            return buildPacket(0x10, req, mid, tid, currentSessionId(), 0xC00000BB, emptyBody());
        }

        // Response body: structure size 9, output offset 72 (the 64-byte header plus this 8-byte
        // prefix), output length, then the data.
        ByteBuffer o = allocBuffer(8 + data.length);
        o.putShort((short)9);
        o.putShort((short)72);
        o.putInt(data.length);
        o.put(data);

        Integer.toHexString(ic);
        return buildPacket(0x10, req, mid, tid, currentSessionId(), 0, o.array());
    }

    /**
     * Reads one Direct TCP frame: a four-byte header, then exactly the announced number of bytes,
     * looping because read may return fewer; null means the stream ended or the frame was refused.
     */
    public static byte[] readFrame(BufferedInputStream in) throws IOException {
        byte[] h = new byte[4];
        int off = 0;
        while (off<4) {
            int r = in.read(h, off, 4-off);
            // End of stream before all four header bytes arrived ends the connection's input with
            // null.
            if (r<0) {
                h = null;
                break;
            }
            off += r;
        }

        if (h==null) {
            return null;
        }

        int t = h[0]&0xFF;
        // Only type 0, a session message, is accepted; any other type is reported and gives null.
        if (t!=0) {
            ErrorLog.report(MessageUtils.concat("Direct-TCP type ", t));
            return null;
        }

        int len = ((h[1]&0xFF)<<16) | ((h[2]&0xFF)<<8) | (h[3]&0xFF);
        // The 24-bit field can state up to 16 MiB minus one; zero-length frames and frames over 8
        // MiB are refused before any buffer is allocated.
        if ((len<=0) || (len>(8*1024*1024))) {
            ErrorLog.report(MessageUtils.concat("Invalid SMB frame length ", len));
            return null;
        }

        byte[] m = new byte[len];
        off = 0;
        while (off<len) {
            int r = in.read(m, off, len-off);
            // End of stream in the middle of a body drops the partial message.
            if (r<0) {
                return null;
            }
            off += r;
        }

        return m;
    }

    /**
     * Returns the calling thread's session id, taking a new one from sessionIdSource on first use.
     */
    public static long currentSessionId() {
        Long id = threadSessionIds.get();
        if (id==null) {
            id = sessionIdSource.incrementAndGet();
            // Zero is skipped because a session id of 0 is treated as absent, for example by
            // processCompound, which replaces 0 and -1 with this value.
            if (id==0L) {
                id = sessionIdSource.incrementAndGet();
            }
            threadSessionIds.set(id);
        }

        return id;
    }

    /**
     * Builds a SESSION_SETUP response with the caller's status and session id; the security blob
     * follows the 8-byte body prefix, so its offset is 72, or 0 when there is no blob.
     */
    public static byte[] buildSessionSetup(byte[] req, long mid, int st, byte[] blob, long sid) {
        int offset;
        if (blob.length==0) {
            offset=0;
        } else {
            offset=72;
        }

        ByteBuffer b = allocBuffer(8 + blob.length);
        b.putShort((short)9);
        b.putShort((short)0);
        b.putShort((short)offset);
        b.putShort((short)blob.length);
        b.put(blob);
        return buildPacket(1, req, mid, 0, sid, st, b.array());
    }

    /**
     * Applies SET_INFO of info type 1 to an open, writable handle: end-of-file and disposition
     * change handle state, basic and allocation are acknowledged, and other classes return
     * 0xC00000BB.
     */
    public final byte[] handleSetInfo(byte[] req, long mid, int tid, ConcurrentHashMap<Long, OpenHandle> map) {
        if ((!isTreeConnected(tid)) || (req.length<96)) {
            return buildPacket(0x11, req, mid, tid, currentSessionId(), 0xC000000D, emptyBody());
        }

        int it = req[66]&0xFF;
        int ic = req[67]&0xFF;
        // BufferLength at 68, BufferOffset at 72 and the FileId's second half at 88; the length
        // check of 96 covers these fields.
        int len = readU32(68, req);
        int off = readU16(72, req);
        long fid = readU64(88, req);

        OpenHandle h = map.get(fid);
        if (h==null) {
            return buildPacket(0x11, req, mid, tid, currentSessionId(), 0xC000000D, emptyBody());
        }

        String p = h.path;
        // Write permission is checked before the info type, so a read-only handle gets 0xC0000022
        // even for a type that is not handled.
        if (!h.writable) {
            return buildPacket(0x11, req, mid, tid, currentSessionId(), 0xC0000022, emptyBody());
        }

        if (it!=1) {
            Log.i("PhoneNASSMB", "SETINFO unsupported type=" + it + " class=0x" + Integer.toHexString(ic) + " path=" + p);
            return buildPacket(0x11, req, mid, tid, currentSessionId(), 0xC00000BB, emptyBody());
        }

        // A length of 2^31 or more reads as negative and is refused; with off+len inside the
        // message, the readU64 and byte reads below stay in range once their own minimum lengths
        // are met.
        if ((len<0) || (off<0) || ((off+len)>req.length)) {
            return buildPacket(0x11, req, mid, tid, currentSessionId(), 0xC000000D, emptyBody());
        }

        try {
            // Basic information is accepted without changing timestamps or attributes.
            if (ic==4) {
                Log.i("PhoneNASSMB", "SETINFO BASIC accepted path=" + p);
            } else if (ic==0x13) {
                long req_alloc;
                // The requested allocation size is only logged; nothing is reserved in storage.
                if (len>=8L) {
                    req_alloc=readU64(off,req);
                } else {
                    req_alloc=0L;
                }

                Log.i("PhoneNASSMB", "SETINFO ALLOCATION accepted path=" + p + " size=" + req_alloc);

            } else if (ic==0x14) {
                if (len<8) {
                    return buildPacket(0x11, req, mid, tid, currentSessionId(), 0xC000000D, emptyBody());
                }

                long newSize = readU64(off, req);
                long oldSize = Math.max(0L, h.size);

                // Shrinking truncates at once: with size 10,000, a new end of 4,000 truncates the
                // output to 4,000 now. Growing, for example to 20,000, only records
                // pendingEndOfFile, and handleClose applies it unless writes by then reach exactly
                // that size.
                if (newSize<oldSize) {
                    FileOutput out = h.output;
                    if (out==null) {
                        // Opened without truncation so the existing data up to the new end is
                        // kept; the output stays on the handle for later writes and for
                        // handleClose.
                        out = h.backend.openOutput(h.entry, false);
                        h.output = out;
                    }
                    out.truncate(newSize);
                    h.size = newSize;
                    if (h.entry.uri!=null) knownSizes.put(h.entry.uri.toString(), newSize);
                    // -1 marks that no end-of-file is pending, so a later close does not resize
                    // again.
                    h.pendingEndOfFile = -1L;
                    Log.i("PhoneNASSMB", "V059 SETINFO EOF shrink-now path="+p+" size="+newSize);
                } else {
                    h.pendingEndOfFile = newSize;
                    Log.i("PhoneNASSMB", "V059 SETINFO EOF defer-grow path="+p+" final="+newSize+" current="+oldSize);
                }

            } else if (ic==0x000D) {
                // Only the first byte of the buffer counts, and a zero-length buffer clears the
                // flag; the deletion itself happens in handleClose.
                boolean delete = (len>0) && (req[off]!=0);
                h.deletePending = delete;

                Log.i("PhoneNASSMB", "V061 SETINFO DISPOSITION path=" + p + " deletePending=" + delete);
            } else {
                Log.i("PhoneNASSMB", "SETINFO unsupported class=0x" + Integer.toHexString(ic) + " path=" + p);
                return buildPacket(0x11, req, mid, tid, currentSessionId(), 0xC00000BB, emptyBody());
            }

            // SET_INFO response body: just the structure size 2.
            ByteBuffer b = allocBuffer(2);
            b.putShort((short)2);
            return buildPacket(0x11, req, mid, tid, currentSessionId(), 0, b.array());
        } catch (IOException e) {
            // An IOException from opening or truncating the output is answered with 0xC0000022.
            Log.e("PhoneNASSMB", "SETINFO failed class=0x" + Integer.toHexString(ic) + " path=" + p, e);
            return buildPacket(0x11, req, mid, tid, currentSessionId(), 0xC0000022, emptyBody());
        }
    }

    /**
     * Stores and logs the message, then tells the listener; an exception from the listener is
     * swallowed so it cannot break the caller.
     */
    public final void setStatus(String s) {
        status = s;
        Log.i("PhoneNASSMB", s);
        try {
            statusListener.accept(s);
        } catch (Exception ignored) { }
    }

    /**
     * Configures and starts serving; synchronized with stop, and a call while already running
     * returns without touching the configuration.
     */
    public final synchronized void start(ArrayList<FolderConfig> configuredFolders, ArrayList<UserConfig> configuredUsers) throws IOException {
        if (running) {
            return;
        }

        // Shares and users from any earlier run are dropped before the new configuration is
        // loaded.
        shares.clear();
        users.clear();

        for (FolderConfig f : configuredFolders) {
            shares.add(new Share(context, f));
        }
        for (UserConfig u : configuredUsers) {
            users.add(new User(u));
        }

        // Checked before the socket is opened, so a rejected configuration leaves running false
        // and nothing bound.
        if ((shares.isEmpty()) || (users.isEmpty())) {
            throw new IllegalStateException("At least one folder and user are required");
        }

        serverSocket = new ServerSocket();
        // Address reuse lets a restart bind port 4445 while sockets of earlier connections are
        // still closing.
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress("0.0.0.0", PORT));
        executor = Executors.newCachedThreadPool();
        running = true;
        setStatus("SMB2 listening on 4445 • folders=" + shares.size() + " • users=" + users.size());
        // Accepting runs on the pool, so start returns as soon as the socket is bound.
        executor.execute(new ConnectionAcceptor(3, this));
    }

    /**
     * Clears running first, then closes the socket, which makes a blocked accept throw, then
     * interrupts pool threads with shutdownNow; safe to call before start because of the null
     * checks.
     */
    public final synchronized void stop() {
        running = false;
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) { }
        if (executor != null) {
            executor.shutdownNow();
        }
        setStatus("Stopped");
    }

    /**
     * Maps a TREE_CONNECT path to a share the connection's user may use and assigns a tree id;
     * IPC$ is always accepted with the fixed tree id 2.
     */
    public final byte[] handleTreeConnect(byte[] req, long mid) {
        String path = "";
        try {
            // PathOffset at 68 and PathLength at 70; a bad range or a short message leaves the
            // path empty, which matches no share.
            int off = readU16(68, req), len = readU16(70, req);
            if (off+len<=req.length) {
                path = new String(req, off, len, StandardCharsets.UTF_16LE);
            }
        } catch (Exception ignored) { }

        String upper = path.toUpperCase(Locale.ROOT);
        Log.i("PhoneNASSMB", "TREE_CONNECT path=" + path);

        // The test is case-insensitive because it runs on the upper-cased path.
        boolean ipc = upper.endsWith("IPC$");

        // The share name is the text after the last slash or backslash: "\\\\host\\Docs" gives
        // "Docs", and a path without separators is used whole.
        int lastBackslash = path.lastIndexOf('\\');
        int lastSlash = path.lastIndexOf('/');
        int last = lastBackslash;
        if (lastSlash > last) {
            last = lastSlash;
        }

        String shareName;
        if (last >= 0) {
            shareName = path.substring(last + 1);
        } else {
            shareName = path;
        }

        Share share = null;

        ConnectionState cs = connectionState.get();

        int access = 0;
        // The first share whose name matches, ignoring case, ends the search even when the user
        // has no access to it; access 0 leaves share null and the connect fails with 0xC00000CC.
        if ((!ipc) && (cs!=null)&&(cs.user!=null)) {
            for (Share s : shares) {
                if ((s.config.name.equalsIgnoreCase(shareName))) {
                    int dacAccess = cs.user.permissions.accessFor(s.config.id);
                    if (dacAccess>0) {
                        share = s;
                        access = dacAccess;
                    }
                    break;
                }
            }
        }

        if ((!ipc) && share==null) {
            return buildPacket(3, req, mid, 0, currentSessionId(), 0xC00000CC, emptyBody());
        }

        ByteBuffer b = allocBuffer(16);
        b.putShort((short)16);
        // Share type 2 marks the pipe share and 1 a disk share.
        if (ipc) {
            b.put((byte)2);
        } else {
            b.put((byte)1);
        }

        b.put((byte)0);
        b.putInt(0);
        b.putInt(0);
        // Maximal access 0x001f01ff is reported for every tree, whatever the user's level; the
        // level itself is enforced through treeAccess.
        b.putInt(0x001f01ff);

        int tid;
        // IPC$ is not stored in the tree table; disk trees take cs.nextTreeId and record both the
        // share and the access level that later CREATEs read. cs is non-null here because a share
        // is only found when it is.
        if (ipc) {
            tid=2;
        } else {
            tid = cs.nextTreeId;
            cs.nextTreeId++;
            cs.trees.put(tid, share);
            cs.treeAccess.put(tid, access);
        }

        // Access level 2 is shown as read/write, any other positive level as read only.
        setStatus(ipc ? "AUTH OK • IPC$ accepted" : "AUTH OK • " + share.config.name + " accepted • " + ((access==2) ? "read/write" : "read only"));
        return buildPacket(3, req, mid, tid, currentSessionId(), 0, b.array());
    }

    /**
     * Writes data from a WRITE request at the given offset through the handle's output, opening it
     * on first use.
     */
    public final byte[] handleWrite(byte[] req, long mid, int tid, ConcurrentHashMap<Long, OpenHandle> map) {
        if (req.length>=96) {
            int tlen = readU32(68, req);
            long toff = readU64(72, req);
            OpenHandle th = map.get(readU64(88, req));
        }

        if ((!isTreeConnected(tid)) || (req.length<112)) {
            return buildPacket(0x09, req, mid, tid, currentSessionId(), 0xC000000D, emptyBody());
        }

        // DataOffset at 66, Length at 68, Offset at 72 and the FileId's second half at 88; the
        // minimum of 112 is the header plus the fixed WRITE body.
        int doff = readU16(66, req);
        int dlen = readU32(68, req);
        long off = readU64(72, req);
        long fid = readU64(88, req);

        OpenHandle h = map.get(fid);
        if (h==null) {
            return buildPacket(0x09, req, mid, tid, currentSessionId(), 0xC000000D, emptyBody());
        }

        FileEntry f = h.entry;
        String p = h.path;
        // Directories are refused, as is a data range outside the message, including a length that
        // read as negative.
        if ((f.directory) || (doff<0) || (dlen<0) || ((doff+dlen)>req.length)) {
            return buildPacket(0x09, req, mid, tid, currentSessionId(), 0xC000000D, emptyBody());
        }

        if (!h.writable) {
            return buildPacket(0x09, req, mid, tid, currentSessionId(), 0xC0000022, emptyBody());
        }

        // Open the output lazily and keep it on the handle for later writes.
        if (h.output==null) {
            // A failed open leaves h.output null, so the next WRITE tries to open again.
            try {
                h.output = h.backend.openOutput(f, false);
            } catch (IOException e) {
                Log.e("PhoneNASSMB", "WRITE open failed path=" + p, e);
                return buildPacket(0x09, req, mid, tid, currentSessionId(), 0xC0000022, emptyBody());
            }
        }

        try {
            int used;

            long t1 = System.nanoTime();
            // write returns the count actually written; the response reports that count and it
            // alone extends the size.
            used = h.output.write(off, req, doff, dlen);
            long t2 = System.nanoTime();


            h.writeCount++;
            h.maxWriteSize = Math.max(h.maxWriteSize, dlen);
            // The size only grows: with size 1,000, a 500-byte write at offset 200 keeps 1,000 and
            // one at 900 makes 1,400. The lock on h makes this read and update one step for
            // writers sharing the handle.
            synchronized (h) { h.size = Math.max(h.size, off+used); }
            // Recorded by content URI so a later open or directory listing of the same file sees
            // the new size.
            if (f.uri!=null) {
                knownSizes.put(f.uri.toString(), h.size);
            }

            ByteBuffer b = allocBuffer(16);
            // WRITE response: structure size 17, reserved, the count written, remaining 0 and two
            // zero channel-info fields.
            b.putShort((short)17).putShort((short)0).putInt(used).putInt(0).putShort((short)0).putShort((short)0);
            return buildPacket(0x09, req, mid, tid, currentSessionId(), 0, b.array());

        } catch (IOException e) {
            Log.e("PhoneNASSMB", "WRITE failed path=" + p + " off=" + off + " len=" + dlen, e);
            return buildPacket(0x09, req, mid, tid, currentSessionId(), 0xC0000022, emptyBody());
        }
    }

    /**
     * Closes a handle: applies a pending end-of-file, closes input and output, deletes the file if
     * delete is pending, and reports final timestamps and size.
     */
    public final byte[] handleClose(byte[] req, long mid, int tid, ConcurrentHashMap<Long, OpenHandle> handles) {
        long id;
        // FileId's second half at 80; a short message uses id 0.
        if (req.length>=88) {
            id=readU64(80,req);
        } else {
            id=0L;
        }

        // Removing the handle first means a second CLOSE for the same id finds nothing and takes
        // the path below.
        OpenHandle h = handles.remove(id);
        // Ids that are not file handles, such as srvsvc pipes, are dropped from pipes and answered
        // with success and all-zero attributes.
        if (h==null) {
            pipes.remove(id);
            ByteBuffer b = allocBuffer(64);
            b.putShort((short)60).putShort((short)0).putInt(0);
            for (int i = 0; i < 6; i++) {
                b.putLong(0L);
            }
            b.putInt(0).putInt(0);
            return buildPacket(0x06, req, mid, tid, currentSessionId(), 0, b.array());
        }

        StorageBackend st = h.backend;
        FileEntry f = h.entry;
        boolean d = f.directory;
        String p = h.path;

        pipes.remove(id);
        boolean failed = false;

        // Applies a grow deferred by handleSetInfo only when writes have not already reached that
        // size; the output is opened without truncation if the handle has none.
        if ((h.pendingEndOfFile>=0) && (h.pendingEndOfFile!=h.size)) {
            try {
                FileOutput out = h.output;
                if (out==null) {
                    out = h.backend.openOutput(h.entry,false);
                    h.output = out;
                }

                out.truncate(h.pendingEndOfFile);
                h.size = h.pendingEndOfFile;

                Log.i("PhoneNASSMB", "V059 CLOSE apply-final-eof path=" + p + " size=" + h.pendingEndOfFile);

            } catch (IOException e) {
                Log.e("PhoneNASSMB", "V059 CLOSE final-eof failed path=" + p, e);
                // A failure here does not stop the rest of the close; resources are still released
                // and the status becomes 0xC0000022 at the end.
                failed = true;
            }

        }

        // Close errors on the input are ignored; the reference is cleared either way.
        if (h.input!=null) {
            try {
                h.input.close();
            } catch (Exception ignored) { }

            h.input = null;
        }

        if (h.output!=null) {
            // The size is recorded before the output is closed, so it is kept even when close
            // fails.
            if (f.uri!=null) knownSizes.put(f.uri.toString(), h.size);
            try {
                h.output.close();
            } catch (Exception e) {
                failed = true;
            }

            h.output = null;
        }

        // Deletion happens only after both streams are closed; a failed delete returns 0xC0000022
        // at once, and a successful one drops the file's recorded size.
        if (h.deletePending) {
            try {
                h.backend.delete(f);
                if (f.uri!=null) {
                    knownSizes.remove(f.uri.toString());
                }

                Log.i("PhoneNASSMB", "V061 DELETE completed path=" + p);
            } catch (IOException e) {
                Log.e("PhoneNASSMB", "V061 DELETE failed path=" + p, e);
                return buildPacket(0x06,req,mid,tid,currentSessionId(),0xC0000022,emptyBody());
            }
        }

        if (failed) {
            return buildPacket(0x06,req,mid,tid,currentSessionId(),0xC0000022,emptyBody());
        }

        // CLOSE response: structure size 60, flags and reserved of zero, four timestamps from
        // lastModified, allocation size, end of file and attributes, 60 bytes in all.
        ByteBuffer b = allocBuffer(60);
        b.putShort((short)60).putShort((short)0).putInt(0);
        long t = toFileTime(f.lastModified);
        b.putLong(t).putLong(t).putLong(t).putLong(t);
        long s;
        if (d) {
            s=0L;
        } else {
            s=h.size;
        }

        long alloc = (((s+0xFFFL)&~0xFFFL));
        b.putLong(alloc).putLong(s);
        b.putInt(d ? 0x10 : 0x80);
        if (h.readCount>0) { } else if (h.writeCount>0) { }
        return buildPacket(0x06, req, mid, tid, currentSessionId(), 0, b.array());
    }

    /**
     * Opens or creates a file or directory on the tree, or a srvsvc pipe on IPC$, and registers it
     * under a new id in the caller's handle map, granting a lease when one is requested.
     */
    public final byte[] handleCreate(byte[] req, long mid, int tid, ConcurrentHashMap<Long, OpenHandle> map) {
        Share share;
        StorageBackend st;
        String name;

        // On IPC$ only the srvsvc pipe can be opened, with or without a leading "PIPE\\" and
        // leading backslashes; every path in this branch returns.
        if (tid==2) {
            name = readFileName(req).replace('/','\\');
            while (name.startsWith("\\")) {
                    name = name.substring(1);
                }

            Log.i("PhoneNASSMB", "IPC$ CREATE name=" + name);

            if ((!name.equalsIgnoreCase("srvsvc")) && (!name.equalsIgnoreCase("PIPE\\srvsvc"))) {
                return buildPacket(0x05, req, mid, tid, currentSessionId(), 0xC0000034, emptyBody());
            }

            // The pipe id comes from the same counter as file ids, so CLOSE, READ, WRITE and IOCTL
            // can tell the two apart by map.
            long h = nextHandle.getAndIncrement();
            pipes.put(h, new PipeState());

            ByteBuffer b = allocBuffer(88);
            b.putShort((short)89);
            b.put((byte)0);
            b.put((byte)0);
            b.putInt(1);

            for (int i = 0; i < 4; i++) {
                b.putLong(0L);
            }
            b.putLong(0L).putLong(0L);
            b.putInt(0x80).putInt(0);
            // FileId: the persistent half puts a fixed tag in the upper 32 bits over the id's low
            // 32 bits, and the volatile half is the full id, which later requests are looked up
            // by.
            b.putLong(0x504E415300000000L | (h&0xFFFFFFFFL)).putLong(h);
            b.putInt(0).putInt(0);
            Log.i("PhoneNASSMB", "SRVSVC pipe opened handle=" + h);
            return buildPacket(0x05, req, mid, tid, currentSessionId(), 0, b.array());
        } else {
            ConnectionState cs = connectionState.get();

            share = null;
            if (cs!=null) {
                share = cs.trees.get(tid);
            }

            if (share==null) {
                // A tree id not in this connection's table is answered with 0xC00000CC.
                return buildPacket(0x05, req, mid, tid, currentSessionId(), 0xC00000CC, emptyBody());
            } else {
                st=share.backend;
            }
        }

        ConnectionState cs=connectionState.get();

        Integer rights = null;
        if (cs!=null) {
            rights = cs.treeAccess.get(tid);
        }

        // Level 2 or more allows writing; a missing entry counts as level 0.
        boolean write = ((rights==null ? 0 : rights)>=2);

        name = readFileName(req);
        // Any ".." segment is refused with 0xC0000022 before the name reaches storage.
        if (hasParentSegment(name)) {
            return buildPacket(0x05, req, mid, tid, currentSessionId(), 0xC0000022, emptyBody());
        }

        int disp;
        // CreateDisposition at 100, defaulting to 1 when the message is too short.
        if (req.length>=104) {
            disp=readU32(100,req);
        } else {
            disp=1;
        }

        int openAccess = 0;
        // DesiredAccess at 88 decides below whether the open may keep a cached input or needs an
        // output.
        if (req.length >= 92) {
            openAccess = readU32(88, req);
        }

        int requestedOplockLevel = 0;
        // RequestedOplockLevel at 67; the value 0xFF is the one that leads to lease parsing.
        if (req.length >= 68) {
            requestedOplockLevel = req[67] & 0xFF;
            }

        SecurityBlob leaseRequest = null;
        // Create contexts are read from CreateContextsOffset at 112 and CreateContextsLength at
        // 116, only when a lease is requested and the message holds those fields.
        if ((requestedOplockLevel==0xFF) && (req.length>=120)) {
            int contextOffset = readU32(112, req);
            int contextLength = readU32(116, req);

            // The whole context area must lie inside the message and hold at least one 16-byte
            // context header.
            if ((contextOffset>0) && (contextLength>=16) && (contextOffset<=req.length) && (contextLength<=(req.length-contextOffset))) {
                int cursor = contextOffset;
                int end = cursor + contextLength;

                // Walks the chain of contexts: Next at +0, NameOffset at +4, NameLength at +6,
                // DataOffset at +10, DataLength at +12, each relative to the context start.
                while ((cursor+16)<=end) {
                    int next = readU32(cursor, req);
                    int nameOffset = readU16(cursor + 4, req);
                    int nameLength = readU16(cursor + 6, req);
                    int dataOffset = readU16(cursor + 10, req);
                    int dataLength = readU32(cursor + 12, req);

                    // A context counts only with the four-byte name "RqLs", name and data inside
                    // the area, and at least 32 bytes of data.
                    boolean isLeaseV2 = (nameLength==4)
                            &&((cursor+nameOffset+4)<=end)
                            &&((cursor+dataOffset+dataLength)<=end)&&(dataLength>=32)
                            &&(req[cursor+nameOffset]=='R') && (req[cursor+nameOffset+1]=='q')
                            && (req[cursor+nameOffset+2]=='L')&&(req[cursor+nameOffset+3]=='s');
                    if (isLeaseV2) {
                        int leaseDataOffset = cursor + dataOffset;
                        // Keeps the lease state read at data offset 16 and the 16-byte lease key
                        // at the start of the data; the response echoes that key.
                        leaseRequest = new SecurityBlob(
                                readU32(leaseDataOffset + 16, req),
                                2,
                                Arrays.copyOfRange(req, leaseDataOffset, leaseDataOffset + 16)
                        );
                        break;
                    }
                    // Next must be positive and a multiple of 8; 0 ends the chain, as does a step
                    // past the area.
                    if (next<=0 || (next & 7)!=0) {
                        break;
                    }
                    cursor += next;
                    if (cursor > end) {
                        break;
                    }
                }
            }
        }
        Integer.toHexString(openAccess);Integer.toHexString(requestedOplockLevel);
        // A plain open (disposition 1) of Mac metadata without bits 0x2 or 0x4 is answered
        // not-found without touching storage; buildPacket swaps the empty body for the error body.
        if ((isMacMetadata(name))&&(disp==1)&&((openAccess&0x00000006)==0)) {
            Log.i("PhoneNASSMB", "MACMETA skip probe path=" + name);
            return buildPacket(0x05, req, mid, tid, currentSessionId(), 0xC0000034, new byte[0]);
        }

        FileEntry f = st.find(name);
        boolean create = false;
        boolean overwrite = false;

        try {
            // A missing file is created for dispositions 0, 2, 3 and 5, if the tree allows
            // writing; dispositions 1 and 4 get 0xC0000034.
            if (f==null) {
                if ((disp==0)||(disp==2)||(disp==3)||(disp==5)) {
                    if (!write) {
                        return buildPacket(0x05, req, mid, tid, currentSessionId(), 0xC0000022, emptyBody());
                    }
                    // Bit 0x1 of CreateOptions at 104 asks for a directory instead of a file.
                    f = st.createFile(name, (req.length>=108) && ((readU32(104, req)&0x1)!=0)); // FILE_DIRECTORY_FILE
                    create = true;
                } else {
                            return buildPacket(0x05, req, mid, tid, currentSessionId(), 0xC0000034, emptyBody());
                }
            } else {
                // An existing file with disposition 2 gets 0xC0000035; dispositions 0, 4 and 5
                // mean overwrite and need write access, and the truncation happens when the output
                // is opened below.
                if (disp==2) {
                    return buildPacket(0x05, req, mid, tid, currentSessionId(), 0xC0000035, emptyBody());
                }
                    overwrite = (disp==0)||(disp==4)||(disp==5);
                    if (overwrite&&(!write)) {
                        return buildPacket(0x05, req, mid, tid, currentSessionId(), 0xC0000022, emptyBody());
                    }
            }
        } catch (IOException e) {
            Log.e("PhoneNASSMB", "CREATE/OVERWRITE failed path=" + name, e);
                return buildPacket(0x05, req, mid, tid, currentSessionId(), 0xC0000022, emptyBody());
        }

        boolean isDir = f.directory;

        long fileId = nextHandle.getAndIncrement();

        OpenHandle h = new OpenHandle(f, name, st, write);
        // Bit 0x1000 of CreateOptions asks for deletion on close, which needs write access;
        // handleClose performs it.
        if ((req.length>=108) && ((readU32(104, req)&0x1000)!=0)) { // FILE_DELETE_ON_CLOSE
            if (!write) return buildPacket(0x05, req, mid, tid, currentSessionId(), 0xC0000022, emptyBody());
            h.deletePending = true;
        }

        // Use the size recorded by earlier writes in this session if it is larger.
        if (f.uri!=null)
            {
                // A size recorded by earlier writes wins only when it is larger than the handle's
                // starting size.
                Long known = knownSizes.get(f.uri.toString());
                if (known!=null) {
                    h.size = Math.max(h.size, known);
                }
            }

        // Directory children are listed once at open and filtered of Mac metadata;
        // handleQueryDirectory pages through this list.
        if (isDir) {
            long dirListStart = System.nanoTime();
            h.children = st.listChildren(f);
            ArrayList<FileEntry> kept = new ArrayList<>();

            for (FileEntry child : h.children) {
                if (!isMacMetadata(child.name)) {
                    kept.add(child);
                }
            }

            h.children = kept;
            long dirListEnd = System.nanoTime();

            h.children.size();

        } else {
            // An open that neither creates, overwrites nor asks for bits 0x2, 0x4 or 0x100 keeps
            // one input for all reads; if that open fails, handleRead opens an input per read.
            boolean cacheReadSafe = !create && !overwrite
                && (openAccess & 0x00000002) == 0
                && (openAccess & 0x00000004) == 0
                && (openAccess & 0x00000100) == 0;
            if (cacheReadSafe) {
                // Read-only open: keep one input open for all reads on this handle.
                try {
                    h.input = st.openInput(f);
                } catch (IOException e) {
                    Log.w("PhoneNASSMB", "FASTREAD descriptor open failed, fallback per read: " + e.getMessage());
                }
            } else {
                // Every other file open needs write access and gets an output at once, truncated
                // when overwriting, and the size then restarts at 0.
                if (!write) {
                    return buildPacket(0x05, req, mid, tid, currentSessionId(), 0xC0000022, emptyBody());
                }
                try {
                    h.output = st.openOutput(f, overwrite);
                    if (overwrite) {
                        h.size = 0L;
                        if (f.uri!=null) knownSizes.put(f.uri.toString(), 0L);
                    }
                } catch (IOException e) {
                    Log.e("PhoneNASSMB", "FASTWRITE descriptor open failed path=" + name, e);
                    return buildPacket(0x05, req, mid, tid, currentSessionId(), 0xC0000022, emptyBody());
                }
            }
        }

        // The handle is registered only after every check has passed, so a refused CREATE leaves
        // no entry behind.
        map.put(fileId, h);
        int grantedOplockLevel = 0;
        if (leaseRequest!=null) {
            // The granted lease state is the requested one limited to its two low bits.
            grantedOplockLevel=leaseRequest.value&0x03;
        }
        byte[] createContext = null;
        if (leaseRequest!=null) {
            byte[] lease = (byte[])leaseRequest.data;
            // Response lease context, 56 bytes: Next 0, NameOffset 16, NameLength 4, DataOffset
            // 24, DataLength 32, the name and four padding bytes, then the key, the granted state,
            // flags 0 and duration 0.
            ByteBuffer lc = allocBuffer(56);
            lc.putInt(0).putShort((short)16).putShort((short)4).putShort((short)0)
                    .putShort((short)24).putInt(32)
                    .put((byte)'R').put((byte)'q').put((byte)'L').put((byte)'s').putInt(0)
                    .put(lease, 0, 16).putInt(grantedOplockLevel).putInt(0).putLong(0L);
            createContext = lc.array();
        }
        int createContextLength = (createContext==null) ? 0 : createContext.length;

        ByteBuffer b = allocBuffer(88 + createContextLength);
        b.putShort((short)89);
        // Oplock level 0xFF tells the client a lease context follows; CreateAction is 2 for
        // created, 3 for overwritten, 1 for opened.
        b.put((byte)((createContext==null)?0:0xFF)).put((byte)0).putInt(create?2:(overwrite?3:1));

        long ts = toFileTime(f.lastModified);
        b.putLong(ts).putLong(ts).putLong(ts).putLong(ts);
        long endOfFile;
        if (isDir) {
            endOfFile=0L;
        } else {
            endOfFile=h.size;
        }

        // Allocation is the end of file rounded up to 4096, as in the other handlers.
        long alloc_size = (((endOfFile+0xFFFL)&~0xFFFL));
        b.putLong(alloc_size).putLong(endOfFile);
        b.putInt(isDir ? 0x10 : 0x80);

        b.putInt(0);
        b.putLong(0x504E415300000000L | (fileId&0xFFFFFFFFL)).putLong(fileId);
        // The context sits at offset 0x98, 152, which is the 64-byte header plus the 88-byte fixed
        // body.
        b.putInt(createContext==null ? 0 : 0x98).putInt(createContext==null ? 0 : createContext.length);
        if (createContext!=null) {
            b.put(createContext);
            Integer.toHexString(leaseRequest.value);Integer.toHexString(grantedOplockLevel);
        }
        return buildPacket(5,req,mid,tid,currentSessionId(),0,b.array());
    }

    /**
     * Handles one message that may hold several chained requests: each is cut out by its
     * NextCommand, given tree, session and FileId fill-ins from earlier requests in the chain,
     * dispatched, and the responses are joined into one buffer with 8-byte aligned NextCommand
     * links.
     */
    public final byte[] processCompound(byte[] req, ConcurrentHashMap<Long, OpenHandle> handles) {
        ArrayList<byte[]> responses = new ArrayList<>();
        int off = 0;
        long idx = 0;
        int tree = 0;
        long createdFid = -1L;
        while (off < req.length) {
            // Fewer than 64 remaining bytes cannot hold a header, so the rest is ignored.
            if (req.length - off < 64) {
                break;
            }
            int subLen = readU32(off + 20, req);
            // NextCommand at offset 20 gives this request's length; when it is 0 or runs past the
            // end, the rest of the message is taken and the loop stops after it.
            int take = (subLen > 0 && off + subLen <= req.length) ? subLen : req.length - off;
            byte[] sub = Arrays.copyOfRange(req, off, off + take);

            int cmd = readU16(12, sub);
            long mid = readU64(24, sub);
            int tid = readU32(36, sub);
            long sid = readU64(40, sub);

            // A zero or all-ones tree id takes the tree from a TREE_CONNECT earlier in this chain,
            // otherwise 10.
            if (tid == 0 || tid == -1) {
                tid = (tree > 0) ? tree : 10;
            }
            // A zero or all-ones session id takes the thread's own session id.
            if (sid == 0 || sid == -1) {
                sid = currentSessionId();
            }

            // After a CREATE in this compound, an all-ones FileId stands for the
            // handle it opened; substitute that handle's FileId.
            if (createdFid >= 0) {
                int fileIdOff;
                // FileId offsets by command: CLOSE and QUERY_DIRECTORY at 72, READ, WRITE and
                // SET_INFO at 80, QUERY_INFO at 88; other commands are not rewritten.
                if (cmd == 6 || cmd == 14) {
                    fileIdOff = 72;
                } else if (cmd == 8 || cmd == 9 || cmd == 17) {
                    fileIdOff = 80;
                } else if (cmd == 16) {
                    fileIdOff = 88;
                } else {
                    fileIdOff = -1;
                }
                if (fileIdOff >= 0 && fileIdOff + 16 <= sub.length) {
                    boolean escape = true;
                    for (int i = 0; i < 16; i++) {
                        if ((sub[fileIdOff + i] & 0xFF) != 0xFF) {
                            escape = false;
                            break;
                        }
                    }
                    // An all-ones FileId is rewritten in the copied request in the same two halves
                    // CREATE returned, so the handlers' lookups of the second half find the new
                    // handle.
                    if (escape) {
                        long persistent = 0x504E415300000000L | (createdFid & 0xFFFFFFFFL);
                        for (int i = 0; i < 8; i++) {
                            sub[fileIdOff + i] = (byte)(persistent >>> (i * 8));
                        }
                        int volatileOff = fileIdOff + 8;
                        for (int i = 0; i < 8; i++) {
                            sub[volatileOff + i] = (byte)(createdFid >>> (i * 8));
                        }
                    }
                }
            }

            try {
                if (64 > sub.length) {
                    Log.i("PhoneNASSMB", "" + sub.length);
                } else {
                    int c = readU16(12, sub);
                    int cr = readU16(6, sub);
                    int creq = readU16(14, sub);
                    int flags = readU32(16, sub);
                    int nextVal = readU32(20, sub);
                    long mid2 = readU64(24, sub);
                    int tid2 = readU32(36, sub);
                    long sid2 = readU64(40, sub);

                    Log.i("PhoneNASSMB","" + idx + " cmd=" + c + " charge=" + cr + " creditsReq=" + creq + " flags=0x" + Integer.toHexString(flags) + " next=" + nextVal + " mid=" + mid2 + " tree=" + tid2 + " sess=" + sid2 + "" +sub.length);
                }
            } catch (Throwable t) {
                Log.i("PhoneNASSMB", "RXCMP parseError=" + t);
            }
            commandName(cmd);

            byte[] r;
            switch (cmd) {
                case 0x05: {
                    r = handleCreate(sub, mid, tid, handles);
                    // Status at response offset 8; on success the largest key in handles is taken
                    // as the new handle, since ids come from the increasing nextHandle counter.
                    boolean ok = (readU32(8, r) == 0);
                    if (ok) {
                        long maxId = -1L;
                        for (Long k : handles.keySet()) if (k > maxId) maxId = k;
                        createdFid = maxId;
                    }
                    break;
                }
                case 0x08: {
                    r = handleRead(sub, mid, tid, handles);
                    break;
                }
                case 0x0E: {
                    r = handleQueryDirectory(sub, mid, tid, handles);
                    break;
                }
                case 0x10: {
                    r = handleQueryInfo(sub, mid, tid, handles);
                    break;
                }
                case 0x06: {
                    r = handleClose(sub, mid, tid, handles);
                    break;
                }
                case 0x07: {
                    r = handleFlush(sub, mid, tid, handles);
                    break;
                }
                case 0x03: {
                    r = handleTreeConnect(sub, mid);
                    // Later commands without a tree id use the one just connected.
                    tree = readU32(36, r);
                    break;
                }
                case 0x04: {
                    // TREE_DISCONNECT drops the tree and its access level from this connection and
                    // answers with structure size 4.
                    ConnectionState tcs = connectionState.get();
                    if (tcs!=null) { tcs.trees.remove(tid); tcs.treeAccess.remove(tid); }
                    r = buildPacket(cmd, sub, mid, tid, sid, 0, new byte[]{4, 0, 0, 0});
                    break;
                }
                case 0x09: {
                    // IPC$ WRITE carries DCE/RPC for the srvsvc pipe.
                    if (tid==2) r = handlePipeWrite(sub,mid,tid); else r = handleWrite(sub,mid,tid,handles);
                    break;
                }
                case 0x11: {
                    r = handleSetInfo(sub, mid, tid, handles);
                    break;
                }
                case 0x0B: {
                    // IPC$ FSCTL_PIPE_TRANSCEIVE = DCERPC exchange (srvsvc share list)
                    r = handleIoctl(sub,mid,tid);
                    break;
                }
                case 13: {
                    // ECHO
                    r = buildPacket(cmd, sub, mid, tid, sid, 0, new byte[]{4, 0, 0, 0});
                    break;
                }
                default: {
                    // Commands not listed, including NEGOTIATE and SESSION_SETUP, are answered
                    // with 0xC00000BB.
                    r = buildPacket(cmd, sub, mid, tid, sid, 0xC00000BB, emptyBody());
                }
            }

            responses.add(r);

            // NextCommand 0 marks the last request in the chain.
            if (subLen <= 0) {
                break;
            }

            off += subLen;
        }

        // Every response but the last is padded to a multiple of 8: responses of 153 and 80 bytes
        // take 160 plus 80, 240 bytes in all, with the gap left as zeros.
        int total = 0;
        for (int i = 0; i < responses.size(); i++) {
            byte[] r = responses.get(i);
            int last = responses.size() - 1;
            int padded = r.length;
            if (i != last) {
                padded = (r.length + 7) & ~7;
            }
            total += padded;
        }

        byte[] buf = new byte[total];
        int woff = 0;

        for (int i = 0; i < responses.size(); i++) {
            byte[] r = responses.get(i);
            System.arraycopy(r, 0, buf, woff, r.length);

            int last = responses.size() - 1;
            int padded = r.length;
            if (i != last) {
                padded = (r.length + 7) & ~7;
            }

            // Each non-last response gets its padded length as NextCommand, so the client can step
            // from one response to the next.
            if (i < responses.size() - 1) {
                buf[woff + 20] = (byte) padded;
                buf[woff + 21] = (byte) (padded >>> 8);
                buf[woff + 22] = (byte) (padded >>> 16);
                buf[woff + 23] = (byte) (padded >>> 24);
            }

            woff += padded;
        }
        off = 0;
        idx = 0;
        // Every response after the first gets flag 0x4, the related-operations flag; the walk
        // follows NextCommand and stops at 0, at a value not a multiple of 8 or under 64, past the
        // end, or after 16 responses.
        while (off + 64 <= buf.length && idx < 16) {
            if (idx > 0) {
                int f = readU32(off + 16, buf) | 0x00000004;
                buf[off + 16] = (byte) f;
                buf[off + 17] = (byte) (f >>> 8);
                buf[off + 18] = (byte) (f >>> 16);
                buf[off + 19] = (byte) (f >>> 24);
            }

            long n = readU32(off + 20, buf);
            if (n == 0L) {
                break;
            }

            if (((int)n & 7) != 0 || (int)n < 64) {
                break;
            }

            off = off + (int)n;
            if (off > buf.length) {
                break;
            }

            idx++;
        }
        off = 0;
        idx = 0;
        // Walks the same chain again only to log each response header.
        while (off + 64 <= buf.length && idx < 16) {
            String tag = MessageUtils.concat("sub", (int)idx);
            try {
                if (off < 0 || off + 64 > buf.length) {
                    Log.i("PhoneNASSMB", "" + tag + " invalid base=" + off + " len=" + buf.length);
                } else {
                    int st = readU32(off + 8, buf);
                    int c = readU16(off + 12, buf);
                    int cr = readU16(off + 14, buf);
                    int flg = readU32(off + 16, buf);
                    int nx = readU32(off + 20, buf);
                    long mid = readU64(off + 24, buf);
                    int tr = readU32(off + 36, buf);
                    long se = readU64(off + 40, buf);
                    Log.i("PhoneNASSMB","CMPTRACE " + tag + " base=" + off + " cmd=" + c + " status=0x" + Integer.toHexString(st) + " credits=" + cr + " flags=0x" + Integer.toHexString(flg) + " next=" + nx + " mid=" + mid + " tree=" + tr + " sess=" + se + "" + buf.length);
                }
            } catch (Throwable t) {
                Log.i("PhoneNASSMB", "CMPTRACE " + tag + " parseError=" + t);
            }

            long n = readU32(off + 20, buf);
            if (n == 0L) {
                break;
            }

            if (((int)n & 7) != 0 || (int)n < 64) {
                Log.i("PhoneNASSMB", "CMPTRACE BADNEXT base=" + off + " next=" + ((int)n) + " total=" + buf.length);
                break;
            }

            int next = off + (int)n;
            if (next > buf.length) {
                Log.i("PhoneNASSMB", "CMPTRACE BADNEXT base=" + off + " next=" + ((int)n) + " total=" + buf.length);
                break;
            }

            off = next;
            idx++;
        }

        responses.size();

        return buf;
    }

    // ---------- DCERPC ----------
    // Returns the DCE/RPC reply PDU for a bind or request, or null.

    public final byte[] handleRpcRequest(byte[] d) {
        // Anything shorter than the 16-byte header or without version byte 5 gets null, which
        // callers turn into an empty reply.
        if (d==null || d.length<16 || (d[0]&0xFF)!=5) {
            return null;
        }

        int ptype = d[2]&0xFF;
        int callId = readU32(12, d);

        // BIND (type 11) gets a BIND_ACK (type 12): fragment sizes 0x10B8 both ways, association
        // group 0, no secondary address, and one accepted result naming the transfer syntax in the
        // byte array with version 2.
        if (ptype==11) {
            ByteBuffer r = allocBuffer(40);
            r.putShort((short)0x10B8).putShort((short)0x10B8)
                    .putInt(0)
                    .putShort((short)0).putShort((short)0)
                    .put((byte)1).put((byte)0).putShort((short)0)
                    .putShort((short)0).putShort((short)0)
                    .put(new byte[]{4, 93, -120, -118, -21, 28, -55, 17, -97, -24, 8, 0, 43, 16, 72, 96})
                    .putInt(2);

            return buildRpcPdu(r.array(), 12, callId);
        }

        // Only REQUEST (type 0) with its eight extra header bytes is handled further; other types
        // get null.
        if (ptype!=0 || d.length<24) {
            return null;
        }

        // REQUEST: alloc_hint(4) ctx_id(2) opnum(2)
        int ctxId = readU16(20, d);
        int opnum = readU16(22, d);

        // Every operation other than 15 is answered with a FAULT PDU (type 3) carrying status
        // 0x1C010002.
        if (opnum!=15) {
            Log.i("PhoneNASSMB", "" + opnum);

            ByteBuffer r = allocBuffer(16);
            r.putInt(0)
                    .putShort((short)ctxId)
                    .put((byte)0)
                    .put((byte)0)
                    .putInt(0x1C010002)
                    .putInt(0);

            return buildRpcPdu(r.array(), 3, callId);
        }

        // --- NetrShareEnum stub (little-endian NDR) ---
        ArrayList<Share> vis=new ArrayList<>();
        // Only shares the connection's user can access at some level are listed; without a user or
        // connection the list is empty.
        ConnectionState ncs=connectionState.get();
        if (ncs!=null&&ncs.user!=null)
            for (Share s : shares) if (ncs.user.permissions.accessFor(s.config.id)>0) vis.add(s);

        // Stub layout in order: level 1, union tag 1, the container referent, the entry count, the
        // array referent, then the conformant array of entries followed by their deferred strings.
        ByteArrayOutputStream st = new ByteArrayOutputStream();
        writeInt32(st, 1); // InfoStruct.Level
        writeInt32(st, 1); // union tag
        writeInt32(st, 0x00020000); // Level1 referent
        writeInt32(st, vis.size()); // EntriesRead
        writeInt32(st, (vis.isEmpty() ? 0 : 0x00020004)); // Buffer ptr (deferred)
        // Each entry holds a name referent, type 0 and a remark referent; the strings follow in
        // entry order, name before remark, as NDR defers pointed-to data after the array.
        if (!vis.isEmpty()) {
            writeInt32(st, vis.size()); // Buffer max_count
            for (int i = 0; i < vis.size(); i++) {
                writeInt32(st, 0x00020100+i*8); // per-entry name ptr
                writeInt32(st, 0); // type (STYPE_DISKTREE)
                writeInt32(st, 0x00020200+i*8); // per-entry remark ptr
            }
            for (Share sh : vis) {
                writeRpcString(st, sh.config.name);
                writeRpcString(st, "LorveRo folder");
            }
        }
        // Trailing fields: total entries equal to the entries read, a null resume handle and a
        // return status of 0.
        writeInt32(st,vis.size());
        writeInt32(st,0);
        writeInt32(st,0);
        Log.i("PhoneNASSMB", "SRVSVC NetShareEnumAll -> "+vis.size()+" folders");
        byte[] stub=st.toByteArray();

        // RESPONSE header after the common one: alloc_hint set to the stub length, the request's
        // context id, cancel count and a reserved byte of zero.
        ByteBuffer r = allocBuffer(8 + stub.length);
        r.putInt(stub.length) // alloc_hint
                .putShort((short)ctxId)
                .put((byte)0) // cancel_count
                .put((byte)0)
                .put(stub);

        return buildRpcPdu(r.array(), 2, callId);
    }

    // IPC$ FSCTL_PIPE_TRANSCEIVE -> input is DCERPC bind/request -> return output buffer bytes.
    public final byte[] handleIoctl(byte[] req, long mid, int tid) {
        // Only IPC$ is served, and 120 bytes are needed for the fixed IOCTL fields read below.
        if ((tid!=2)||(req.length<120)) {
            return buildPacket(0x0B, req, mid, tid, currentSessionId(), 0xC000000D, emptyBody());
        }

        // CtlCode at 68, the FileId's second half at 80, InputOffset at 88 and InputCount at 92.
        int ctl = readU32(68, req);
        long fid = readU64(80, req);
        int inOff = readU32(88, req);
        int inLen = readU32(92, req);
        PipeState ps = pipes.get(fid);

        // An unknown pipe id, any control code but 0x0011C017, or an input range outside the
        // message is answered with 0xC00000BB.
        if ((ps==null)||(ctl!=0x0011C017)||(inOff<0)||(inLen<0)||((inOff+inLen)>req.length)) {
            return buildPacket(0x0B, req, mid, tid, currentSessionId(), 0xC00000BB, emptyBody());
        }

        byte[] in = Arrays.copyOfRange(req, inOff, inOff + inLen);
        byte[] reply = handleRpcRequest(in);
        // When the RPC layer has no reply, the output buffer is sent empty with success.
        if (reply==null) {
            reply=new byte[0];
        }

        // IOCTL response: structure size 49, the control code and FileId echoed, zero input offset
        // and count, output offset 112 (header plus the 48-byte fixed body) when there is output,
        // then flags and reserved.
        ByteBuffer o = allocBuffer(48 + reply.length);
        o.putShort((short)49).putShort((short)0);
        o.putInt(ctl);
        o.putLong(0x504E415300000000L | (fid&0xFFFFFFFFL)).putLong(fid);
        o.putInt(0).putInt(0);
        o.putInt(reply.length==0 ? 0 : 112).putInt(reply.length);
        o.putInt(0).putInt(0);
        o.put(reply);

        Log.i("PhoneNASSMB","SRVSVC IOCTL transceive in="+inLen+" out="+reply.length+" ptype="+(inLen>2?(in[2]&0xFF):-1));
        return buildPacket(0x0B, req, mid, tid, currentSessionId(), 0, o.array());
    }

    // IPC$ WRITE (pipe) = DCERPC from the client; produces the response for a later READ(pipe)
    public final byte[] handlePipeWrite(byte[] req, long mid, int tid) {
        if ((tid!=2)||(req.length<112)) return buildPacket(0x09,req,mid,tid,currentSessionId(),0xC000000D,emptyBody());
        int off=readU16(66,req),len=readU32(68,req);
        PipeState ps=pipes.get(readU64(88,req));
        // An unknown pipe or a data range outside the message gets 0xC000000D.
        if (ps==null||off<0||len<0||off+len>req.length) return buildPacket(0x09,req,mid,tid,currentSessionId(),0xC000000D,emptyBody());
        // The reply overwrites any earlier one not yet read; null is stored when the RPC layer has
        // nothing to send.
        ps.pendingReply=handleRpcRequest(Arrays.copyOfRange(req,off,off+len));
        ByteBuffer b=allocBuffer(16);
        // The full input length is reported as written, whatever the RPC layer made of it.
        b.putShort((short)17).putShort((short)0).putInt(len).putInt(0).putShort((short)0).putShort((short)0);
        Log.i("PhoneNASSMB","SRVSVC WRITE bytes="+len+" reply="+(ps.pendingReply==null?0:ps.pendingReply.length));
        return buildPacket(0x09,req,mid,tid,currentSessionId(),0,b.array());
    }

    /**
     * Lists a directory handle's children in the requested class, resuming from the handle's
     * cursor and filling the response until the output size would be exceeded.
     */
    public final byte[] handleQueryDirectory(byte[] req, long mid, int tid, ConcurrentHashMap<Long, OpenHandle> map) {
        if ((!isTreeConnected(tid)) || (req.length<96)) {
            return buildPacket(0x0E, req, mid, tid, currentSessionId(), 0xC000000D, emptyBody());
        }

        // FileInformationClass at 66, flags at 67, the FileId's second half at 80 and
        // OutputBufferLength at 92.
        int cls = req[66]&0xFF;
        int flags = req[67]&0xFF;
        long fid = readU64(80, req);
        int maxOut = readU32(92, req);
        OpenHandle h = map.get(fid);
        if (h==null) {
            return buildPacket(0x0E, req, mid, tid, currentSessionId(), 0xC000000D, emptyBody());
        }

        FileEntry d = h.entry;
        if (!d.directory) {
            return buildPacket(0x0E, req, mid, tid, currentSessionId(), 0xC000000D, emptyBody());
        }

        String pattern = "*";
        try {
            // FileNameOffset at 88 and FileNameLength at 90; an offset inside the header, an empty
            // name or an out-of-range name leaves the pattern "*".
            int off = readU16(88, req), len = readU16(90, req);
            if ((off!=0) && (len!=0) && (off>=64) && (len>=0) && ((off+len)<=req.length)) {
                pattern = new String(req, off, len, StandardCharsets.UTF_16LE);
            }
        } catch (Exception ignored) { }

        if (pattern.isEmpty()) {
            pattern = "*";
        }
        // Flag 0x02 returns at most one entry.
        boolean single = (flags&0x02)!=0;
        // The cursor goes back to the start on flags 0x01 or 0x10, or when the pattern differs
        // (ignoring case) from the previous search on this handle, so each new pattern lists from
        // the beginning.
        if (((flags & 0x01) != 0)
                || ((flags & 0x10) != 0)
                || !pattern.equalsIgnoreCase(h.searchPattern)) {
            h.dirCursor = 0;
            h.searchPattern = pattern;
        }

        // Listed here only when CREATE did not fill the list; this listing is not filtered for Mac
        // metadata.
        if (h.children==null) {
            long dirListStart = System.nanoTime();
            h.children = h.backend.listChildren(d);
            long dirListEnd = System.nanoTime();
            h.children.size();
        }

        ArrayList<FileEntry> children = h.children;

        Integer.toHexString(cls);
        Integer.toHexString(flags);
        children.size();

        ByteArrayOutputStream records = new ByteArrayOutputStream();
        // The cursor is the index of the next child to look at and is kept on the handle between
        // requests.
        int idx = h.dirCursor;
        int written = 0;
        int i=idx;
        while (i<children.size()) {
            FileEntry c = children.get(i);
            i++;
            // The cursor moves past every child examined, matching or not, so skipped names are
            // not looked at again in this search.
            h.dirCursor = i;

            String name = c.name;

            boolean match;

            // "*", "*.*" and the empty pattern match everything; other patterns become a regex
            // with "*" as ".*", "?" as "." and special characters escaped, so "*.txt" becomes
            // ".*\\.txt$".
            if ((pattern.isEmpty())||(pattern.equals("*"))||(pattern.equals("*.*"))) {
                match=true;
            } else {
                StringBuilder re=new StringBuilder("");
                for (int k=0;k<pattern.length();k++){
                    char pc=pattern.charAt(k);
                    if(pc=='*')re.append(".*");else if(pc=='?')re.append('.');else{
                        if("\\^$.|+()[]{}".indexOf(pc)>=0)re.append('\\');
                        re.append(pc);
                    }
                }
                re.append('$');
                try{
                    // matches compares the whole name and is case-sensitive; a regex that fails to
                    // compile falls back to a case-insensitive equality test.
                    match=name.matches(re.toString());
                }catch(Exception e){
                    match=pattern.equalsIgnoreCase(name);
                }
            }
            if (! match) {
                continue;
            }

            byte[] nb = c.name.getBytes(StandardCharsets.UTF_16LE);
            // Prefer the size recorded by writes in this session, if any.
            long ft = toFileTime(c.lastModified);
            boolean cd = c.directory;

            long fs;

            if (cd) {
                fs=0L;
            } else {
                fs=c.size;
            }

            // For files, a size recorded in this session replaces the listed size, clamped at 0.
            if (!cd && c.uri!=null) {
                Long ks = knownSizes.get(c.uri.toString());
                if (ks!=null) fs = Math.max(0L,ks);
            }
            long as = (((fs+0xFFFL)&~0xFFFL));
            int at = cd ? 0x10 : 0x80;

            int recLen;
            // Fixed record sizes before the name: 12 for class 12, 94 for class 3 and 104 for
            // class 37; any other class returns 0xC00000BB once a matching child is reached.
            if (cls==12) {
                recLen=12;
            } else if (cls==3) {
                recLen=94;
            } else if (cls==37) {
                recLen=104;
            } else {
                return buildPacket(0x0E, req, mid, tid, currentSessionId(), 0xC00000BB, emptyBody());
            }

            // Each record is padded to 8 bytes: a class 3 name of 10 bytes needs 104 bytes, one of
            // 12 bytes needs 106 and gets 112.
            ByteBuffer r = allocBuffer((((recLen+nb.length+7)&~7)));
            // NextEntryOffset starts at 0 and is set in the pass below; the file index is the
            // child's position in the list.
            r.putInt(0).putInt(i - 1);

            if (cls==12) {
                r.putInt(nb.length).put(nb);
            } else {
                // Four timestamps, end of file, allocation, attributes and name length, then EA
                // size 0, short name length 0, a reserved byte and an empty 24-byte short name.
                r.putLong(ft).putLong(ft).putLong(ft).putLong(ft)
                        .putLong(fs).putLong(as).putInt(at).putInt(nb.length);
                r.putInt(0).put((byte)0);
                r.put((byte)0).put(new byte[24]);

                // Class 37 adds two reserved bytes and the child's 8-byte file id before the name.
                if (cls==37) { r.putShort((short)0); r.putLong(c.fileId); }

                r.put(nb);
            }
            byte[] one=r.array();

            // A record that would push the total past the larger of 256 and OutputBufferLength is
            // held back and the cursor is stepped back to it for the next call; the first record
            // is always taken, whatever its size.
            if (records.size()>0 && records.size()+one.length>Math.max(256,maxOut)) {
                h.dirCursor--;
                break;
            }

            try{records.write(one);}catch(IOException ignored){}
            written++;
            if (single){break;}
        }
        // No entry written, whether the directory is exhausted or nothing matched, returns status
        // 0x80000006 from both branches.
        if (written==0) {
            if (pattern.startsWith("._"))
            {
                return buildPacket(0x0e, req, mid, tid,currentSessionId(),0x80000006,emptyBody());
            }
            else
            {
                return buildPacket(0x0e, req, mid, tid,currentSessionId(),0x80000006,emptyBody());
            }
        }

        // Second pass: each record's length is rebuilt from its name length field, at offset 8 for
        // class 12 and 60 for classes 3 and 37, padded to 8 and written as NextEntryOffset; the
        // last record gets 0.
        byte[] buf = records.toByteArray();
        int off=0;
        int n=0;
        while (n<written&&off+12<=buf.length) {
            int nx;
            if (cls==12) {
                nx=12+readU32(off+8,buf);
            } else if (cls==3) {
                nx=94+readU32(off+60,buf);
            } else if (cls==37) {
                nx=104+readU32(off+60,buf);
            } else {
                break;
            }

            // A class 37 record with a 14-byte name is 118 bytes and links to the next at 120.
            int pad=((nx+7)&~7);
            if (n<written-1 && off+pad<=buf.length){
                writeInt32At(buf,off,pad);
                off+=pad;
            }
            else {
                writeInt32At(buf,off,0);
                off+=pad;
            }
            n++;
        }
        int vis=buf.length;

        // Response body: structure size 9, output offset 72, output length and the records.
        ByteBuffer o = allocBuffer(8 + buf.length);
        o.putShort((short)9).putShort((short)72).putInt(buf.length).put(buf);
        return buildPacket(14, req, mid, tid, currentSessionId(), 0, o.array());
    }

    public final byte[] handleRead(byte[] req, long mid, int tid, ConcurrentHashMap<Long, OpenHandle> map) {
        // On IPC$ a READ returns the RPC reply left by the last pipe WRITE and clears it, so a
        // second READ without a new WRITE gets END_OF_FILE.
        if (tid==2) { // IPC$: named-pipe READ
            if (req.length<96) return buildPacket(8,req,mid,tid,currentSessionId(),0xC000000D,emptyBody());
            int maxReq=readU32(68,req);
            PipeState ps=pipes.get(readU64(88,req));
            if (ps==null) return buildPacket(8,req,mid,tid,currentSessionId(),0xC000000D,emptyBody());
            byte[] data=ps.pendingReply==null?new byte[0]:ps.pendingReply;
            ps.pendingReply=null; // consume the pending RPC reply
            if (data.length==0) return buildPacket(8,req,mid,tid,currentSessionId(),0xC0000011,emptyBody()); // END_OF_FILE
            // A reply longer than the requested length is trimmed to that length.
            if (maxReq>0&&data.length>maxReq) data=Arrays.copyOf(data,maxReq);
            ByteBuffer b=allocBuffer(16+data.length);
            // READ response: structure size 17, data offset 80 (header plus the 16-byte fixed
            // body), reserved, data length, remaining 0 and a reserved field, then the data.
            b.putShort((short)17).put((byte)80).put((byte)0).putInt(data.length)
                    .putInt(0).putInt(0).put(data);
            Log.i("PhoneNASSMB","SRVSVC READ reply="+data.length);
            return buildPacket(8,req,mid,tid,currentSessionId(),0,b.array());
        }
        if ((!isTreeConnected(tid)) || (req.length<96)) {
            return buildPacket(0x08, req, mid, tid, currentSessionId(), 0xC000000D, emptyBody());
        }

        // Length at 68, Offset at 72 and the FileId's second half at 88.
        int len = readU32(68, req);
        long off = readU64(72, req);
        OpenHandle h = map.get(readU64(88, req));
        if (h==null) {
            return buildPacket(0x08, req, mid, tid, currentSessionId(), 0xC000000D, emptyBody());
        }

        FileEntry f = h.entry;
        String p = h.path;
        // A directory handle is answered with 0xC00000BA.
        if (f.directory) {
            return buildPacket(0x08, req, mid, tid, currentSessionId(), 0xC00000BA, emptyBody());
        }

        try {
            long size = Math.max(0L,h.size);
            // Reads are bounded by the handle's logical size, not the storage size, so bytes
            // beyond a shrink or before a deferred grow are not returned; an offset at or past the
            // end gives END_OF_FILE.
            if (off>=size) {
                Log.i("PhoneNASSMB", "FASTIO EOF path=" + p + " off=" + off + " size=" + size);
                return buildPacket(0x08, req, mid, tid, currentSessionId(), 0xC0000011, emptyBody());
            }
            // The length is clamped to what remains: size 10,000, offset 8,000 and a request of
            // 65,536 read 2,000 bytes; a negative length reads 0.
            int want = (int) Math.min(Math.max(0, len), size - off);

            long t1 = System.nanoTime();
            byte[] data;

            // The input cached by CREATE serves every read; without it, each read opens and closes
            // its own input.
            if (h.input!=null) {
                data = h.input.read(want,off);
            } else {
                try (FileInput in = h.backend.openInput(h.entry)) {
                    data = in.read(want, off);
                }
            }

            long t2 = System.nanoTime();

            // Per-handle counters of reads and the largest read length.
            h.readCount++;
            h.maxReadSize = Math.max(h.maxReadSize, want);

            ByteBuffer b = allocBuffer(16 + data.length);
            b.putShort((short)17);
            b.put((byte)80);
            b.put((byte)0);
            b.putInt(data.length);
            b.putInt(0);
            b.putInt(0);
            b.put(data);

            return buildPacket(0x08, req, mid, tid, currentSessionId(), 0, b.array());
        } catch (IOException e) {
            Log.e("PhoneNASSMB", "READ failed " + p, e);
            return buildPacket(0x08, req, mid, tid, currentSessionId(), 0xC0000022, emptyBody());
        }
    }
}
