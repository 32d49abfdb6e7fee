package com.lorvero.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Environment;
import android.provider.DocumentsContract;

import com.android.externalstorage.ExternalStorageProvider;
import com.hierynomus.msdtyp.AccessMask;
import com.hierynomus.mserref.NtStatus;
import com.hierynomus.msfscc.fileinformation.FileIdBothDirectoryInformation;
import com.hierynomus.msfscc.FileAttributes;
import com.hierynomus.mssmb2.SMB2CreateAction;
import com.hierynomus.mssmb2.SMB2CreateDisposition;
import com.hierynomus.mssmb2.SMB2CreateOptions;
import com.hierynomus.mssmb2.SMB2Dialect;
import com.hierynomus.mssmb2.SMB2ImpersonationLevel;
import com.hierynomus.mssmb2.SMB2ShareAccess;
import com.hierynomus.mssmb2.SMBApiException;
import com.hierynomus.mssmb2.messages.SMB2CreateRequest;
import com.hierynomus.mssmb2.messages.SMB2CreateResponse;
import com.hierynomus.smbj.SMBClient;
import com.hierynomus.smbj.SmbConfig;
import com.hierynomus.smbj.auth.AuthenticationContext;
import com.hierynomus.smbj.common.SmbPath;
import com.hierynomus.smbj.session.Session;
import com.hierynomus.smbj.share.DiskShare;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import javax.net.SocketFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.FolderConfig;
import unnamed.LorveRoHelper;
import unnamed.UserConfig;

@RunWith(RobolectricTestRunner.class)
public class NasServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ServiceController<NasService> service;
    private File photos;

    @Before
    public void setUp() throws Exception {
        ProviderInfo info = new ProviderInfo();
        info.authority = ExternalStorageProvider.AUTHORITY;
        info.exported = info.grantUriPermissions = true;
        info.readPermission = info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(ExternalStorageProvider.class).create(info);
        photos = new File(Environment.getExternalStorageDirectory(), "Photos");
        new File(Environment.getExternalStorageDirectory(), "Docs").mkdirs();
        photos.mkdirs();
        Files.write(new File(photos, "a (1)+b.txt").toPath(), "hello world".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(photos, "old.txt").toPath(), new byte[] {1});
        ArrayList<FolderConfig> folders = new ArrayList<>();
        for (String name : new String[] {"Photos", "Docs"}) {
            folders.add(new FolderConfig(DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, "primary:" + name), name, name));
        }
        LorveRoHelper.saveShares(context, folders);
    }

    @After
    public void tearDown() {
        if (service != null) service.destroy();
    }

    private String state() {
        return LorveRoHelper.getPrefs(context).getString("server_state", "");
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(100);
        assertTrue(condition.getAsBoolean());
    }

    private void start() throws InterruptedException {
        service = Robolectric.buildService(NasService.class).create().startCommand(0, 1);
        await(() -> "RUNNING".equals(state()));
    }

    private static SMBClient client() {
        return new SMBClient(SmbConfig.builder().withSigningRequired(true).build());
    }

    private static Session login(SMBClient client, String user, String password) {
        try {
            return client.connect("127.0.0.1", 4445).authenticate(new AuthenticationContext(user, password.toCharArray(), ""));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] read(DiskShare share, String name) {
        try (com.hierynomus.smbj.share.File f = share.openFile(name, EnumSet.of(AccessMask.GENERIC_READ), null, SMB2ShareAccess.ALL, SMB2CreateDisposition.FILE_OPEN, null)) {
            byte[] buf = new byte[64];
            return Arrays.copyOf(buf, f.read(buf, 0));
        }
    }

    private static com.hierynomus.smbj.share.File open(DiskShare share, String name, SMB2CreateDisposition disposition) {
        return share.openFile(name, EnumSet.of(AccessMask.FILE_READ_DATA, AccessMask.FILE_WRITE_DATA), null, SMB2ShareAccess.ALL, disposition, null);
    }

    private static void assertStatus(NtStatus status, Runnable action) {
        try {
            action.run();
            fail("expected " + status);
        } catch (SMBApiException e) {
            assertEquals(status, e.getStatus());
        }
    }

    private void saveUser(String name, int photosAccess, int docsAccess) {
        ArrayList<UserConfig> users = LorveRoHelper.loadUsers(context);
        Map<String, Integer> access = new LinkedHashMap<>();
        access.put("Photos", photosAccess);
        access.put("Docs", docsAccess);
        users.add(new UserConfig(name, name, "pw-" + name, access));
        LorveRoHelper.saveUsers(context, users);
    }

    @Test
    public void defaultUserWorksWithFilesAndStateFollowsStartConnectAndStop() throws Exception {
        start();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.lorvero.STATE".equals(i.getAction()) && context.getPackageName().equals(i.getPackage())));
        try (SMBClient client = client(); DiskShare share = (DiskShare) login(client, "nas", "lorvero").connectShare("Photos")) {
            assertTrue(LorveRoHelper.loadJsonArray(context, "recent_clients").getJSONObject(0).getBoolean("connected"));
            ArrayList<String> names = new ArrayList<>();
            for (FileIdBothDirectoryInformation i : share.list("", "*+b.txt")) names.add(i.getFileName());
            assertEquals("[a (1)+b.txt]", names.toString());
            assertArrayEquals("hello world".getBytes(StandardCharsets.UTF_8), read(share, "a (1)+b.txt"));

            try (com.hierynomus.smbj.share.File f = open(share, "new.txt", SMB2CreateDisposition.FILE_CREATE)) {
                f.write("fresh data".getBytes(StandardCharsets.UTF_8), 0);
            }
            assertTrue(share.list("").stream().anyMatch(i -> i.getFileName().equals("new.txt")));
            assertEquals("fresh data", new String(read(share, "NEW.TXT"), StandardCharsets.UTF_8));

            try (com.hierynomus.smbj.share.File f = open(share, "new.txt", SMB2CreateDisposition.FILE_OPEN)) {
                f.setLength(5);
                assertEquals(5, share.list("", "new.txt").get(0).getEndOfFile());
            }
            assertEquals("fresh", new String(Files.readAllBytes(new File(photos, "new.txt").toPath()), StandardCharsets.UTF_8));
            assertEquals(5, share.list("", "new.txt").get(0).getEndOfFile());

            share.rm("old.txt");
            assertFalse(new File(photos, "old.txt").exists());
        }
        await(() -> !LorveRoHelper.loadJsonArray(context, "recent_clients").optJSONObject(0).optBoolean("connected"));
        service.destroy();
        service = null;
        assertEquals("STOPPED", state());
    }

    private static SMB2CreateResponse create(Session session, long treeId, String name, SMB2CreateDisposition disposition) throws Exception {
        return session.<SMB2CreateResponse>send(new SMB2CreateRequest(SMB2Dialect.SMB_2_1, session.getSessionId(), treeId, SMB2ImpersonationLevel.Identification,
                EnumSet.of(AccessMask.GENERIC_READ, AccessMask.GENERIC_WRITE), EnumSet.noneOf(FileAttributes.class), SMB2ShareAccess.ALL, disposition,
                EnumSet.noneOf(SMB2CreateOptions.class), new SmbPath("127.0.0.1", "Photos", name))).get();
    }

    @Test
    public void createMakesFoldersReportsCollisionsAndSizesAndTreeDisconnectEndsTheTree() throws Exception {
        start();
        try (SMBClient client = client()) {
            Session session = login(client, "nas", "lorvero");
            DiskShare share = (DiskShare) session.connectShare("Photos");
            share.mkdir("Album");
            assertTrue(new File(photos, "Album").isDirectory());
            assertStatus(NtStatus.STATUS_OBJECT_NAME_COLLISION, () -> open(share, "old.txt", SMB2CreateDisposition.FILE_CREATE));

            long treeId = share.getTreeConnect().getTreeId();
            SMB2CreateResponse overwritten = create(session, treeId, "old.txt", SMB2CreateDisposition.FILE_OVERWRITE);
            assertEquals(SMB2CreateAction.FILE_OVERWRITTEN, overwritten.getCreateAction());
            byte[] raw = overwritten.getBuffer().array();
            assertEquals(0L, ByteBuffer.wrap(raw, overwritten.getHeader().getHeaderStartPosition() + 64 + 48, 8).order(ByteOrder.LITTLE_ENDIAN).getLong());

            share.close();
            assertEquals(NtStatus.STATUS_BAD_NETWORK_NAME.getValue(), create(session, treeId, "a (1)+b.txt", SMB2CreateDisposition.FILE_OPEN).getHeader().getStatusCode());
        }
    }

    private static long descriptorsOf(File file) throws IOException {
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            return fds.filter(fd -> {
                try {
                    return Files.readSymbolicLink(fd).equals(file.getCanonicalFile().toPath());
                } catch (IOException e) {
                    return false;
                }
            }).count();
        }
    }

    @Test
    public void resetConnectionClosesItsOpenFiles() throws Exception {
        start();
        File file = new File(photos, "a (1)+b.txt");
        // Closing this client's socket resets the connection, as a dropped network does.
        SMBClient client = new SMBClient(SmbConfig.builder().withSigningRequired(true).withSocketFactory(new SocketFactory() {
            @Override public Socket createSocket(String host, int port) throws IOException {
                Socket s = new Socket(host, port);
                s.setSoLinger(true, 0);
                return s;
            }
            @Override public Socket createSocket(String host, int port, InetAddress local, int localPort) { return null; }
            @Override public Socket createSocket(InetAddress host, int port) { return null; }
            @Override public Socket createSocket(InetAddress host, int port, InetAddress local, int localPort) { return null; }
        }).build());
        DiskShare share = (DiskShare) login(client, "nas", "lorvero").connectShare("Photos");
        for (int i = 0; i < 3; i++) open(share, file.getName(), SMB2CreateDisposition.FILE_OPEN);
        assertTrue(descriptorsOf(file) >= 3);
        client.close();
        await(() -> {
            try {
                return descriptorsOf(file) == 0;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    @Test
    public void startWithoutFoldersEndsInErrorAndCanBeRetried() throws Exception {
        ArrayList folders = LorveRoHelper.loadShares(context);
        LorveRoHelper.saveShares(context, new ArrayList<>());
        service = Robolectric.buildService(NasService.class).create().startCommand(0, 1);
        await(() -> "ERROR".equals(state()));
        assertTrue(LorveRoHelper.loadJsonArray(context, "recent_events").toString().contains("Start failed"));
        LorveRoHelper.saveShares(context, folders);
        service.startCommand(0, 2);
        await(() -> "RUNNING".equals(state()));
    }

    @Test
    public void rightsAreEnforced() throws Exception {
        saveUser("reader", 1, 0);
        saveUser("outsider", 0, 2);
        start();
        try (SMBClient client = client(); SMBClient other = client()) {
            assertStatus(NtStatus.STATUS_LOGON_FAILURE, () -> login(client, "reader", "wrong"));
            DiskShare share = (DiskShare) login(client, "reader", "pw-reader").connectShare("Photos");
            assertEquals("hello world", new String(read(share, "a (1)+b.txt"), StandardCharsets.UTF_8));
            assertStatus(NtStatus.STATUS_ACCESS_DENIED, () -> open(share, "a (1)+b.txt", SMB2CreateDisposition.FILE_OPEN));
            assertStatus(NtStatus.STATUS_ACCESS_DENIED, () -> open(share, "made.txt", SMB2CreateDisposition.FILE_CREATE));
            assertFalse(new File(photos, "made.txt").exists());

            Session outsider = login(other, "outsider", "pw-outsider");
            assertStatus(NtStatus.STATUS_BAD_NETWORK_NAME, () -> outsider.connectShare("Photos"));
            outsider.connectShare("Docs").close();
        }
    }

    private static String smbclient(String... args) throws Exception {
        ArrayList<String> command = new ArrayList<>(List.of("smbclient", "-p", "4445", "-U", "outsider%pw-outsider"));
        command.addAll(List.of(args));
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        return out;
    }

    @Test
    public void smbclientListsOnlyTheUsersSharesAndKeepsALongPipelinedSession() throws Exception {
        saveUser("outsider", 0, 2);
        start();
        String out = smbclient("-g", "-L", "127.0.0.1");
        assertTrue(out, out.contains("Disk|Docs|"));
        assertFalse(out, out.contains("Photos"));

        File big = new File(photos.getParentFile(), "big.bin"), back = new File(photos.getParentFile(), "back.bin");
        byte[] data = new byte[9_000_000];
        new Random(1).nextBytes(data);
        Files.write(big.toPath(), data);
        out = smbclient("//127.0.0.1/Docs", "-c", "put \"" + big + "\" big.bin; get big.bin \"" + back + "\"; " + "ls; ".repeat(60));
        assertFalse(out, out.contains("NT_STATUS"));
        assertArrayEquals(data, Files.readAllBytes(back.toPath()));
    }
}
