/*
 * Fixed set of about-screen links, each pairing a title string resource with a web address and a
 * preference key.
 */
package app.ui2;

import saiwen.game.syberen.R;

public enum AboutLink {
    PRIVACY_POLICY(R.string.privacy_policy, "https://policies.example/wiki/Privacy-Policy", "about_privacy_policy"),
    TERMS_SERVICE(R.string.terms_service, "https://policies.example/wiki/Terms-of-Service", "about_term_service"),
    CONTACT_US(R.string.contact_us, "https://policies.example/wiki/Contact-us", "about_contact_us");

    public final String prefKey;
    public final int titleRes;
    public final String url;

    /**
     * The preference key comes last here although its field is declared first, so keep the
     * constants' argument order matching this signature.
     */
    AboutLink(int titleRes, String url, String prefKey) {
        this.titleRes = titleRes;
        this.url = url;
        this.prefKey = prefKey;
    }
}
