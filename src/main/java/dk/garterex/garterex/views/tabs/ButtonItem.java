/*
 * A checkable tab button that inflates an image-and-text layout into itself and switches text
 * color, image tint and container background between an unchecked and a checked set of resource
 * ids. It is set up through the inner Builder from newBuilder, whose setters write the shared
 * resource-id fields and the inflated child views directly; build then paints the current checked
 * state. Every click reaches this object's onClick, which passes the image resource, the item's
 * index in its parent and its text to each ItemOnClickListener, then calls any plain
 * OnClickListener. setChecked and toggle repaint through the same state-painting method.
 */
package dk.garterex.garterex.views.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dk.garterex.garterex.R;
import dk.garterex.garterex.views.tabs.utils.ImageUtils;
import dk.garterex.garterex.views.tabs.utils.ViewUtils;

import java.util.ArrayList;

/**
 * The button item that is added to the double check button.
 *
 */
public class ButtonItem extends RelativeLayout implements Checkable, View.OnClickListener {


    private ImageView mImage;
    private TextView mText;

    private LinearLayout mContainer;
    private View.OnClickListener viewOnClickListener;
    /**
     * Called in insertion order on each click; a listener added twice is called twice.
     */
    private ArrayList<ItemOnClickListener> mItemOnClickListeners = new ArrayList<>();

    /**
     * These fields hold resource ids, not resolved colors or drawables; the plain ones are used
     * when unchecked and the Checked ones when checked, and the Builder overwrites both.
     */
    private int colorImage = R.color.colorSquash;
    private int colorImageChecked = R.color.colorWhite;
    private int colorText = R.color.colorSquash;
    private int colorTextChecked = R.color.colorWhite;

    private int drawable = R.drawable.bg_unchecked_left;
    private int drawableChecked = R.drawable.bg_checked_left;

    /**
     * Zero means no image resource has been given through setImage(int); setImageColors refuses to
     * run while it is zero, and this value is what click listeners receive.
     */
    private int mImageRes = 0;

    private boolean mIsChecked = false;

    public ButtonItem(Context context) {
        super(context);
        init(context);
    }

    public ButtonItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ButtonItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ButtonItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public static Builder newBuilder(Context context) {
        // Each call makes a new ButtonItem; the returned Builder edits that instance, and build
        // hands back the same object.
        ButtonItem buttonItem = new ButtonItem(context);
        return buttonItem.new Builder(context);
    }


    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view. The
     * class registers itself as its own click listener through super, because the override below
     * only stores the listener for onClick to call.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.button_item, this, true);

        mText = view.findViewById(R.id.text);
        mImage = view.findViewById(R.id.image);
        mContainer = view.findViewById(R.id.container);
        super.setOnClickListener(this);
    }

    public void addOnClickListener(ItemOnClickListener listener) {
        mItemOnClickListeners.add(listener);
    }

    @Override
    public boolean isChecked() {
        return mIsChecked;
    }

    @Override
    public void setChecked(boolean value) {
        // Returning early on an unchanged value skips repainting, while toggle has no such check
        // and always repaints.
        if (mIsChecked == value) {
            return;
        }
        mIsChecked = value;

        setViewChecked(mIsChecked);
    }

    @Override
    public void toggle() {
        mIsChecked = !mIsChecked;
        setViewChecked(mIsChecked);
    }

    /**
     * Colors and drawables are resource ids resolved at call time, so changes made through the
     * Builder apply on the next state change.
     */
    private void setViewChecked(boolean checked) {
        int colorText = this.colorText;
        int colorImage = this.colorImage;
        int drawable = this.drawable;
        if (checked) {
            colorText = colorTextChecked;
            colorImage = this.colorImageChecked;
            drawable = this.drawableChecked;
        }

        int pulledColor = getContext().getResources().getColor(colorText);
        mText.setTextColor(pulledColor);

        mContainer.setBackgroundResource(drawable);

        // Only a visible image is recolored; setImage(int) both makes the image visible and sets
        // the resource that gets tinted here.
        if (mImage.getVisibility() == View.VISIBLE) {
            ImageUtils.changeDrawableResColor(mImage, mImageRes, colorImage);
        }

    }


    @Override
    public void onClick(View v) {
        if (mItemOnClickListeners != null) {
            // The index counts every child of the parent, which is cast to LinearLayout, so the
            // item must sit directly in one. Item listeners run before the plain listener.
            Integer pressedIndex = ((LinearLayout) getParent()).indexOfChild(this);
            for (ItemOnClickListener listener : mItemOnClickListeners) {
                listener.onClick(v, mImageRes, pressedIndex, mText.getText().toString());
            }
        }
        if (viewOnClickListener != null) {
            viewOnClickListener.onClick(v);
        }
    }

    /**
     * Overridden so the framework's click handler stays this object; the given listener is kept in
     * a field and called from onClick.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        viewOnClickListener = l;
    }

    public int getImageRes() {
        return mImageRes;
    }

    /**
     * Builder for configuring a single button item.
     */
    public class Builder {
        private Context mContext;

        private Builder(Context context) {
            mContext = context;
        }

        public Builder setText(String value) {
            mText.setText(value);
            mText.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setText(int value) {
            mText.setText(value);
            mText.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setTextColors(int textLeftColor, int textRightColor) {
            colorText = textLeftColor;
            colorTextChecked = textRightColor;

            // Shows the checked text color at once as a preview; build repaints with the color
            // that matches the actual state.
            int color = mContext.getResources().getColor(textRightColor);
            mText.setTextColor(color);

            return this;
        }

        public Builder setImageColors(int imageLeftColor, int imageRightColor) {
            // Only setImage(int) sets mImageRes, so calling this after setImage(Drawable) alone,
            // or before any image, throws.
            if (mImageRes == 0) {
                throw new RuntimeException("First you have to set the image and only then color");
            }

            colorImage = imageLeftColor;
            colorImageChecked = imageRightColor;
            ImageUtils.changeDrawableResColor(mImage, mImageRes, colorImage);

            return this;
        }

        public Builder setDrawables(int drawableLeft, int drawableRight) {
            drawable = drawableLeft;
            drawableChecked = drawableRight;

            // Previews the checked background here; build switches it to the background for the
            // actual state.
            mContainer.setBackgroundResource(drawableRight);
            return this;
        }

        /**
         * Only takes effect on API 26 and above.
         * Switch to setTypeface(Typeface typeFace) for lower versions.
         *
         * @param fontId the new typeface
         * @return returns the builder
         */
        public Builder setTypeface(int fontId) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Typeface typeFace = getResources().getFont(fontId);
                mText.setTypeface(typeFace);
            }

            return this;
        }

        public Builder setTypeface(Typeface typeFace) {
            mText.setTypeface(typeFace);

            return this;
        }

        public Builder setTextSize(float value) {
            mText.setTextSize(value);
            return this;
        }

        public Builder setImage(final Drawable value) {
            mImage.setImageDrawable(value);
            return this;
        }

        public Builder setImage(final int value) {
            mImageRes = value;
            // mutate gives this view its own drawable state, so later tinting does not change
            // other users of the same resource.
            Drawable mDrawable = ContextCompat.getDrawable(getContext(), value).mutate();
            mImage.setImageDrawable(mDrawable);
            mImage.setVisibility(View.VISIBLE);

            return this;
        }

        /**
         * Replaces the container's children with the given image view followed by the text view.
         */

        public Builder setImageView(ImageView value) {
            TextView textView = mText;
            // The mText and mImage fields keep pointing at the views inflated in init, so later
            // Builder calls and state changes act on those, not on the view passed in.
            mContainer.removeAllViews();
            mContainer.addView(value);
            mContainer.addView(textView);

            return this;
        }

        public Builder setTextView(TextView value) {
            ImageView imageView = mImage;
            mContainer.removeAllViews();
            mContainer.addView(imageView);
            mContainer.addView(value);

            return this;
        }

        public Builder setButtonHeight(int dp) {
            // Height is converted from dp, while setButtonWidth writes its value as given.
            mContainer.getLayoutParams().height = ViewUtils.dpToPx(getContext(), dp);
            return this;
        }

        public Builder setButtonWidth(int width) {
            mContainer.getLayoutParams().width = width;
            return this;
        }

        public Builder setPadding(int res) {
            float paddingPx = getResources().getDimension(res);
            float density = getResources().getDisplayMetrics().density;
            // Turns the pixel dimension back into dp with truncation before dpToPx; for example 25
            // px at density 2.0 becomes 12.
            int padding = (int) (paddingPx / density);
            padding = ViewUtils.dpToPx(getContext(), padding);
            mContainer.setPadding(padding, padding, padding, padding);

            return this;
        }

        public Builder addOnClickListener(OnClickListener l) {
            // Goes through the override, so it replaces the single plain listener instead of
            // adding another.
            setOnClickListener(l);
            return this;
        }

        public Builder addOnClickListener(ItemOnClickListener l) {
            mItemOnClickListeners.add(l);
            return this;
        }

        public ButtonItem build() {
            // Paints the current state, replacing the previews left by setTextColors or
            // setDrawables; a new item is unchecked, so it shows the unchecked set.
            setViewChecked(isChecked());
            return ButtonItem.this;
        }

    }
}
