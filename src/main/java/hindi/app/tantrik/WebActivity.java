/*
 * Shows a range of numbered HTML pages from the app's assets in a WebView, stepped with next and
 * previous buttons, and also loads an interstitial ad and offers rate and share buttons. The range
 * comes from the "start_page" and "last_page" string extras read once in onCreate. Curr_Index
 * holds the page on screen and is shared by both button handlers, which are the only code that
 * changes it after the first load.
 */
package hindi.app.tantrik;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class WebActivity extends Activity {
	WebView wv;
	private ImageView img_rate = null;
	private ImageView img_share = null;
	private InterstitialAd interstitial;
	String path_html;
	/**
	 * Curr_Index is the page number shown; start_page and last_page are the bounds the buttons
	 * check.
	 */
	int Curr_Index=0,start_page=0,last_page=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		// for Add display
		try {
			// Exceptions during ad setup are swallowed, so page loading below still runs.
			AdRequest adRequest = new AdRequest.Builder().build();
			// InterstitialAd Code start
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(indianculture.INTRESTITIAL_AD_PUB_ID);
			interstitial.loadAd(adRequest);
			// show the interstitial as soon as it has loaded
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					Toast.makeText(getApplicationContext(),
							"Please wait Ad is loading..", Toast.LENGTH_LONG)
							.show();
					if (interstitial.isLoaded()) {
						interstitial.show();
					}
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
				}
			});
			// InterstitialAd Code end
		} catch (Exception e) {
		}
		// end of add display
		Intent myIntent = getIntent(); // gets the previously created intent
	    // The start is the previous entry's last page plus one. last_page is stored one below the
	    // entry's last page because next checks before incrementing. For example, "15" and "28"
	    // give start_page 16 and last_page 27, so pages 16 through 28 are reachable. A missing or
	    // non-numeric extra makes parseInt throw here.
	    start_page = Integer.parseInt(myIntent.getStringExtra("start_page"))+1;
	    last_page = Integer.parseInt(myIntent.getStringExtra("last_page"))-1;
	    
		Curr_Index=start_page;
		path_html = "file:///android_asset/" + Curr_Index + ".html";
		wv = findViewById(R.id.webview1);
		wv.loadUrl(path_html);

		// for next button
		ImageButton btn_next = findViewById(R.id.btn_next);
		btn_next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					// Increments only while at or below last_page, so the highest page reached is
					// last_page + 1.
					if(Curr_Index<=last_page)
					{
					Curr_Index++;
					path_html = "file:///android_asset/" + Curr_Index + ".html";
					wv.loadUrl(path_html);
					}
				} catch (NumberFormatException nfe) {
					System.out.println("Could not parse " + nfe);
				}
			}
		});

		// for prev button
		ImageButton btn_prev = findViewById(R.id.btn_prev);
		btn_prev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					// Stops at start_page, the first page of the entry.
					if(Curr_Index>start_page)
					{
					Curr_Index--;
					path_html = "file:///android_asset/" + Curr_Index + ".html";
					wv.loadUrl(path_html);
					}
				} catch (NumberFormatException nfe) {
					System.out.println("Could not parse " + nfe);
				}
			}
		});

		img_rate = findViewById(R.id.btn_rate);
		img_share = findViewById(R.id.btn_share);

		img_rate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				img_share.setVisibility(View.VISIBLE);
				try {
					// Same store fallback as the list screen: market URI first, then the web page
					// if no app handles it.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + getPackageName())));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/details?id="
									+ getPackageName())));
				}
			}
		});
		img_share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				img_share.setVisibility(View.VISIBLE);
				Intent share = new Intent(android.content.Intent.ACTION_SEND);
				share.setType("text/plain");
				share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

				// Add data to the intent, the receiving app will decide
				// what to do with it.
				share.putExtra(Intent.EXTRA_SUBJECT, indianculture.APP_NAME);
				share.putExtra(
						Intent.EXTRA_TEXT,
						"https://play.google.com/store/apps/details?id="
								+ getPackageName());
				startActivity(Intent.createChooser(share, "Share link!"));
			}
		});

	}
}
