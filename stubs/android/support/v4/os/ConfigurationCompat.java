// Stand-in for the Android support library's ConfigurationCompat: reads the configuration's locale list.
package android.support.v4.os;

import android.content.res.Configuration;

public final class ConfigurationCompat {
    private ConfigurationCompat() {
    }

    public static LocaleListCompat getLocales(Configuration configuration) {
        // Always reads getLocales, which needs API 24; the library falls back to the single locale
        // field below that.
        return new LocaleListCompat(configuration.getLocales());
    }
}
