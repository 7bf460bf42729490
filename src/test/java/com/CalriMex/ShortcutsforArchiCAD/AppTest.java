/*
 * Robolectric tests that drive the app's screens with clicks, back keys and main-looper time, then
 * check the intents each screen starts. The helper next() takes the intent a screen just started,
 * checks which activity it targets and builds that activity from it, so each test walks the app
 * screen by screen. MainActivity.platform and ListActivity_mm.menu/menunum are static and are
 * shared between screens and between tests. Ad reloads show up as a change of the adView's tag,
 * because the stub AdView stores each request it is handed there.
 */
package com.CalriMex.ShortcutsforArchiCAD;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Before
    public void noPlatformYet() {
        // platform is static and outlives each test in the same JVM, so a Windows click in an
        // earlier test would otherwise leave "win" behind.
        MainActivity.platform = null;
    }

    @Test
    public void launcherOpensTheStartScreenWithAnAd() {
        MainActivity main = main();
        for (int id : new int[] {R.id.windows, R.id.winf, R.id.contact}) {
            assertTrue(main.findViewById(id).isShown());
        }
        // The stub AdView only sets its tag in loadAd, so an AdRequest on the tag shows that the
        // screen loaded an ad during setup.
        assertTrue(main.findViewById(R.id.adView).getTag() instanceof AdRequest);
    }

    @Test
    public void adRotatesUntilAListOpens() {
        MainActivity main = main();
        rotatesUntil(main.findViewById(R.id.adView), () -> {
            main.findViewById(R.id.windows).performClick();
            next(main, ListActivity_mm.class);
        });
        // Nothing in the app starts PanelsActivity; it follows the platform choice. Turning the
        // phone makes a new screen, and the old one's ad is reloaded no more.
        ActivityController<PanelsActivity> turned = Robolectric.buildActivity(PanelsActivity.class).setup();
        View old = turned.get().findViewById(R.id.adView);
        PanelsActivity panels = turned.recreate().get();
        // The old ad is captured after the recreate, so any later reload of the destroyed screen's
        // view would change the tag's identity and fail the assertSame below.
        Object oldAd = old.getTag();
        rotatesUntil(panels.findViewById(R.id.adView), () -> {
            panels.findViewById(R.id.mt).performClick();
            next(panels, ListActivity.class);
        });
        assertSame(oldAd, old.getTag());
    }

    @Test
    public void windowsOpensTheCategories() {
        MainActivity main = main();
        main.findViewById(R.id.windows).performClick();
        assertEquals("win", MainActivity.platform);
        assertEquals(10, list(next(main, ListActivity_mm.class), R.id.list1).getCount());
    }

    @Test
    public void shareAndContactMailThroughAChooser() {
        MainActivity main = main();
        main.findViewById(R.id.winf).performClick();
        Intent share = mail(main);
        assertEquals("Shortcuts for Windows", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://downloads.example/shortcuts-for-windows"));

        main.findViewById(R.id.contact).performClick();
        Intent contact = mail(main);
        assertArrayEquals(new String[] {"support@mail.example"}, contact.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Shortcuts for Android", contact.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void mailWithNoMailAppShowsAToast() {
        MainActivity main = main();
        // With activity checking on, starting an intent that no installed activity resolves throws
        // ActivityNotFoundException instead of being recorded, which makes the app take its
        // no-mail-app path.
        shadowOf(main.getApplication()).checkActivities(true);
        for (int id : new int[] {R.id.winf, R.id.contact}) {
            // Clearing first ensures the toast is from this click; otherwise a missing toast on
            // the second click would still pass on the first one's text.
            ShadowToast.reset();
            main.findViewById(id).performClick();
            assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aCategoryListsItsSection() {
        ListActivity_mm menu = categories();
        ListActivity_pm general = pick(menu, 0);
        assertEquals("General", ((TextView) general.findViewById(R.id.pmm)).getText().toString());
        // Row 0 is the header pair and row 1 is the first shortcut; 5 is the total row count,
        // header included.
        assertRows(general, R.id.list9, 5, "Operation:", "Shortcuts:", "Open File", "Ctrl+O");

        ListActivity_pm coordinates = pick(menu, 2);
        assertEquals("Coord.Val-s&Place-t", ((TextView) coordinates.findViewById(R.id.pmm)).getText().toString());
        assertRows(coordinates, R.id.list9, 8, "Operation:", "Shortcuts:", "SetCoord.ValuesTracker", "X/Y/R/A/D");

        // Restored after the process was killed, with the menu's choice gone.
        Bundle saved = new Bundle();
        // Built with no intent, this screen shows the choice still held in ListActivity_mm's
        // statics, which is position 2 from the pick above; after they are cleared, the saved
        // bundle is the only remaining source for the restored screen.
        Robolectric.buildActivity(ListActivity_pm.class).setup().saveInstanceState(saved);
        ListActivity_mm.menu = null;
        ListActivity_mm.menunum = 0;
        ListActivity_pm restored = Robolectric.buildActivity(ListActivity_pm.class).setup(saved).get();
        assertRows(restored, R.id.list9, 8, "Operation:", "Shortcuts:", "SetCoord.ValuesTracker", "X/Y/R/A/D");
    }

    @Test
    public void backGoesUpOneScreen() {
        ListActivity_mm menu = categories();
        goesBackTo(menu, MainActivity.class);
        PanelsActivity panels = Robolectric.buildActivity(PanelsActivity.class).setup().get();
        goesBackTo(panels, MainActivity.class);
        panels.findViewById(R.id.mt).performClick();
        // A list opened from the panels returns to PanelsActivity, not to the start screen.
        goesBackTo(next(panels, ListActivity.class), PanelsActivity.class);

        ListActivity_pm section = pick(menu, 1);
        section.findViewById(R.id.back).performClick();
        // The section screen's back button only finishes; it starts no parent.
        assertTrue(section.isFinishing());
    }

    @Test
    public void panelsOpenTheirLists() {
        // Called for its side effect: the Windows click sets MainActivity.platform to "win" after
        // the @Before reset cleared it.
        categories();
        PanelsActivity panels = Robolectric.buildActivity(PanelsActivity.class).setup().get();
        panels.findViewById(R.id.mt).performClick();
        ListActivity tools = next(panels, ListActivity.class);
        assertEquals("Tools", ((TextView) tools.findViewById(R.id.pm)).getText().toString());
        assertRows(tools, R.id.list0, 30, "Tools:", "Shortcuts:", "Artistic Media", "I");

        panels.findViewById(R.id.mc).performClick();
        ListActivity canvas = next(panels, ListActivity.class);
        assertEquals("Canvas", ((TextView) canvas.findViewById(R.id.pm)).getText().toString());
        assertRows(canvas, R.id.list0, 136, "Operation:", "Shortcuts:", "Align Bottom", "B");

        panels.findViewById(R.id.mm).performClick();
        next(panels, ListActivity_mm.class);
    }

    private static MainActivity main() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the manifest's launcher entry, so the assertion also proves that the launcher
        // points at MainActivity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    private static ListActivity_mm categories() {
        MainActivity main = main();
        main.findViewById(R.id.windows).performClick();
        return next(main, ListActivity_mm.class);
    }

    private static ListActivity_pm pick(ListActivity_mm menu, int position) {
        ListView categories = list(menu, R.id.list1);
        // A null view is enough; the list's item-click listener gets the position and the
        // adapter's id.
        categories.performItemClick(null, position, categories.getItemIdAtPosition(position));
        return next(menu, ListActivity_pm.class);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    private static Intent started(Activity from, Class<?> type) {
        // Pops the oldest recorded start, so calls consume intents in order; a null result fails
        // at getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Intent mail(Activity from) {
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        return mail;
    }

    private static void goesBackTo(Activity from, Class<?> to) {
        from.findViewById(R.id.back).performClick();
        backTo(from, to);
        // Only ACTION_DOWN is sent; the back key must start the same parent as the on-screen
        // button.
        from.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        backTo(from, to);
    }

    private static void backTo(Activity from, Class<?> to) {
        // Masking keeps only the CLEAR_TOP bit, so other flags on the intent don't matter.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started(from, to).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    // First reload at 15 s, then every 12 s; once the list opens, at most one more.
    private static void rotatesUntil(View ad, Runnable openList) {
        // Trace: nothing by 14 s, a reload at 15 s, nothing through 26 s, then a reload at 27 s,
        // which is 15 + 12.
        assertFalse(reloaded(ad, 14));
        assertTrue(reloaded(ad, 1));
        assertFalse(reloaded(ad, 11));
        assertTrue(reloaded(ad, 1));
        openList.run();
        // The result is ignored because a reload already queued before the list opened may still
        // fire once; after that, 24 s (two full periods) must pass with no reload.
        reloaded(ad, 12);
        assertFalse(reloaded(ad, 24));
    }

    private static boolean reloaded(View ad, int seconds) {
        Object before = ad.getTag();
        // Advances the looper clock and runs every task that falls due in that span.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        // This compares references: each load hands over a newly built AdRequest, so any reload in
        // the span changes the identity even though requests carry nothing.
        return ad.getTag() != before;
    }

    private static ListView list(Activity activity, int id) {
        return (ListView) activity.findViewById(id);
    }

    private static void assertRows(Activity activity, int listId, int count, String... firstTwoRows) {
        ListView rows = list(activity, listId);
        assertEquals(count, rows.getCount());
        // Strings come in operation/shortcut pairs, and pair i/2 is checked against row i/2; four
        // strings check rows 0 and 1.
        for (int i = 0; i < firstTwoRows.length; i += 2) {
            Map<?, ?> row = (Map<?, ?>) rows.getItemAtPosition(i / 2);
            assertEquals(firstTwoRows[i], row.get("Operation"));
            assertEquals(firstTwoRows[i + 1], row.get("Shortcuts"));
        }
    }
}
