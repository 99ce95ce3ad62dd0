/*
 * Stand-in for the AdCrops SDK's wall: a plain activity with no ads.
 */
package net.adcrops.sdk;

import android.app.Activity;

public class AdcropsWallActivity extends Activity {
}
