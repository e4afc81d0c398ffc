/*
 * Holds one monthly seat of a money group and carries it between screens as a Parcelable. The
 * fields keep the JSON's PascalCase names. Availability is a comparison of Status with a fixed
 * text, and the month comes from parsing the seat date with the group's date format.
 */
package premiumcard.app.modules;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * One seat (month) of a money group. Field names follow the group's PascalCase JSON.
 */
public class Slot implements Parcelable {

    private static final String STATUS_NOT_AVAILABLE = "Not Available";

    private int Slot;
    private String SlotDate;
    private String SlotFee;
    private String TotalSlotFees;
    private String Status;
    private boolean IsEnrolled;

    public int getSlot() {
        return Slot;
    }

    public String getSlot_date() {
        return SlotDate;
    }

    public String getSlotFee() {
        return SlotFee;
    }

    public String getTotalSlotFees() {
        return TotalSlotFees;
    }

    /**
     * A null Status gives false, because the comparison starts from the constant.
     */
    public boolean isNotAvailable() {
        return STATUS_NOT_AVAILABLE.equals(Status);
    }

    public boolean isEnrolled() {
        return IsEnrolled;
    }

    /**
     * The seat's month, 0-based as Calendar.MONTH (0 is January), or -1 when the date can't be
     * read: the same base as MoneyGroupEnrollViewModel.addMonthsToDate.
     */
    public int getCurrentMonthInteger() {
        // Any failure, including a null or badly formed SlotDate, ends in -1 rather than an
        // exception, so callers must check for it.
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat(MoneyGroup.DATE_FORMAT, Locale.ENGLISH).parse(SlotDate));
            return calendar.get(Calendar.MONTH);
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here must match the order read in Slot(Parcel): an int, four strings,
        // then a byte. Changing one side alone garbles every field after it.
        dest.writeInt(this.Slot);
        dest.writeString(this.SlotDate);
        dest.writeString(this.SlotFee);
        dest.writeString(this.TotalSlotFees);
        dest.writeString(this.Status);
        // The flag travels as byte 1 or 0, and the reader takes any non-zero byte as true.
        dest.writeByte(this.IsEnrolled ? (byte) 1 : (byte) 0);
    }

    public Slot() {
    }

    protected Slot(Parcel in) {
        this.Slot = in.readInt();
        this.SlotDate = in.readString();
        this.SlotFee = in.readString();
        this.TotalSlotFees = in.readString();
        this.Status = in.readString();
        this.IsEnrolled = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Slot> CREATOR = new Parcelable.Creator<Slot>() {
        @Override
        public Slot createFromParcel(Parcel source) {
            return new Slot(source);
        }

        @Override
        public Slot[] newArray(int size) {
            return new Slot[size];
        }
    };
}
