// Stand-in for the device's part, for the start and the tests under Robolectric: starts the server
// stand-in and points the app at it, creates the content providers that a device would create from
// the manifest (Robolectric does not), and runs the main looper until the screen shows an answer.
package stub;

import android.os.Looper;

import com.ralnerio.prakash.activity.util.GlobalVariable;
import com.gun0912.tedpermission.provider.TedPermissionProvider;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

public class Host {

    /** Starts a freshly seeded server stand-in and points GlobalVariable.link and imageURL at it. */
    public static ApiServer start() throws IOException {
        ApiServer server = new ApiServer();
        GlobalVariable.link = server.link();
        GlobalVariable.imageURL = server.imageURL();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.ralnerio.prakash.com.squareup.picasso");
        Robolectric.setupContentProvider(TedPermissionProvider.class, "com.ralnerio.prakash.tedpermissionprovider");
        return server;
    }

    /** Runs the main looper until done holds, for ten seconds at most; says whether it held. */
    public static boolean idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
