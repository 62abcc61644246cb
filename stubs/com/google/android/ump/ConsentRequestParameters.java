// Stand-in for Google's User Messaging Platform (not served here): the parameters of a consent
// information update.
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {

        /** The stand-in asks no consent server, so the tag changes nothing. */
        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
