package premiumcard.app.utilities;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages a list from 1: when the last item shown comes within visibleThreshold items of the end,
 * onLoadMore asks for the next page, once, until the caller tells that a page has loaded
 * (onDataLoaded; a growing list is no sign, as loading rows count too). A page with no items ends
 * the paging until reset().
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;
    private final int visibleThreshold;
    private boolean loading;
    private boolean lastPageLoaded;
    private int currentPage = 1;

    /**
     * loading: the first page is already on its way.
     */
    public EndlessScrollListener(LinearLayoutManager layoutManager, int visibleThreshold, boolean loading) {
        this.layoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
        this.loading = loading;
    }

    public abstract void onLoadMore(int page);

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int count = layoutManager.getItemCount();
        if (!loading && !lastPageLoaded
                && layoutManager.findLastVisibleItemPosition() + visibleThreshold >= count - 1) {
            loading = true;
            onLoadMore(++currentPage);
        }
    }

    /**
     * A page has loaded with this many items.
     */
    public void onDataLoaded(int count) {
        loading = false;
        lastPageLoaded = count == 0;
    }

    /**
     * Back to page 1, which the caller is loading.
     */
    public void reset() {
        currentPage = 1;
        loading = true;
        lastPageLoaded = false;
    }
}
