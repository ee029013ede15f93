// Stand-in for Urban Airship's com.urbanairship.channel.AirshipChannel (urbanairship-core, not served by
// Maven Central). Written from the app's calls: the tags property and editTags().clear().apply().
// The tags are kept here; nothing is sent to a push service.
package com.urbanairship.channel;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class AirshipChannel {

    private final Set<String> tags = new LinkedHashSet<>();

    /** A copy of the channel's tags. */
    public Set<String> getTags() {
        synchronized (tags) {
            return Collections.unmodifiableSet(new LinkedHashSet<>(tags));
        }
    }

    /** Replaces all tags. */
    public void setTags(Set<String> newTags) {
        synchronized (tags) {
            tags.clear();
            if (newTags != null) {
                tags.addAll(newTags);
            }
        }
    }

    public TagEditor editTags() {
        return new TagEditor(this);
    }

    void applyTagEdits(boolean clear) {
        if (clear) {
            synchronized (tags) {
                tags.clear();
            }
        }
    }
}
