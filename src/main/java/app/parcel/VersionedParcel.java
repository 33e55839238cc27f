/*
 * Stores three caches passed in by the caller. createSubParcel returns the nested reader or
 * writer, and readField and setOutputField mark or find each field by an integer id.
 */
package app.parcel;

import androidx.collection.SimpleArrayMap;

/**
 * Base of the field-framed parcel readers and writers, with the caches that nested ones share.
 */
public abstract class VersionedParcel {
    public final SimpleArrayMap readCache;
    public final SimpleArrayMap writeCache;
    public final SimpleArrayMap parcelizerCache;

    public VersionedParcel(SimpleArrayMap readCache, SimpleArrayMap writeCache, SimpleArrayMap parcelizerCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.parcelizerCache = parcelizerCache;
    }

    public abstract VersionedParcel createSubParcel();

    /**
     * As ParcelWriter shows in the tests, it returns false for an id that is absent, and later ids
     * can still be read after that.
     */
    public abstract boolean readField(int fieldId);

    public abstract void setOutputField(int fieldId);
}
