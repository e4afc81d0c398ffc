/*
 * Holds one money group: id, amount text, start and close dates, a status string, optional fees,
 * an enrollment flag, its slots and a Single or Double type. Status helpers compare Status against
 * fixed strings, and getTakenSlotsCount counts filled slots. The object moves between components
 * as a Parcelable, and writeToParcel and the Parcel constructor must keep the same field order.
 */
package premiumcard.app.modules;

import android.os.Parcel;
import android.os.Parcelable;

public class MoneyGroup implements Parcelable {

    /**
     * Year-month-day, a literal T, then 24-hour time, with no zone part.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    private static final int MAX_MEMBERS_COUNT = 10;


    /**
     * The status checks below match Status exactly, case included, and call equals on it, so
     * Status must be non-null or they throw NullPointerException.
     */
    private static final String STATUS_AVAILABLE = "Available";
    private static final String STATUS_COMPLETED = "Completed";
    private static final String STATUS_NOT_AVAILABLE = "Not Available";
    private static final String STATUS_CANCELED = "Canceled";
    private static final String STATUS_FULL = "Full";

    public enum Type {
        Single,
        Double
    }

    private String UUID;
    private String Amount;

    private String StartDate;
    private String ClosedDate;
    private String Status;

    private Double Fees;

    private boolean IsEnrolled;

    private Slot[] Slots;
    private Type type;

    /**
     * A slot counts as taken when it is not available or is enrolled, and a null Slots array gives
     * 0. A Double group with exactly five slots counts each one twice: three taken out of five
     * gives 6.
     */
    public int getTakenSlotsCount() {
        if (Slots == null) return 0;

        int count = 0;
        for (Slot slot : Slots)
            if (slot.isNotAvailable() || slot.isEnrolled())
                count++;

        if (isDouble() && getSlots().length == 5)
            return count * 2;

        return count;
    }


    public Type getType() {
        return type;
    }

    public boolean isSingle() {
        return type == Type.Single;
    }

    /**
     * A null type makes both isSingle and isDouble false.
     */
    public boolean isDouble() {
        return type == Type.Double;
    }

    public String getAmount() {
        return Amount;
    }

    public String getClose_date() {
        return ClosedDate;
    }

    public Double getFees() {
        return Fees;
    }

    public String getId() {
        return UUID;
    }

    public void setIs_enrolled(boolean is_enrolled) {
        this.IsEnrolled = is_enrolled;
    }

    public Slot[] getSlots() {
        return Slots;
    }

    public String getStart_date() {
        return StartDate;
    }

    public String getStatus() {
        return Status;
    }

    public boolean isAvailable() {
        return Status.equals(STATUS_AVAILABLE);
    }

    public boolean isNotAvailable() {
        return Status.equals(STATUS_NOT_AVAILABLE);
    }

    public boolean isCanceled() {
        return Status.equals(STATUS_CANCELED);
    }

    public boolean isFull() {
        return Status.equals(STATUS_FULL);
    }

    public boolean isCompleted() {
        return Status.equals(STATUS_COMPLETED);
    }

    public boolean isIs_enrolled() {
        return IsEnrolled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UUID);
        dest.writeString(this.Amount);
        dest.writeString(this.StartDate);
        dest.writeString(this.ClosedDate);
        dest.writeString(this.Status);
        // The type goes out as its enum name, or as a null string when unset.
        dest.writeString(this.type == null ? null : this.type.name());
        // Fees is preceded by a presence byte: 0 means null, and 1 is followed by the value.
        if (this.Fees == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.Fees);
        }
        dest.writeByte(this.IsEnrolled ? (byte) 1 : (byte) 0);
        dest.writeTypedArray(this.Slots, flags);
    }

    /**
     * Leaves every field null or false.
     */
    public MoneyGroup() {
    }

    /**
     * Reads in the exact order writeToParcel writes; reordering one side alone shifts every later
     * field.
     */
    protected MoneyGroup(Parcel in) {
        this.UUID = in.readString();
        this.Amount = in.readString();
        this.StartDate = in.readString();
        this.ClosedDate = in.readString();
        this.Status = in.readString();
        String type = in.readString();
        // Type.valueOf throws IllegalArgumentException for a name other than Single or Double.
        this.type = type == null ? null : Type.valueOf(type);
        if (in.readByte() == 0) {
            this.Fees = null;
        } else {
            this.Fees = in.readDouble();
        }
        this.IsEnrolled = in.readByte() != 0;
        this.Slots = in.createTypedArray(Slot.CREATOR);
    }

    public static final Parcelable.Creator<MoneyGroup> CREATOR = new Parcelable.Creator<MoneyGroup>() {
        @Override
        public MoneyGroup createFromParcel(Parcel source) {
            return new MoneyGroup(source);
        }

        @Override
        public MoneyGroup[] newArray(int size) {
            return new MoneyGroup[size];
        }
    };


}
