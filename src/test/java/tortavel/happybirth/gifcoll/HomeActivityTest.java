/*
 * Robolectric tests that drive the launcher as a user would: launch it, find the grid, scroll to a
 * cell, click it, and read the intent the activity started. The helpers keep one order: each
 * launch or scroll is followed by idling the main looper, so posted layout and fragment work has
 * run before views are queried. The tests cover the grid contents, a tap with
 * GIFTortaVel_Const.isActive_Flag on and off, and the no-network notice. The static flag and the
 * shadow connectivity state are set before launch, because the launcher reads them while starting.
 */
package tortavel.happybirth.gifcoll;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * setup() runs create, start and resume and makes the window visible, and idling then runs any
     * work posted during startup.
     */
    private static HomeActivity launch() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView grid(HomeActivity activity) {
        return activity.findViewById(R.id.list_theme_all);
    }

    /**
     * Scrolling first makes the RecyclerView bind the cell, since findViewHolderForAdapterPosition
     * returns null for a position with no laid-out cell, such as 52.
     */
    private static ThemeAllHolderView cell(RecyclerView grid, int position) {
        grid.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return (ThemeAllHolderView) grid.findViewHolderForAdapterPosition(position);
    }

    /**
     * The shadow records the resource id a drawable was created from, so what is shown can be
     * compared with R.drawable ids.
     */
    private static int shownId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * Sets what getActiveNetworkInfo returns, and null means no active network.
     */
    private static void setActiveNetwork(NetworkInfo info) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(info);
    }

    private static Intent tap(HomeActivity activity, int position) {
        cell(grid(activity), position).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        return started;
    }

    @Test
    public void launcherShowsTheGridOf53InTwoColumns() {
        RecyclerView grid = grid(launch());
        assertEquals(53, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Positions are zero-based and drawables one-based, so position 0 shows bd_1 and position
        // 52 shows bd_53.
        assertEquals(R.drawable.bd_1, shownId(cell(grid, 0).myGif.getBackground()));
        assertEquals(R.drawable.bd_53, shownId(cell(grid, 52).myGif.getBackground()));
    }

    @Test
    public void tapWithAdsOnOpensMainActivityShowingThatGif() {
        // Position 3 maps to bd_4, and building MainActivity from the same intent checks that the
        // id reaches the ImageView.
        Intent started = tap(launch(), 3);
        assertEquals(R.drawable.bd_4, started.getIntExtra("MY_GIF", 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        assertEquals(R.drawable.bd_4, shownId(((ImageView) main.findViewById(R.id.gif)).getDrawable()));
    }

    @Test
    public void tapWithAdsOffOpensMainActivityAtOnce() {
        // The flag is static, so finally restores it and later tests start with it on.
        GIFTortaVel_Const.isActive_Flag = false;
        try {
            assertEquals(R.drawable.bd_41, tap(launch(), 40).getIntExtra("MY_GIF", 0));
        } finally {
            GIFTortaVel_Const.isActive_Flag = true;
        }
    }

    @Test
    public void offlineShowsANoticeThatItsButtonDismisses() {
        // With no active network, the launcher shows its notice during launch.
        setActiveNetwork(null);
        HomeActivity activity = launch();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // The button only dismisses the notice, and the grid behind it keeps all 53 cells.
        notice.findViewById(R.id.btn_try_again).performClick();
        assertFalse(notice.isShowing());
        assertEquals(53, grid(activity).getAdapter().getItemCount());
    }

    @Test
    public void connectingCountsAsOnline() {
        // A network that is still connecting counts as online, so no dialog appears.
        setActiveNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
