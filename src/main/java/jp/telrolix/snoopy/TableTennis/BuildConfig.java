package jp.telrolix.snoopy.TableTennis;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
