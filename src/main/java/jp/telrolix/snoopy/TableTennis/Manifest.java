/*
 * Permission name string constant for C2D messaging, scoped to the app's package.
 */
package jp.telrolix.snoopy.TableTennis;

public final class Manifest {
    public final static class permission {
        public final static String C2D_MESSAGE = "jp.telrolix.snoopy.TableTennis.permission.C2D_MESSAGE";
    }

}
