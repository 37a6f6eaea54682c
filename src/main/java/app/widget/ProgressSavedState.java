/*
 * Carries three ints, position, offset and count, through a Parcel as part of a view's saved
 * state. writeToParcel writes them after the super state in the same order the Parcel constructor
 * reads them, so the two orders must stay in step.
 */
package app.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class ProgressSavedState extends View.BaseSavedState {
    public int count;
    public int offset;
    public int position;
    public static final Parcelable.Creator<ProgressSavedState> CREATOR = new Parcelable.Creator<ProgressSavedState>() {
        @Override
        public ProgressSavedState createFromParcel(Parcel parcel) {
            return new ProgressSavedState(parcel);
        }

        @Override
        public ProgressSavedState[] newArray(int size) {
            return new ProgressSavedState[size];
        }
    };

    private ProgressSavedState(Parcel parcel) {
        super(parcel);
        this.position = parcel.readInt();
        this.offset = parcel.readInt();
        this.count = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.position);
        parcel.writeInt(this.offset);
        parcel.writeInt(this.count);
    }

    /**
     * Wraps the super state for saving; the three ints start at 0 until the caller assigns them.
     */
    public ProgressSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
