/*
 * Drives EndlessScrollListener with a LinearLayoutManager whose item count and last visible
 * position the test sets directly, so scrolling is simulated without laying out a list. Each
 * scrollTo calls onScrolled with a downward dy of 10, and requested collects the pages onLoadMore
 * asks for. With the threshold 2, the tests show a page is asked for once the last visible item is
 * within 2 positions of the last item, and only once for each loaded page.
 */
package premiumcard.app.utilities;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EndlessScrollListenerTest {

    private int itemCount;
    private int lastVisible;
    private final List<Integer> requested = new ArrayList<>();

    private final LinearLayoutManager layoutManager = new LinearLayoutManager(RuntimeEnvironment.getApplication()) {
        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public int findLastVisibleItemPosition() {
            return lastVisible;
        }
    };

    private final EndlessScrollListener listener = new EndlessScrollListener(layoutManager, 2, true) {
        @Override
        public void onLoadMore(int page) {
            requested.add(page);
        }
    };

    private void scrollTo(int last) {
        lastVisible = last;
        listener.onScrolled(new RecyclerView(RuntimeEnvironment.getApplication()), 0, 10);
    }

    @Test
    public void asksForEachNextPageOnceNearTheEnd() {
        // Before the first onDataLoaded, even reaching the last item asks for nothing.
        itemCount = 10;
        scrollTo(9);
        assertEquals(List.of(), requested);
        listener.onDataLoaded(10);
        scrollTo(5);
        // With 10 items the last index is 9; position 5 is 4 away and asks for nothing, while
        // position 8 is within 2 and asks for page 2.
        scrollTo(8);
        assertEquals(List.of(2), requested);

        // While page 2 is still outstanding, further scrolling asks again for nothing.
        scrollTo(9);
        assertEquals(List.of(2), requested);

        // Page 2 has arrived, so there are 20 items and the last index is 19; position 12 is too
        // far, and 17 is within 2 and asks for page 3.
        itemCount = 20;
        listener.onDataLoaded(10);
        scrollTo(12);
        assertEquals(List.of(2), requested);
        scrollTo(17);
        assertEquals(List.of(2, 3), requested);
    }

    @Test
    public void anEmptyPageStopsPagingUntilReset() {
        itemCount = 10;
        listener.onDataLoaded(10);
        scrollTo(9);
        // A page of 0 items ends paging, so reaching the end again asks for nothing.
        listener.onDataLoaded(0);
        scrollTo(9);
        assertEquals(List.of(2), requested);

        // reset restarts the page count, so after a first page has loaded the next request is page
        // 2 again.
        listener.reset();
        listener.onDataLoaded(10);
        scrollTo(9);
        assertEquals(List.of(2, 2), requested);
    }
}
