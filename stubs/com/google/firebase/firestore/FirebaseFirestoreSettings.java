// Stand-in for com.google.firebase.firestore.FirebaseFirestoreSettings (firebase-firestore, not served by Maven
// Central), written from its callers: Builder().setPersistenceEnabled(..).setCacheSizeBytes(..).build() and
// CACHE_SIZE_UNLIMITED. The in-memory store keeps everything for the life of the process, whatever the settings say.
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {

    public static final long CACHE_SIZE_UNLIMITED = -1;

    private static final long DEFAULT_CACHE_SIZE_BYTES = 100L * 1024L * 1024L;
    private static final long MINIMUM_CACHE_BYTES = 1024L * 1024L;

    public static final class Builder {
        private boolean persistenceEnabled = true;
        private long cacheSizeBytes = DEFAULT_CACHE_SIZE_BYTES;

        public Builder() {
        }

        public Builder setPersistenceEnabled(boolean value) {
            persistenceEnabled = value;
            return this;
        }

        public Builder setCacheSizeBytes(long value) {
            if (value != CACHE_SIZE_UNLIMITED && value < MINIMUM_CACHE_BYTES) {
                throw new IllegalArgumentException("Cache size must be set to at least " + MINIMUM_CACHE_BYTES
                        + " bytes");
            }
            cacheSizeBytes = value;
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(this);
        }
    }

    private final boolean persistenceEnabled;
    private final long cacheSizeBytes;

    private FirebaseFirestoreSettings(Builder builder) {
        persistenceEnabled = builder.persistenceEnabled;
        cacheSizeBytes = builder.cacheSizeBytes;
    }

    public boolean isPersistenceEnabled() {
        return persistenceEnabled;
    }

    public long getCacheSizeBytes() {
        return cacheSizeBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FirebaseFirestoreSettings)) {
            return false;
        }
        FirebaseFirestoreSettings other = (FirebaseFirestoreSettings) o;
        // Compares only these two fields; the library's settings also hold and compare the host
        // and the SSL flag, which this stub lacks.
        return persistenceEnabled == other.persistenceEnabled && cacheSizeBytes == other.cacheSizeBytes;
    }

    @Override
    public int hashCode() {
        return 31 * (persistenceEnabled ? 1 : 0) + Long.hashCode(cacheSizeBytes);
    }
}
