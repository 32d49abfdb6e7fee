package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LorveRoHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // Saved folders and users

    @Test
    public void loadUsersWithNoneSavedCreatesOneReadWriteUserFromLegacyOrDefaultLogin() {
        List<UserConfig> users = LorveRoHelper.loadUsers(context);
        assertEquals(1, users.size());
        assertEquals("nas", users.get(0).name);
        assertEquals("lorvero", users.get(0).password);

        LorveRoHelper.getPrefs(context).edit().clear().putString("nas_user", "anna").putString("nas_password", "secret").commit();
        ArrayList<FolderConfig> folders = new ArrayList<>();
        folders.add(new FolderConfig(Uri.parse("content://docs/tree/a"), "f1", "Photos"));
        folders.add(new FolderConfig(Uri.parse("content://docs/tree/b"), "f2", "Music"));
        LorveRoHelper.saveShares(context, folders);

        users = LorveRoHelper.loadUsers(context);
        UserConfig user = users.get(0);
        assertEquals(1, users.size());
        assertEquals("anna", user.name);
        assertEquals("secret", user.password);
        assertEquals(Map.of("f1", 2, "f2", 2), user.access);
        List<UserConfig> again = LorveRoHelper.loadUsers(context);
        assertEquals(user.id, again.get(0).id);
        assertEquals(Map.of("f1", 2, "f2", 2), again.get(0).access);
    }

    @Test
    public void loadSharesTurnsLegacyShareUriIntoSavedFolderNamedNas() {
        LorveRoHelper.getPrefs(context).edit().putString("share_uri", "content://docs/tree/primary%3ANAS").commit();

        List<FolderConfig> folders = LorveRoHelper.loadShares(context);
        assertEquals(1, folders.size());
        assertEquals("NAS", folders.get(0).name);
        assertEquals(Uri.parse("content://docs/tree/primary%3ANAS"), folders.get(0).uri);
        assertEquals(1, LorveRoHelper.loadJsonArray(context, "shares_v090").length());
        assertEquals(folders.get(0).id, ((FolderConfig) LorveRoHelper.loadShares(context).get(0)).id);
    }

    // Device features

    @Test
    public void isWatchDeviceFollowsTheWatchFeature() {
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        assertTrue(LorveRoHelper.isWatchDevice(context));
    }

    // Recent devices and events

    @Test
    public void addRecentClientKeepsOneRowPerAddressNewestFirstAtMostTwelve() {
        for (int i = 0; i < 14; i++) {
            LorveRoHelper.addRecentClient(context, "10.0.0." + i, true);
        }
        LorveRoHelper.addRecentClient(context, "10.0.0.5", false);

        JSONArray clients = LorveRoHelper.loadJsonArray(context, "recent_clients");
        assertEquals(12, clients.length());
        assertEquals("10.0.0.5", clients.optJSONObject(0).optString("ip"));
        assertFalse(clients.optJSONObject(0).optBoolean("connected"));
        assertEquals("10.0.0.13", clients.optJSONObject(1).optString("ip"));
        Set<String> addresses = new HashSet<>();
        for (int i = 0; i < clients.length(); i++) {
            addresses.add(clients.optJSONObject(i).optString("ip"));
        }
        assertEquals(12, addresses.size());
    }

    @Test
    public void addRecentEventKeepsNewestHundred() {
        for (int i = 0; i < 105; i++) {
            LorveRoHelper.addRecentEvent(context, "event " + i);
        }

        JSONArray events = LorveRoHelper.loadJsonArray(context, "recent_events");
        assertEquals(100, events.length());
        assertEquals("event 104", events.optJSONObject(0).optString("text"));
        assertEquals("event 5", events.optJSONObject(99).optString("text"));
    }
}
