/*
 * Checks MoneyGroup as Gson reads it from server-style JSON: seat counting over its slots, the
 * Double type, the exact-match status helpers and a Parcel round trip. The group helper builds one
 * group with a fixed UUID, amount and fees, the given type and status, and any number of slots
 * made from the three slot templates.
 */
package premiumcard.app.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoneyGroupTest {

    /**
     * Each template takes the slot number through %d. A taken slot is "Not Available", a free slot
     * is "Available", and the member's own slot is "Available" with IsEnrolled true.
     */
    private static final String SLOT_TAKEN = "{\"Slot\":%d,\"SlotDate\":\"2027-03-01T00:00:00\",\"Status\":\"Not Available\"}";
    private static final String SLOT_FREE = "{\"Slot\":%d,\"SlotDate\":\"2027-04-01T00:00:00\",\"Status\":\"Available\"}";
    private static final String SLOT_MINE = "{\"Slot\":%d,\"SlotDate\":\"2027-05-01T00:00:00\",\"Status\":\"Available\",\"IsEnrolled\":true}";

    private static MoneyGroup group(String type, String status, String... slots) {
        String json = "{\"UUID\":\"g1\",\"Amount\":\"5000\",\"Status\":\"" + status + "\",\"type\":\"" + type
                + "\",\"Fees\":50.5,\"Slots\":[" + String.join(",", slots) + "]}";
        return new Gson().fromJson(json, MoneyGroup.class);
    }

    @Test
    public void countsTakenAndOwnSeats() {
        MoneyGroup single = group("Single", "Available",
                String.format(SLOT_TAKEN, 1), String.format(SLOT_FREE, 2), String.format(SLOT_MINE, 3));
        // The taken slot and the member's own slot count, but the free one does not: 1 + 0 + 1 =
        // 2. A group built with no slots counts 0.
        assertEquals(2, single.getTakenSlotsCount());
        assertEquals(0, new MoneyGroup().getTakenSlotsCount());
    }

    @Test
    public void doubleGroupOfFiveSlotsCountsEachSeatTwice() {
        MoneyGroup doubleGroup = group("Double", "Available", String.format(SLOT_TAKEN, 1),
                String.format(SLOT_FREE, 2), String.format(SLOT_FREE, 3), String.format(SLOT_FREE, 4),
                String.format(SLOT_MINE, 5));
        assertTrue(doubleGroup.isDouble());
        // In a Double group each counted seat is worth two: one taken slot plus one own slot make
        // 2, and doubled that gives 4.
        assertEquals(4, doubleGroup.getTakenSlotsCount());
    }

    @Test
    public void statusHelpersMatchTheExactStatus() {
        assertTrue(group("Single", "Available").isAvailable());
        assertTrue(group("Single", "Full").isFull());
        assertTrue(group("Single", "Canceled").isCanceled());
        assertTrue(group("Single", "Completed").isCompleted());
        assertTrue(group("Single", "Not Available").isNotAvailable());
        // Status matching is case-sensitive, so a lowercase "available" is not available.
        assertFalse(group("Single", "available").isAvailable());
    }

    @Test
    public void parcelRoundTripKeepsStatusTypeAndSeats() {
        MoneyGroup original = group("Double", "Full", String.format(SLOT_TAKEN, 1), String.format(SLOT_MINE, 2));
        // The Parcel is written, rewound to position 0 and read back through CREATOR; without the
        // rewind the read would start after the written data.
        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MoneyGroup copy = MoneyGroup.CREATOR.createFromParcel(parcel);

        assertEquals("g1", copy.getId());
        assertEquals(50.5, copy.getFees(), 0);
        assertTrue(copy.isFull());
        assertTrue(copy.isDouble());
        assertEquals(2, copy.getSlots().length);
        assertTrue(copy.getSlots()[0].isNotAvailable());
        assertTrue(copy.getSlots()[1].isEnrolled());
        // The slot date survives the round trip: the enrolled slot's month reads back as 4.
        assertEquals(4, copy.getSlots()[1].getCurrentMonthInteger());
    }
}
