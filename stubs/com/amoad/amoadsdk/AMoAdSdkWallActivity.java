/*
 * Stand-in for the AMoAd SDK's wall: a plain activity with no ads.
 */
package com.amoad.amoadsdk;

import android.app.Activity;

public class AMoAdSdkWallActivity extends Activity {
}
