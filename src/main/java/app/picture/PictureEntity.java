/*
 * Immutable value type for one picture, holding an id, a display name, the date it was added and a
 * content Uri. Equality and hashing use all four fields. DIFF_CALLBACK lets a RecyclerView diff
 * entries by id first and by full equality second.
 */
package app.picture;

import android.net.Uri;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Date;
import java.util.Objects;

public final class PictureEntity {
    public final long id;
    public final String displayName;
    public final Date dateAdded;
    public final Uri contentUri;

    public PictureEntity(long id, String displayName, Date dateAdded, Uri contentUri) {
        this.id = id;
        this.displayName = displayName;
        this.dateAdded = dateAdded;
        this.contentUri = contentUri;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        else if (!(obj instanceof PictureEntity)) {
            return false;
        }

        PictureEntity asObj = (PictureEntity) obj;
        // The long id is compared first, then the three objects through Objects.equals. Two nulls
        // in the same field count as a match.
        if (this.id != asObj.id) return false;
        else if (!Objects.equals(this.displayName, asObj.displayName)) return false;
        else if (!Objects.equals(this.dateAdded, asObj.dateAdded)) return false;
        else if (!Objects.equals(this.contentUri, asObj.contentUri)) return false;
        else
            return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-based combination. For example, id 7 gives Long.hashCode 7, then 31*7
        // plus displayName's hash, and so on for the other two fields.
        int hc = Long.hashCode(id);
        hc = 31 * hc + displayName.hashCode();
        hc = 31 * hc + dateAdded.hashCode();
        hc = 31 * hc + contentUri.hashCode();
        return hc;
    }

    @Override
    public String toString() {
        // Produces text of the form PictureEntity(id=7, displayName='a.jpg', dateAdded=...,
        // contentUri=...).
        StringBuilder sb = new StringBuilder("PictureEntity(").append("id=").append(id)
                .append(", displayName='").append(displayName).append('\'')
                .append(", dateAdded=").append(dateAdded)
                .append(", contentUri=").append(contentUri).append(')');
        return sb.toString();
    }

    /**
     * areItemsTheSame treats two entries with the same id as the same item. areContentsTheSame
     * reports them unchanged only when every field matches.
     */
    public static final DiffUtil.ItemCallback<PictureEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<PictureEntity>() {
        @Override
        public boolean areContentsTheSame(PictureEntity oldItem, PictureEntity newItem) {
            // An entry with the same id but a changed name, date or Uri gives true from
            // areItemsTheSame and false here. DiffUtil then treats it as a changed item, not a
            // removal plus an insertion.
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(PictureEntity oldItem, PictureEntity newItem) {
            return oldItem.id == newItem.id;
        }
    };
}
