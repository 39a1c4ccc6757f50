/*
 * Drives the app under Robolectric: MainActivity is built and set up, a list row is clicked, and
 * the Intent it started is taken from the shadow. That Intent then builds WebActivity, whose
 * buttons are clicked and whose WebView's last requested URL is read. Each test builds fresh
 * activities, so no page position carries between tests.
 */
package hindi.app.tantrik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs, through MainActivity and WebActivity as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * The share text and the rate fallback must equal this address exactly.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=hindi.app.tantrik";

	private MainActivity main() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Clicks by position with a null view, so only the list's item-click listener runs;
	 * getNextStartedActivity removes the Intent it returns, so each tap's Intent can be read once.
	 */
	private Intent tap(MainActivity main, int row) {
		ListView list = main.findViewById(R.id.list);
		list.performItemClick(null, row, row);
		return shadowOf(main).getNextStartedActivity();
	}

	private WebActivity web(Intent intent) {
		return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
	}

	private WebActivity open(int row) {
		return web(tap(main(), row));
	}

	/**
	 * With times 0 this only reads the URL; it is the last URL the WebView was asked to load, not
	 * a rendered page.
	 */
	private String click(WebActivity web, int button, int times) {
		for (int i = 0; i < times; i++) {
			web.findViewById(button).performClick();
		}
		WebView page = web.findViewById(R.id.webview1);
		return shadowOf(page).getLastLoadedUrl();
	}

	private static String page(int number) {
		return "file:///android_asset/" + number + ".html";
	}

	@Test
	public void startShowsTopicsButtonsAndBanner() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("hindi.app.tantrik");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		ListView list = main.findViewById(R.id.list);
		assertEquals(10, list.getAdapter().getCount());
		// Rows are laid out only when the list gets height; the AdView stub measures to its AdSize
		// height, 50 dp for SMART_BANNER, so the banner cannot fill the screen.
		assertTrue("the banner leaves the list room", list.getChildCount() > 0);
		for (int row : new int[] { 0, 9 }) {
			View view = list.getAdapter().getView(row, null, list);
			assertEquals(main.arr_data[row], ((TextView) view.findViewById(R.id.txt)).getText());
			ImageView image = view.findViewById(R.id.img);
			assertEquals(R.drawable.list_img, shadowOf(image.getDrawable()).getCreatedFromResId());
		}
		assertEquals(View.VISIBLE, main.findViewById(R.id.btn_rate).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.btn_share).getVisibility());
		assertTrue(((RelativeLayout) main.findViewById(R.id.adView)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void tappingRowPassesItsPageBounds() {
		MainActivity main = main();
		Intent first = tap(main, 0);
		assertEquals(WebActivity.class.getName(), first.getComponent().getClassName());
		// Bounds travel as strings; row 1 starts at 15, row 0's last, so rows hold consecutive
		// page ranges.
		assertEquals("0", first.getStringExtra("start_page"));
		assertEquals("15", first.getStringExtra("last_page"));
		Intent second = tap(main, 1);
		assertEquals("15", second.getStringExtra("start_page"));
		assertEquals("28", second.getStringExtra("last_page"));
	}

	@Test
	public void rowOpensItsFirstPage() {
		// The first page shown is start_page plus one: start 0 loads 1.html and start 15 loads
		// 16.html.
		assertEquals(page(1), click(open(0), R.id.btn_next, 0));
		assertEquals(page(16), click(open(1), R.id.btn_next, 0));
	}

	@Test
	public void nextLoadsFollowingPageUpToRowsLast() {
		WebActivity web = open(1);
		assertEquals(page(17), click(web, R.id.btn_next, 1));
		// From 17, twenty more clicks would reach 37, but Next stops at last_page, 28.
		assertEquals(page(28), click(web, R.id.btn_next, 20));
	}

	@Test
	public void prevLoadsPreviousPageDownToRowsFirst() {
		WebActivity web = open(1);
		click(web, R.id.btn_next, 2);
		assertEquals(page(17), click(web, R.id.btn_prev, 1));
		// Two Next clicks from 16 give 18, one Prev gives 17, and five more stop at 16, start_page
		// plus one, not 15.
		assertEquals(page(16), click(web, R.id.btn_prev, 5));
	}

	@Test
	public void rateOpensStoreAppOnBothScreens() {
		for (Activity screen : new Activity[] { main(), open(1) }) {
			screen.findViewById(R.id.btn_rate).performClick();
			Intent rate = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, rate.getAction());
			assertEquals("market://details?id=hindi.app.tantrik", rate.getDataString());
		}
	}

	@Test
	public void rateFallsBackToStorePageWithoutStoreApp() {
		Activity[] screens = { main(), open(1) };
		shadowOf(screens[0].getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "browser.Browser";
		shadowOf(screens[0].getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), browser);
		for (Activity screen : screens) {
			screen.findViewById(R.id.btn_rate).performClick();
			assertEquals(STORE, shadowOf(screen).getNextStartedActivity().getDataString());
		}
	}

	@Test
	public void shareOffersStoreLinkOnBothScreens() {
		for (Activity screen : new Activity[] { main(), open(1) }) {
			screen.findViewById(R.id.btn_share).performClick();
			// The send Intent is wrapped in a chooser and is read back from its EXTRA_INTENT.
			Intent chooser = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			assertEquals("Share link!", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
			Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, share.getAction());
			assertEquals("text/plain", share.getType());
			assertEquals(indianculture.APP_NAME, share.getStringExtra(Intent.EXTRA_SUBJECT));
			assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
		}
	}

	@Test
	public void adsShowOnBothScreens() {
		MainActivity main = main();
		// Runs what was posted to the main looper, including the InterstitialAd stub's load
		// callback, before the toast is checked.
		ShadowLooper.idleMainLooper();
		assertTrue(((RelativeLayout) main.findViewById(R.id.adView)).getChildAt(0) instanceof AdView);
		assertEquals("Please wait Ad is loading..", ShadowToast.getTextOfLatestToast());
		Intent intent = tap(main, 1);
		// Clears MainActivity's toast, so the next check passes only on one shown after
		// WebActivity starts.
		ShadowToast.reset();
		web(intent);
		ShadowLooper.idleMainLooper();
		assertEquals("Please wait Ad is loading..", ShadowToast.getTextOfLatestToast());
	}
}
