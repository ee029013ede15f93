// Stand-in for com.google.firebase.storage.StorageMetadata (firebase-storage, not served by Maven Central), written
// from its callers: Builder().setContentType(..).build() (CoachNotesRepo) and metadata?.reference?.path
// (FirestorageUploadService, from an upload's progress).
package com.google.firebase.storage;

/**
 * This builder keeps only the content type; the library's Builder also sets cache control, content
 * disposition, encoding, language and custom metadata.
 */
public class StorageMetadata {

    public static class Builder {
        private String contentType;

        public Builder() {
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public StorageMetadata build() {
            return new StorageMetadata(null, contentType, 0);
        }
    }

    private final StorageReference reference;
    private final String contentType;
    private final long sizeBytes;

    StorageMetadata(StorageReference reference, String contentType, long sizeBytes) {
        this.reference = reference;
        this.contentType = contentType;
        this.sizeBytes = sizeBytes;
    }

    public StorageReference getReference() {
        return reference;
    }

    public String getContentType() {
        return contentType;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    public String getPath() {
        return reference == null ? null : reference.getPath();
    }

    public String getName() {
        return reference == null ? null : reference.getName();
    }
}
