// Stand-in for the Android support library's MultiDexApplication: the Robolectric host loads every class
// from one class path, so there is nothing to install; it is a plain Application.
package android.support.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
