/*
 * Shows a list of ten Hindi article titles with a banner ad, an interstitial ad and rate and share
 * buttons. Tapping a title starts WebActivity with "start_page" and "last_page" string extras
 * taken from main_index, and WebActivity turns them into the range of numbered asset pages to
 * show. The three arrays are read by list position, so they must keep the same length and order.
 */
package hindi.app.tantrik;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	private InterstitialAd interstitial;
	ListView list;
	private ImageView img_rate = null;
	private ImageView img_share = null;
	/**
	 * List titles; a title's position also indexes imageId and main_index.
	 */
	String[] arr_data = { "कैसे करें वशीकरण",
			"वशीकरण मन्त्र", "मुस्लिम वशीकरण-प्रयोग",
			"रुद्राक्ष के चमत्कारी महारहस्य",
			"होली पर वशीकरण के दिलचस्प उपाय", 
			"'रावण संहिता' के 4 उपाय, आकर्षण शक्ति बढ़ाएं",
			"धन और संपत्ति चाहिए तो इन्हें जरूर आजमाएं",
			"घर में चाहे शांति और प्यार, तो इन्हें आजमाएं",
			"अचूक टोटके आजमाएं और पाएं सफलता",
			"पति-पत्नी के बीच अनबन को दूर करने के मंत्र" };

	/**
	 * One image per title, all the same drawable; it must have as many entries as arr_data.
	 */
	Integer[] imageId = { R.drawable.list_img,
			R.drawable.list_img, R.drawable.list_img, R.drawable.list_img, 
			R.drawable.list_img, R.drawable.list_img, R.drawable.list_img,
			R.drawable.list_img, R.drawable.list_img, R.drawable.list_img};

	// last asset page of each list entry; an entry starts after the previous one's last page
	Integer[] main_index = {15,28,34,47,54,60,66,70,96,107};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// for Add display
		try {
			// Banner Ad code start
			AdView adView = new AdView(this);
			// Any exception while setting up either ad is caught by the empty handler below, so
			// the buttons and list are still wired up.
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(indianculture.BANNER_AD_PUB_ID);
			// add banner ad object
			RelativeLayout layout = findViewById(R.id.adView);
			layout.addView(adView);
			// now load the ad
			AdRequest adRequest = new AdRequest.Builder().build();
			// The same request object is reused for the interstitial load below.
			adView.loadAd(adRequest);
			// Banner Ad code end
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
					// The interstitial is shown as soon as it loads; a failed load does nothing,
					// so the list simply stays without it.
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

		img_rate = findViewById(R.id.btn_rate);
		img_share = findViewById(R.id.btn_share);

		img_rate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				img_share.setVisibility(View.VISIBLE);
				try {
					// The market URI opens the store app; if no activity handles it,
					// ActivityNotFoundException switches to the web store page for the same
					// package.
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
				// Sends the app name as subject and the store link as body through a chooser, so
				// the user picks the receiving app.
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
		// The adapter is built from the title and image arrays in the same order.
		CustomList adapter = new CustomList(MainActivity.this, arr_data, imageId);
		
		list = findViewById(R.id.list);
		
		list.setAdapter(adapter);
	
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent myIntent = new Intent(MainActivity.this, WebActivity.class);
				// Position 0 has no previous entry, so its start is "0". For example, position 0
				// sends "0" and "15", and WebActivity shows pages 1 to 15; position 3 sends "34"
				// and "47", and it shows pages 35 to 47.
				if(position==0)
				{
					// Sent as strings because WebActivity reads them with getStringExtra and
					// Integer.parseInt.
					myIntent.putExtra("start_page","0");
					myIntent.putExtra("last_page",""+main_index[position]);
				}
				else
				{
					myIntent.putExtra("start_page",""+main_index[position-1]);
					myIntent.putExtra("last_page",""+main_index[position]);
				}
				startActivity(myIntent);
			}
		});
	}

}
