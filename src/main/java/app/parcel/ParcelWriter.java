/*
 * Reads and writes fields of a versioned parcel in which every field is preceded by a two-int
 * header: the field's total size, then its id. setOutputField back-patches the size of the
 * previous field into its header once the next field starts, using offsets to find where that
 * header began. readField walks the headers from dataPos, jumping by each stored size, until it
 * reaches the wanted id, the end of the range or an id that sorts after it. createSubParcel opens
 * a nested reader/writer at the current parcel position that shares the same caches.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.SimpleArrayMap;

public final class ParcelWriter extends VersionedParcel {
    public final int endPos;
    public int lastFieldId;
    public final Parcel parcel;
    public final String prefix;
    public final int startPos;
    public final SparseIntArray offsets = new SparseIntArray();
    public int dataPos;
    public int currentKey = -1;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new SimpleArrayMap(), new SimpleArrayMap(), new SimpleArrayMap());
    }

    public ParcelWriter(Parcel parcel, int startPos, int endPos, String prefix, SimpleArrayMap readCache,
            SimpleArrayMap writeCache, SimpleArrayMap parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.lastFieldId = -1;
        this.parcel = parcel;
        this.startPos = startPos;
        this.endPos = endPos;
        this.dataPos = startPos;
        this.prefix = prefix;
    }

    @Override
    public final ParcelWriter createSubParcel() {
        int position = parcel.dataPosition();
        int end = this.dataPos;
        // When nothing has been read yet and dataPos still equals startPos, the child range
        // extends to this parcel's end instead.
        if (end == this.startPos) {
            end = this.endPos;
        }

        return new ParcelWriter(parcel, position, end, this.prefix + "  ", this.readCache, this.writeCache,
                this.parcelizerCache);
    }

    // Walks the (size, field id) headers until the requested field is reached.
    @Override
    public final boolean readField(int fieldId) {
        int position;
        while(true) {
            position = this.dataPos;
            if (position >= this.endPos) {
                break;
            }

            if (this.currentKey == fieldId) {
                return true;
            }

            // Ids are compared as strings, so 10 sorts before 9. The walk stops early once the
            // current id sorts after the one requested.
            if (String.valueOf(this.currentKey).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }

            parcel.setDataPosition(position);
            int size = parcel.readInt();
            this.currentKey = parcel.readInt();
            // Example: a header with size 20 at position 100 moves dataPos to 120, where the next
            // header starts.
            this.dataPos += size;
        }

        return this.currentKey == fieldId;
    }

    // Writes the size of the previous field into its header, then starts a new header for this field.
    @Override
    public final void setOutputField(int fieldId) {
        // lastFieldId is the previous field id, or -1 before the first field. offsets maps each
        // field id to the position of its header.
        if (lastFieldId >= 0) {
            int headerStart = offsets.get(lastFieldId);
            int current = parcel.dataPosition();
            parcel.setDataPosition(headerStart);
            // Example: a header started at 40 and the position is now 72, so 32 is stored; that
            // size covers both header ints plus the field data.
            parcel.writeInt(current - headerStart);
            parcel.setDataPosition(current);
        }

        this.lastFieldId = fieldId;
        offsets.put(fieldId, parcel.dataPosition());
        // The 0 is a size placeholder until the next setOutputField call patches it.
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }
}
