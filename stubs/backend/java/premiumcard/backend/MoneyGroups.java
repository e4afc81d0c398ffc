// Stands in for the money groups of the app's own server (which cannot be had here): in memory,
// seeded from seed.json; BackendServer routes to it.
package premiumcard.backend;

import com.google.gson.*;

import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

import static premiumcard.backend.BackendServer.*;

/**
 * Groups of 10 seats: a Single group lists 10 slots of a month, a Double group 5 slots of two
 * months. "seats" maps a slot number to the id of the member holding it. A group is open until its
 * close date (or a "Status" of Canceled or Completed); its status is worked out on each answer.
 */
final class MoneyGroups {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"); // MoneyGroup's

    private final JsonArray groups;

    MoneyGroups(JsonArray groups) {
        this.groups = groups;
        LocalDateTime today = LocalDate.now().atStartOfDay();
        for (JsonObject g : objects(groups)) {
            g.addProperty("StartDate", DATE.format(today.plusDays(g.remove("starts_in_days").getAsInt())));
            g.addProperty("ClosedDate", DATE.format(today.plusDays(g.remove("closes_in_days").getAsInt())));
        }
    }

    /** Closes every group, or removes them all. */
    void end(boolean remove) {
        for (JsonObject g : objects(groups))
            g.addProperty("Status", "Completed");
        while (remove && !groups.isEmpty())
            groups.remove(0);
    }

    private static int slotCount(JsonObject g) {
        return "Double".equals(str(g, "type")) ? 5 : 10;
    }

    private static JsonObject seats(JsonObject g) {
        return g.getAsJsonObject("seats");
    }

    private static boolean closed(JsonObject g) {
        return str(g, "Status") != null || LocalDateTime.parse(str(g, "ClosedDate")).isBefore(LocalDateTime.now());
    }

    private static String status(JsonObject g) {
        if (str(g, "Status") != null)
            return str(g, "Status");
        return closed(g) ? "Not Available" : seats(g).size() >= slotCount(g) ? "Full" : "Available";
    }

    /** The seat the member (or null) holds in the group, or null. */
    private static String seatOf(JsonObject g, JsonObject me) {
        for (Map.Entry<String, JsonElement> seat : seats(g).entrySet())
            if (me != null && seat.getValue().getAsString().equals(str(me, "id")))
                return seat.getKey();
        return null;
    }

    /** The group as MoneyGroup reads it, for the member (or null). */
    private static JsonObject out(JsonObject g, JsonObject me) {
        JsonObject o = copy(g, List.of("UUID", "type", "Amount", "Fees", "StartDate", "ClosedDate"));
        o.addProperty("Status", status(g));
        String mine = seatOf(g, me);
        o.addProperty("IsEnrolled", mine != null);
        // a seat pays a tenth of the amount a month (a double seat twice that) and the fees
        int n = slotCount(g), months = 10 / n;
        double installment = Double.parseDouble(str(g, "Amount")) / 10 * months;
        JsonArray slots = new JsonArray();
        for (int i = 1; i <= n; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("Slot", i);
            // a double seat's first month: seat i pays in months i and 11 - i
            s.addProperty("SlotDate", DATE.format(LocalDateTime.parse(str(g, "StartDate")).plusMonths(i - 1)));
            s.addProperty("SlotFee", String.format(Locale.ROOT, "%.2f", installment));
            s.addProperty("TotalSlotFees", String.format(Locale.ROOT, "%.2f", g.get("Fees").getAsDouble() * months));
            // the member's own seat is theirs to pick again (the app tells them it is theirs)
            s.addProperty("Status", seats(g).has(String.valueOf(i)) && !String.valueOf(i).equals(mine) ? "Not Available" : "Available");
            s.addProperty("IsEnrolled", String.valueOf(i).equals(mine));
            slots.add(s);
        }
        o.add("Slots", slots);
        return o;
    }

    /** The open groups; meta code 430 when there is none, 423 when all are closed. */
    JsonElement list(JsonObject me) {
        if (groups.isEmpty())
            throw new Fail(430, "There are no money groups.");
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject g : objects(groups))
            if (!closed(g))
                open.add(out(g, me));
        if (open.isEmpty())
            throw new Fail(423, "The money groups are closed.");
        return object("money_groups", array(open));
    }

    JsonElement mine(JsonObject me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : objects(groups))
            if (seatOf(g, me) != null)
                list.add(out(g, me));
        if (list.isEmpty())
            throw new Fail(430, "You have no money groups.");
        return object("money_groups", array(list));
    }

    private JsonObject find(String id) {
        for (JsonObject g : objects(groups))
            if (id.equals(str(g, "UUID")))
                return g;
        throw new Fail(404, "No such money group: " + id + ".");
    }

    JsonElement one(String id, JsonObject me) {
        return object("money_groups", array(List.of(out(find(id), me))));
    }

    /** The free seat asked for in slots[0]. */
    private static String freeSeat(JsonObject g, Map<String, String> f) {
        String seat = need(f, "slots[0]");
        ensure(seat.matches("0*([1-9]|10)") && Integer.parseInt(seat) <= slotCount(g), "The selected slot is invalid.");
        seat = String.valueOf(Integer.parseInt(seat));
        ensure(!seats(g).has(seat), "The slot has already been taken.");
        return seat;
    }

    private static String enrolledSeat(JsonObject g, JsonObject me) {
        String seat = seatOf(g, me);
        ensure(seat != null, "You are not enrolled in this money group.");
        ensure(!closed(g), "The money group is closed.");
        return seat;
    }

    private static JsonElement done(String message) {
        return array(List.of(new JsonPrimitive(message))); // the app reads String[]
    }

    /** Fields id, slots[0] and collection_method_id, which becomes the member's cash-out method. */
    JsonElement enroll(JsonObject me, Map<String, String> f) {
        JsonObject g = find(need(f, "id"));
        ensure(me.get("eligible_for_money_group").getAsInt() == 1, "The account is not eligible for money groups.");
        int method = BackendServer.collectionMethod(f);
        ensure(seatOf(g, me) == null, "You are already enrolled in this money group.");
        ensure("Available".equals(status(g)), "The money group is not open for enrolment.");
        String seat = freeSeat(g, f);
        seats(g).addProperty(seat, str(me, "id"));
        me.addProperty("cashout_method", method);
        return done("Enrolled in seat " + seat + ".");
    }

    /** Moves the member's seat to the free one in slots[0]. */
    JsonElement update(JsonObject me, Map<String, String> f) {
        JsonObject g = find(need(f, "id"));
        String old = enrolledSeat(g, me);
        if (old.equals(f.getOrDefault("slots[0]", "").trim()))
            return done("Seat " + old + " kept.");
        String seat = freeSeat(g, f);
        seats(g).remove(old);
        seats(g).addProperty(seat, str(me, "id"));
        return done("Moved to seat " + seat + ".");
    }

    JsonElement cancel(JsonObject me, Map<String, String> f) {
        JsonObject g = find(need(f, "id"));
        seats(g).remove(enrolledSeat(g, me));
        return done("Enrolment canceled.");
    }
}
