/*
 * Value type around a required encoding name. Equality and hashing depend only on that name, so
 * two Encodings with the same name are interchangeable as map or set keys.
 */
package transport.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Encoding {
    public final String name;

    public Encoding(@NonNull String name) {
        if (name != null) {
            this.name = name;
            return;
        }
        // A null name is rejected here, so equals and hashCode never see a null.
        throw new NullPointerException("name is null");
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        // Mixing in the constant still gives equal names equal hashes, as equals requires.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    @NonNull
    public final String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
