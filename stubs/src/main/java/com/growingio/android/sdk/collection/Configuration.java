// Stand-in for the GrowingIO analytics SDK's start options
// (com.growingio.android.sdk.collection.Configuration): holds nothing, only chains.
package com.growingio.android.sdk.collection;

public class Configuration {

    public Configuration setDiagnose(boolean diagnose) {
        return this;
    }

    public Configuration setDisabled(boolean disabled) {
        return this;
    }

    public Configuration setMutiprocess(boolean multiprocess) {
        return this;
    }

    public Configuration setChannel(String channel) {
        return this;
    }
}
