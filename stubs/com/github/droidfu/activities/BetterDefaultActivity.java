// Stand-in for Droid-Fu's BetterDefaultActivity, which no registry here serves: the activities
// use nothing of it beyond android.app.Activity.
package com.github.droidfu.activities;

import android.app.Activity;

public class BetterDefaultActivity extends Activity {
}
