// The start (README): runs the app's launcher, MainActivity, under Robolectric as the host, against
// the server stand-in, and prints what the home screen shows. Not part of the test run.
package stub;

import android.content.Intent;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnerio.prakash.R;
import com.ralnerio.prakash.activity.activity.MainActivity;
import com.ralnerio.prakash.activity.util.GlobalVariable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void home() throws Exception {
        ApiServer server = Host.start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        final ListView news = home.findViewById(R.id.lstNews);
        final GridView ads = home.findViewById(R.id.grdSponsored);
        Host.idleUntil(() -> news.getAdapter() != null && ads.getAdapter() != null && !GlobalVariable.strExit.isEmpty());

        StringBuilder screen = new StringBuilder("\n== " + home.getTitle() + " (server stand-in at " + server.link() + ")\n");
        screen.append("Banner: slides of page Home; the Exit slide's image, ").append(GlobalVariable.strExit)
                .append(", is kept for the exit dialog\n");
        screen.append("Buttons:");
        LinearLayout buttons = (LinearLayout) home.findViewById(R.id.btnDirectory).getParent();
        for (int i = 0; i < buttons.getChildCount(); i++) {
            screen.append(" [").append(((Button) buttons.getChildAt(i)).getText()).append("]");
        }
        screen.append("\nSponsored ads: ").append(ads.getAdapter() == null ? 0 : ads.getAdapter().getCount()).append("\n");
        screen.append("Home news:\n");
        for (int i = 0; news.getAdapter() != null && i < news.getAdapter().getCount(); i++) {
            TextView row = news.getAdapter().getView(i, null, news).findViewById(R.id.txtTitle);
            screen.append("  ").append(row.getText().toString().replace("\n", " | ")).append("\n");
        }
        Intent next = shadowOf(home).getNextStartedActivity();
        if (next != null) {
            screen.append("Opened over it: ").append(next.getComponent().getShortClassName())
                    .append(" (no user has registered yet)\n");
        }
        System.out.println(screen);
        controller.pause().stop().destroy();
        server.stop();
    }
}
