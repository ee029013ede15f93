// Stand-in for Urban Airship's named user (urbanairship-core, not served by Maven Central).
// Written from the app's call namedUser.id = null: the id is kept here.
package com.urbanairship.channel;

public class NamedUser {

    private volatile String id;

    public String getId() {
        return id;
    }

    /** Sets the named user id; null disassociates the user. */
    public void setId(String id) {
        this.id = id;
    }
}
