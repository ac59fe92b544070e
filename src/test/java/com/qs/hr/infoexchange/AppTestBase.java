package com.qs.hr.infoexchange;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.NetworkDispatcher;
import com.qs.hr.infoexchange.Tab.TabMainActivity;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Shared steps of the tests: the API stand-in that Maven starts is waited for, and the main
 * looper is run until the replies of the network threads have been delivered.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @BeforeClass
    public static void waitForApiStandIn() throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            try (Socket socket = new Socket("127.0.0.1", 443)) {
                return;
            } catch (Exception notYet) {
                Thread.sleep(100);
            }
        }
        throw new AssertionError("The API stand-in is not listening on 127.0.0.1:443");
    }

    /** Runs the main looper until the condition holds; fails after 20 seconds. */
    protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        assertTrue("Timed out waiting for " + what, condition.call());
    }

    /** Moves the main looper's clock on, running what falls due. */
    protected static void advance(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The intent of the next activity that the given one asked to start, checked for its class. */
    protected static Intent nextStarted(Activity from, Class<? extends Activity> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + expected.getSimpleName() + " to be started, got " + next,
                next != null && expected.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    /** Starts the activity that the given one asked for, as the system would. */
    protected static <T extends Activity> T startNext(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, nextStarted(from, expected)).setup().get();
    }

    /** The main screen as the splash screen opens it, once the cricket tab's three lists are filled. */
    protected static TabMainActivity openMainScreen() throws Exception {
        TabMainActivity main = start(TabMainActivity.class);
        final RecyclerView matches = (RecyclerView) main.findViewById(R.id.rvMatches);
        final RecyclerView odds = (RecyclerView) main.findViewById(R.id.rvOdds);
        final RecyclerView upcoming = (RecyclerView) main.findViewById(R.id.rvUpcoming);
        waitFor("the cricket tab's lists", () -> rowCount(matches) >= 4 && rowCount(odds) == 3 && rowCount(upcoming) == 2);
        return main;
    }

    /** The rows of odds.db's daily_odds, each as its event id, match names, ss, odds and time. */
    protected static List<String> savedOdds(Context context) {
        List<String> rows = new ArrayList<>();
        SQLiteDatabase db = context.openOrCreateDatabase("odds.db", Context.MODE_PRIVATE, null);
        try (Cursor cursor = db.rawQuery("SELECT event_id, match1, match2, ss, odd1, odd2, date_time FROM daily_odds ORDER BY daily_id", null)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < 7; i++) {
                    row.append(i == 0 ? "" : ",").append(cursor.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }

    protected static int rowCount(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row view at the position, laid out by the list. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The live network threads of all Volley request queues. */
    protected static long volleyThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    /** Checks that the screen tries to show an interstitial only while it is in front. */
    protected static void assertAdTicksOnlyWhileShown(ActivityController<?> screen) {
        advance(5000);
        assertFalse("no ad check while shown", ShadowLog.getLogsForTag("TAG").isEmpty());
        screen.pause().stop();
        ShadowLog.clear();
        advance(10000);
        assertTrue("ad checks while away", ShadowLog.getLogsForTag("TAG").isEmpty());
        screen.start().resume();
        advance(5000);
        assertFalse("no ad check once back", ShadowLog.getLogsForTag("TAG").isEmpty());
    }

    /**
     * Binds the item at the position into the list's first row after the list has made another
     * row, as when a row is reused while scrolling. Returns the first row.
     */
    @SuppressWarnings("unchecked")
    protected static View rebindFirstRow(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        adapter.createViewHolder(list, adapter.getItemViewType(position));
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        adapter.bindViewHolder(first, position);
        return first.itemView;
    }

    /** The view of the activity's page of the given type. */
    protected static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " page");
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Whether the image view holds a picture, such as a logo that Picasso or Glide has loaded. */
    protected static boolean shown(View view, int id) {
        return ((ImageView) view.findViewById(id)).getDrawable() != null;
    }

    /** All texts shown in the view and its descendants, joined by " | ". */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
