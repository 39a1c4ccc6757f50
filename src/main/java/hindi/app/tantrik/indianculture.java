package hindi.app.tantrik;

/**
 * Ad unit ids and share subject read by both activities.
 */
public class indianculture {

	// Ad unit ids
	public static String BANNER_AD_PUB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public static String INTRESTITIAL_AD_PUB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

	// App Name here
	public static String APP_NAME = "Tantrik Vidhya";

}
