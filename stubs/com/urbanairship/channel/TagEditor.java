// Stand-in for Urban Airship's com.urbanairship.channel.TagEditor (urbanairship-core, not served by
// Maven Central). Written from the app's call channel.editTags().clear().apply(): edits are collected
// and reach the channel's tags on apply().
package com.urbanairship.channel;

public class TagEditor {

    private final AirshipChannel channel;
    private boolean clear;

    TagEditor(AirshipChannel channel) {
        this.channel = channel;
    }

    /** Removes every tag the channel had before this edit. */
    public TagEditor clear() {
        clear = true;
        return this;
    }

    public void apply() {
        channel.applyTagEdits(clear);
    }
}
