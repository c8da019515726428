/*
 * Shows a consent dialog whose buttons are the choices switched on in its Builder, and passes each
 * click or cancel to that builder's listener. The form keeps the Builder itself, not copies of its
 * fields, so every field is read when show() runs or a button is clicked. load() fetches nothing
 * and reports loaded at once. Each callback goes through the listener field, so withListener must
 * be called before load, show or any tap.
 */
package com.synodex.sdk.ads.consent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

/**
 * The consent form: a dialog with the enabled choices and links to the privacy policy and the terms of service.
 * A choice reports its status, a cancel reports the dismissal.
 */
public class ConsentForm {
    private final Builder builder;

    private ConsentForm(Builder builder) {
        this.builder = builder;
    }

    public void load() {
        // Runs synchronously on the caller's thread, before load() returns.
        builder.listener.onConsentFormLoaded();
    }

    public void show() {
        SpannableString message = new SpannableString("Can we use your data to tailor ads for you?\n\nPrivacy policy: "
                + builder.privacyUrl + "\nTerms of service: " + builder.termsUrl);
        // Makes the two URLs clickable spans, but taps only follow them once the shown message
        // view gets LinkMovementMethod.
        Linkify.addLinks(message, Linkify.WEB_URLS);
        // Fires on back or an outside touch, not on a button click.
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.activity).setMessage(message)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        builder.listener.onConsentFormDismissed();
                    }
                });
        // Each choice has its own button slot, so at most three show; with no option set, the
        // dialog can only be cancelled.
        if (builder.personalized) {
            dialog.setPositiveButton("Yes, keep ads relevant", choice(ConsentStatus.PERSONALIZED, false));
        }
        if (builder.nonPersonalized) {
            dialog.setNegativeButton("No, see ads that are less relevant", choice(ConsentStatus.NON_PERSONALIZED, false));
        }
        if (builder.adFree) {
            // The ad-free choice leaves the status UNKNOWN and signals the wish through adFree.
            dialog.setNeutralButton("Pay for the ad-free version", choice(ConsentStatus.UNKNOWN, true));
        }
        // The message TextView exists only once the dialog is shown, so the movement method is set
        // after show().
        AlertDialog shown = dialog.show();
        ((TextView) shown.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    private DialogInterface.OnClickListener choice(final ConsentStatus status, final boolean adFree) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                builder.listener.onConsentFormClosed(status, adFree);
            }
        };
    }

    public static class Builder {
        final Activity activity;
        final String privacyUrl;
        final String termsUrl;
        ConsentFormListener listener;
        boolean personalized;
        boolean nonPersonalized;
        boolean adFree;

        public Builder(Activity activity, String privacyUrl, String termsUrl) {
            this.activity = activity;
            this.privacyUrl = privacyUrl;
            this.termsUrl = termsUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            personalized = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalized = true;
            return this;
        }

        public Builder withAdFreeOption() {
            adFree = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
