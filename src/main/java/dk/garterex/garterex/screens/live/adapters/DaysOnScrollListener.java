/*
 * Updates a month heading as the day list scrolls. After each scroll it takes the last visible day
 * when mDateFlag is 0, or the first visible day otherwise. When that day's timestamp differs from
 * the previous one, it passes DateUtils.formatMonth of the timestamp to the listener.
 */
package dk.garterex.garterex.screens.live.adapters;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dk.garterex.garterex.utils.DateUtils;

import java.util.List;

public class DaysOnScrollListener extends RecyclerView.OnScrollListener {

    private int mDateFlag;
    private LinearLayoutManager mLayoutManager;
    private List<DaysAdapter.Day> mData;
    /**
     * Starts at 0, so the first scroll reports a heading unless the visible day's timestamp is 0.
     */
    private long mLastTimestamp;
    private DaysScrollListener mDaysScrollListener;

    public DaysOnScrollListener(int dateFlag, LinearLayoutManager layoutManager, List<DaysAdapter.Day> data, DaysScrollListener listener) {
        mDateFlag = dateFlag;
        mLayoutManager = layoutManager;
        mData = data;
        mDaysScrollListener = listener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visiblePosition = mDateFlag == 0
                ? mLayoutManager.findLastVisibleItemPosition()
                : mLayoutManager.findFirstVisibleItemPosition();

        long ts = mData.get(visiblePosition).getTimestamp();

        // Whole timestamps are compared, not months: moving from one day to the next within the
        // same month still calls onMonthChange, with the same title.
        if (mLastTimestamp != ts) {
            mLastTimestamp = ts;
            mDaysScrollListener.onMonthChange(DateUtils.formatMonth(ts));
        }
    }

    public interface DaysScrollListener {
        void onMonthChange(String title);
    }
}
