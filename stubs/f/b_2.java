// Stand-in for androidx.activity.result.ActivityResult under its obfuscated name f.b_2: a result code
// and the returned intent, as a Parcelable.
package f;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parceling matches ActivityResult, but this stub lacks its toString describing the result code
 * and data.
 */
public final class b_2 implements Parcelable {
    public final int a;
    public final Intent b;

    public b_2(int resultCode, Intent data) {
        this.a = resultCode;
        this.b = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeInt(b == null ? 0 : 1);
        if (b != null) {
            b.writeToParcel(dest, flags);
        }
    }

    public static final Creator<b_2> CREATOR = new Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel source) {
            int resultCode = source.readInt();
            Intent data = source.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(source);
            return new b_2(resultCode, data);
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };
}
