package dk.garterex.garterex.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list holders; bind inflates a row for a parent without attaching it.
 */
public class BaseHolder extends RecyclerView.ViewHolder {

    public BaseHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself. The parent only
     * supplies the layout params.
     */
    public static View bind(Context context, ViewGroup parent, @LayoutRes int layout) {
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    public View fill() {
        return itemView;
    }
}
