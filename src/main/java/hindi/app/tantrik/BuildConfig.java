package hindi.app.tantrik;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
