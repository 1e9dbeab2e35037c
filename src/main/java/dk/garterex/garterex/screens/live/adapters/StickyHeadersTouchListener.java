package dk.garterex.garterex.screens.live.adapters;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;

/**
 * The library's header tap listener. Once it has claimed a touch that went down on a header, the
 * rest of the gesture arrives in onTouchEvent, which the library leaves empty; it is handed to the
 * same tap detection here, so the tap is reported when the finger lifts.
 */
public class StickyHeadersTouchListener extends StickyRecyclerHeadersTouchListener {

    public StickyHeadersTouchListener(RecyclerView recyclerView, StickyRecyclerHeadersDecoration decor) {
        super(recyclerView, decor);
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
        // Without this, a header touch that the listener claimed never finishes, so no header tap
        // is reported.
        onInterceptTouchEvent(view, e);
    }
}
